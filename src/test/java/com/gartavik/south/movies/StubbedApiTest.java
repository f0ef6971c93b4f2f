package com.gartavik.south.movies;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import stubs.ApiStub;

/** Starts the API stand-in of stubs/ on a free port with a small catalogue, and the app against it. */
@RunWith(RobolectricTestRunner.class)
public abstract class StubbedApiTest {

    @Rule
    public TemporaryFolder catalogues = new TemporaryFolder();
    public HttpServer api;
    public ThreadPoolExecutor executor;

    @Before
    public void startApi() throws IOException {
        Files.write(catalogues.getRoot().toPath().resolve("Trailer.tsv"), List.of(
                "7\tHarbour Lights Trailer\thttp://videos.example/t7.mp4",
                "3\tMonsoon Road Teaser\thttp://videos.example/t3.mp4"));
        Files.write(catalogues.getRoot().toPath().resolve("Movie.tsv"), List.of(
                "1\tThe Temple Bell\thttp://videos.example/m1.mp4",
                "2\tRiver of Kings\thttp://videos.example/m2.mp4",
                "5\tKings' Harbour\thttp://videos.example/m5.mp4"));
        api = ApiStub.start(0, catalogues.getRoot().toPath());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(api.getAddress().getPort()));
    }

    @After
    public void stopApi() {
        if (api != null) {
            api.stop(0);
        }
    }

    /** Starts VideosActivity as the launcher would, and waits until its loading tasks have finished. */
    public VideosActivity launch() throws InterruptedException {
        executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        ShadowPausedAsyncTask.overrideExecutor(executor);
        VideosActivity activity = Robolectric.buildActivity(VideosActivity.class).setup().get();
        executor.shutdown();
        executor.awaitTermination(30, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** The names that the list's rows show. */
    public static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add(((TextView) adapter.getView(i, null, list)).getText().toString());
        }
        return names;
    }
}
