package com.gartavik.south.movies;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.List;

public class VideosActivityTest extends StubbedApiTest {

    private static int background(Button button) {
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    private static void assertTab(VideosActivity activity, boolean trailers) {
        assertEquals(trailers ? View.VISIBLE : View.GONE, activity.trailersLayout.getVisibility());
        assertEquals(trailers ? View.GONE : View.VISIBLE, activity.moviesLayout.getVisibility());
        assertEquals(trailers ? R.drawable.btn_active : R.drawable.btn_bg, background(activity.trailersButton));
        assertEquals(trailers ? R.drawable.btn_bg : R.drawable.btn_active, background(activity.moviesButton));
    }

    @Test
    public void mainScreenOpens() throws Exception {
        VideosActivity activity = launch();

        assertEquals("South Movies", activity.getSupportActionBar().getTitle());
        assertEquals("South Movies", activity.toolbar.getTitle());
        assertTrue(activity.drawerToggle.isDrawerIndicatorEnabled());
        assertSame(activity.searchView, activity.toolbar.getMenu().findItem(R.id.app_bar_search).getActionView());
        assertTab(activity, true);
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(loading).getMessage());
        assertFalse(loading.isShowing());
    }

    @Test
    public void tabsSwitchListsAndClearSearch() throws Exception {
        VideosActivity activity = launch();
        activity.searchView.setIconified(false);
        activity.searchView.setQuery("harbour", false);

        activity.moviesButton.performClick();
        assertTab(activity, false);
        assertEquals("", activity.searchView.getQuery().toString());
        assertTrue(activity.searchView.isIconified());

        activity.trailersButton.performClick();
        assertTab(activity, true);
    }

    @Test
    public void searchFiltersShownTabAndTapOpensFilteredRow() throws Exception {
        VideosActivity activity = launch();

        activity.searchView.setQuery("ROAD", false);
        assertEquals(List.of("Monsoon Road Teaser"), names(activity.trailerList));
        activity.trailerList.performItemClick(null, 0, 0);
        assertEquals("http://videos.example/t3.mp4",
                shadowOf(activity).getNextStartedActivity().getStringExtra("videolink"));

        activity.moviesButton.performClick();
        activity.searchView.setQuery("kings", true);
        assertEquals(List.of("River of Kings", "Kings' Harbour"), names(activity.movieList));
        activity.movieList.performItemClick(null, 1, 1);
        assertEquals("http://videos.example/m5.mp4",
                shadowOf(activity).getNextStartedActivity().getStringExtra("videolink"));
    }

    @Test
    public void tapPlaysRowLink() throws Exception {
        VideosActivity activity = launch();

        activity.trailerList.performItemClick(null, 1, 1);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());

        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        assertEquals("http://videos.example/t3.mp4", shadowOf(player.videoView).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(player.videoView).getCurrentVideoState());
    }

    private static Intent select(VideosActivity activity, int item) {
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        activity.navigationView.getMenu().performIdentifierAction(item, 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.drawerLayout.computeScroll(); // the frame that moves the drawer: Robolectric draws none
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemsSendTheirIntents() throws Exception {
        VideosActivity activity = launch();

        Intent share = select(activity, R.id.share);
        assertEquals("Share with Friends", share.getStringExtra(Intent.EXTRA_TITLE));
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("text/plain", shared.getType());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.gartavik.south.movies"));

        assertEquals("market://details?id=com.gartavik.south.movies", select(activity, R.id.rate_us).getDataString());
        assertEquals("market://search?q=pub:ExamplePublisher", select(activity, R.id.more).getDataString());

        Intent contact = select(activity, R.id.contact);
        assertEquals("Send mail...", contact.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = contact.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void backFinishes() throws Exception {
        VideosActivity activity = launch();

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
