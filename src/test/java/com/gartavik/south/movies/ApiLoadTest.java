package com.gartavik.south.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class ApiLoadTest extends StubbedApiTest {

    private static final List<String> TRAILERS = List.of("Harbour Lights Trailer", "Monsoon Road Teaser");
    private static final List<String> MOVIES = List.of("The Temple Bell", "River of Kings", "Kings' Harbour");

    private static List<String> rows(VideosActivity activity, String table) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = activity.db.queryTable(table)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + "|" + cursor.getString(1) + "|" + cursor.getString(2));
            }
        }
        return rows;
    }

    @Test
    public void trailersLoadInOrderAndAreStored() throws Exception {
        VideosActivity activity = launch();

        assertEquals(TRAILERS, names(activity.trailerList));
        assertEquals(List.of("7|Harbour Lights Trailer|http://videos.example/t7.mp4",
                "3|Monsoon Road Teaser|http://videos.example/t3.mp4"), rows(activity, "trl"));
    }

    @Test
    public void moviesLoadInOrderAndAreStored() throws Exception {
        VideosActivity activity = launch();

        assertEquals(MOVIES, names(activity.movieList));
        assertEquals(List.of("1|The Temple Bell|http://videos.example/m1.mp4",
                "2|River of Kings|http://videos.example/m2.mp4",
                "5|Kings` Harbour|http://videos.example/m5.mp4"), rows(activity, "mve"));
    }

    @Test
    public void failedRequestsShowTheLastLoadOnce() throws Exception {
        launch();
        launch();

        Files.delete(catalogues.getRoot().toPath().resolve("Trailer.tsv"));
        Files.delete(catalogues.getRoot().toPath().resolve("Movie.tsv"));
        VideosActivity answered500 = launch();
        assertEquals(TRAILERS, names(answered500.trailerList));
        assertEquals(List.of("The Temple Bell", "River of Kings", "Kings` Harbour"), names(answered500.movieList));

        api.stop(0);
        api = null;
        VideosActivity unreachable = launch();
        assertEquals(TRAILERS, names(unreachable.trailerList));
        assertEquals(3, names(unreachable.movieList).size());
    }

    @Test
    public void offlineShowsToastAndRequestsNothing() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        VideosActivity activity = launch();

        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        assertEquals(0, executor.getTaskCount());
        assertNull(activity.trailerList.getAdapter());
        assertNull(activity.movieList.getAdapter());
    }
}
