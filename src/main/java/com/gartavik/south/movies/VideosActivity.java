/*
 * Shows two tabbed lists of videos, trailers and movies, and opens VideoPlayActivity with the
 * tapped item's link. On start, if a network is active, one background task per list posts to a
 * remote endpoint, parses the JSON reply into Itemdata objects, replaces the matching sqlite cache
 * table and binds the list. A reply that fails to parse makes the task load that cache table
 * instead. Each kind keeps a full list and a shown list; the search box filters the full list of
 * the tab that mode names into its shown list, and taps index the shown list.
 */
package com.gartavik.south.movies;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideosActivity extends AppCompatActivity {

    public Toolbar toolbar;

    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;

    public ListView trailerList;
    public ListView movieList;
    /**
     * Shared by both tabs and replaced on every bind or filter, so it only points at whichever
     * adapter was created most recently.
     */
    public VideoAdapter adapter;
    public Context context;
    public Button trailersButton;
    public Button moviesButton;
    public LinearLayout trailersLayout;
    public LinearLayout moviesLayout;
    public SearchView searchView;
    /**
     * Local cache of the fetched rows, refreshed after each parsed reply and read back when a
     * reply can't be parsed.
     */
    public sqlite db;

    // initialize trailers list
    public ArrayList<Itemdata> allTrailers = new ArrayList<Itemdata>();
    /**
     * Items currently bound to trailerList; the item click handler indexes this list by position,
     * so it must hold the same items in the same order as the bound adapter. allTrailers keeps
     * every fetched trailer as the source for search filtering.
     */
    public ArrayList<Itemdata> shownTrailers = new ArrayList<Itemdata>();

    // initialize movies list
    public ArrayList<Itemdata> allMovies = new ArrayList<Itemdata>();
    /**
     * Movie counterparts of the trailer lists above, with the same position rule for movieList
     * clicks.
     */
    public ArrayList<Itemdata> shownMovies = new ArrayList<Itemdata>();

    /**
     * 1- trailer
     * 2- Movie
     */
    public int mode = 1;
    public InterAd interAd;

    /**
     * Sets up the toolbar, ads, drawer, tab buttons and list clicks, and starts both download
     * tasks when online. The suppression covers the deprecated getDrawable calls used for button
     * backgrounds.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        context = VideosActivity.this;
        trailerList = findViewById(R.id.trailer_list);
        movieList = findViewById(R.id.movie_list);
        moviesButton = findViewById(R.id.btn_movies);
        trailersButton = findViewById(R.id.btn_trailers);
        trailersLayout = findViewById(R.id.lin_trailer);
        moviesLayout = findViewById(R.id.lin_movies);
        db = new sqlite(this);
        interAd = new InterAd(this, 2);
        View bannerView = findViewById(R.id.adView);
        BannerAd ad = new BannerAd(this, bannerView);
        ad.loadAd();

        View bannerView1 = findViewById(R.id.adView1);
        BannerAd ad1 = new BannerAd(this, bannerView1);
        ad1.loadAd1();

        navigationView = findViewById(R.id.navigation);

        drawerLayout = findViewById(R.id.drawer);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        // Aligns the toolbar's drawer icon with the drawer's current open or closed state.
        drawerToggle.syncState();

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                int id = menuItem.getItemId();

                if (id == R.id.share) {
                    invokeShare(VideosActivity.this);
                }

                if (id == R.id.rate_us) {
                    invokeRate(VideosActivity.this);
                }

                if (id == R.id.more) {
                    invokeMore(VideosActivity.this);
                }
                if (id == R.id.contact) {
                    invokeContact(VideosActivity.this);
                }

                // Every drawer choice closes the drawer, including ids not matched above.
                drawerLayout.closeDrawers();

                // Returning false leaves the chosen drawer item unmarked as selected.
                return false;
            }
        });

        // Offline, neither task runs and the cache is not read here, so both lists stay empty and
        // only the toast appears.
        if (isOnline()) {
            AsyncTrailerTask get_trailers = new AsyncTrailerTask();
            // The "" argument is ignored, since doInBackground does not read its parameters.
            get_trailers.execute("");

            AsyncMovieTask get_movies = new AsyncMovieTask();
            get_movies.execute("");
        } else {
            Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT).show();
        }
        // Trailers are the starting tab, matching the initial mode of 1.
        trailersLayout.setVisibility(View.VISIBLE);
        trailersButton.setBackground(getResources().getDrawable(R.drawable.btn_active));
        moviesButton.setBackground(getResources().getDrawable(R.drawable.btn_bg));

        // event handling
        trailersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                interAd.InterAdShow(null );
                // The query is cleared while mode still names the tab being left, so the search
                // listener refilters that tab with an empty string and restores its full list
                // before the switch.
                searchView.onActionViewCollapsed();
                searchView.setQuery("", false);
                searchView.clearFocus();

                // Later search input now filters the trailer lists.
                mode = 1;
                trailersLayout.setVisibility(View.VISIBLE);
                moviesLayout.setVisibility(View.GONE);
                trailersButton.setBackground(getResources().getDrawable(R.drawable.btn_active));
                moviesButton.setBackground(getResources().getDrawable(R.drawable.btn_bg));
            }
        });

        moviesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                interAd.InterAdShow1(null);
                searchView.onActionViewCollapsed();
                searchView.setQuery("", false);
                searchView.clearFocus();

                // Later search input now filters the movie lists.
                mode = 2;
                moviesLayout.setVisibility(View.VISIBLE);
                trailersLayout.setVisibility(View.GONE);
                trailersButton.setBackground(getResources().getDrawable(R.drawable.btn_bg));
                moviesButton.setBackground(getResources().getDrawable(R.drawable.btn_active));
            }
        });

        trailerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position refers to shownTrailers because that list backs the adapter after any
                // filtering; before any search it holds the same items as allTrailers in the same
                // order.
                String link = shownTrailers.get(position).getVideoLink();
                Intent openNew = new Intent(VideosActivity.this, VideoPlayActivity.class);
                openNew.putExtra("videolink", link);
                startActivity(openNew);
            }
        });

        movieList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same position rule as the trailer list, using shownMovies.
                String link = shownMovies.get(position).getVideoLink();
                Intent openNew = new Intent(VideosActivity.this, VideoPlayActivity.class);
                openNew.putExtra("videolink", link);
                startActivity(openNew);
            }
        });
    }

    /**
     * Opens a chooser for an email to the support address with empty subject and body; if no app
     * can handle it, the exception is swallowed and nothing happens.
     */
    private void contactApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        try {
            startActivity(Intent.createChooser(intent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {

        }
    }

    /**
     * Static entry points that forward to the private drawer actions, called from the anonymous
     * navigation listener.
     */
    public static void invokeShare(VideosActivity activity) {
        activity.shareApp();
    }

    public static void invokeRate(VideosActivity activity) {
        activity.rateApp();
    }

    public static void invokeMore(VideosActivity activity) {
        activity.moreApp();
    }

    /**
     * Cache fallback for movies: reads every hmve row, taking column 1 as the name and column 2 as
     * the link (column 0 is the id), and appends each item to both movie lists. The adapter is
     * then built on allMovies, which matches shownMovies only while no filter is active.
     */
    private void getmvedata() {
        try {

            Cursor cursor = db.queryTable("mve");
            while (cursor.moveToNext()) {
                Itemdata item = new Itemdata();
                item.setName(cursor.getString(1));
                item.setVideoLink(cursor.getString(2));
                allMovies.add(item);
                shownMovies.add(item);
            }
            // The cursor is closed before binding; the rows are already copied into the lists.
            cursor.close();

            adapter = new VideoAdapter(context, allMovies);
            movieList.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Trailer version of the cache fallback, reading htrl into both trailer lists with the same
     * column mapping.
     */
    private void gettrldata() {
        try {

            Cursor cursor = db.queryTable("trl");
            while (cursor.moveToNext()) {
                Itemdata item = new Itemdata();
                item.setName(cursor.getString(1));
                item.setVideoLink(cursor.getString(2));
                allTrailers.add(item);
                shownTrailers.add(item);
            }
            cursor.close();

            adapter = new VideoAdapter(context, allTrailers);
            trailerList.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void invokeContact(VideosActivity activity) {
        activity.contactApp();
    }

    /**
     * Called by AsyncTrailerTask when its reply can't be parsed, so the cached trailer rows fill
     * the list.
     */
    public static void invokeTrailerError(VideosActivity activity) {
        activity.gettrldata();
    }

    /**
     * Called by AsyncMovieTask when its reply can't be parsed, so the cached movie rows fill the
     * list.
     */
    public static void invokeMovieError(VideosActivity activity) {
        activity.getmvedata();
    }

    /**
     * Opens the publisher's store search with the market scheme; if no app handles it,
     * ActivityNotFoundException sends the same search to a web address instead.
     */
    private void moreApp() {
        Uri uri = Uri.parse("market://search?q=pub:ExamplePublisher");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/search?q=pub:ExamplePublisher")));
        }
    }

    /**
     * Opens this app's store page, built from the runtime package name, falling back to the web
     * page when no app handles the market scheme.
     */
    private void rateApp() {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    /**
     * Shares a plain-text message with the app's store web address, built from the package name,
     * through a chooser.
     */
    private void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String shareBody = "Hello,It's South Movies application. Check on: http://play.google.com/store/apps/details?id=" + context.getPackageName();
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(Intent.createChooser(intent, "Share with Friends"));
    }

    /**
     * True only when an active network exists and is connected or still connecting; a null
     * NetworkInfo means no active network.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return (info != null && info.isConnectedOrConnecting());
    }

    /**
     * Downloads the movie list off the UI thread and binds it on the UI thread. Raw AsyncTask
     * types pass the reply as an Object, which onPostExecute casts back to String. The progress
     * dialog is created when the task is constructed, so construction must happen on the
     * activity's thread.
     */
    public class AsyncMovieTask extends AsyncTask {
        public HttpURLConnection httpURLConnection;
        public URL url = null;
        public ProgressDialog progressDialog = new ProgressDialog(VideosActivity.this);

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Loading...");
            // Not cancelable, so the dialog blocks the screen until one of the dismiss calls runs.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] strings) {
            return requestMovies();
        }

        /**
         * Returns the response body on HTTP 200, "unsuccessful" for any other status and
         * "exception" for URL or I/O failures; neither marker is valid JSON.
         */
        public String requestMovies() {
            try {
                url = new URL("http://api.example/SouthMovieAPI/Movie.php");
            } catch (MalformedURLException e) {
                progressDialog.dismiss();
                e.printStackTrace();
                return "exception";
            }
            try {
                // Setup HttpURLConnection class to send and receive data
                httpURLConnection = (HttpURLConnection) url.openConnection();
                // Both limits are 15000 ms, so a stalled connect or read fails after 15 seconds
                // with an IOException and yields "exception".
                httpURLConnection.setReadTimeout(15000);
                httpURLConnection.setConnectTimeout(15000);
                // The request is a POST that sends no body.
                httpURLConnection.setRequestMethod("POST");

                // setDoInput and setDoOutput to true as we send and recieve data
                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);

                httpURLConnection.connect();
            } catch (IOException e1) {
                progressDialog.dismiss();
                e1.printStackTrace();
                return "exception";
            }

            try {
                int response_code = httpURLConnection.getResponseCode();
                // Check if successful connection made
                if (response_code == HttpURLConnection.HTTP_OK) {

                    // Read data sent from server
                    InputStream input = httpURLConnection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                    StringBuilder result = new StringBuilder();
                    String line;

                    // Lines are joined without separators, which JSON parsing does not need.
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }

                    // Pass data to onPostExecute method
                    return (result.toString());

                } else {
                    progressDialog.dismiss();
                    // For example, a 404 or 500 status lands here and is reported as
                    // "unsuccessful".
                    return ("unsuccessful");
                }

            } catch (IOException e) {
                progressDialog.dismiss();
                e.printStackTrace();
                return "exception";
            } finally {
                // Runs on every path after connect, including the early returns above.
                httpURLConnection.disconnect();
            }
        }

        /**
         * Expects an object whose "message" array holds objects with ID, NAME and LINK strings. A
         * marker string such as "unsuccessful" throws JSONException at the first parse, which
         * switches to the cached movies.
         */
        @Override
        public void onPostExecute(Object result) {
            // this method will be running on UI thread
            String json_string = (String) result;

            // Dismissed before parsing so the dialog closes on success and failure alike.
            progressDialog.dismiss();

            try {
                JSONObject jsonObject = new JSONObject(json_string);
                JSONArray jsonArray = jsonObject.getJSONArray("message");
                // The old cache is cleared only after "message" is found, so a reply that can't be
                // parsed leaves the cached rows for the fallback.
                db.delete("mve");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jo = jsonArray.getJSONObject(i);
                    Itemdata item = new Itemdata();
                    item.setName(jo.getString("NAME"));
                    item.setVideoLink(jo.getString("LINK"));
                    allMovies.add(item);
                    shownMovies.add(item);
                    // Only the stored name has apostrophes swapped for backticks, e.g. "Hero's
                    // Day" becomes "Hero`s Day" in hmve while the listed item keeps the
                    // apostrophe. The trailing empty strings fill insertRow's ad parameters, which
                    // are not used for "mve".
                    db.insertRow("mve", jo.getString("ID"),
                            jo.getString("NAME").replace("'", "`"),
                            jo.getString("LINK"), "", "", "", "", "");
                }
                // Both movie lists were filled in the same order, so list positions match
                // shownMovies.
                adapter = new VideoAdapter(context, allMovies);
                movieList.setAdapter(adapter);
            } catch (JSONException e) {
                invokeMovieError(VideosActivity.this);
                e.printStackTrace();
            }
        }
    }

    /**
     * Trailer counterpart of AsyncMovieTask, using the Trailer endpoint, the "trl" cache table and
     * the trailer lists.
     */
    public class AsyncTrailerTask extends AsyncTask {
        public HttpURLConnection httpURLConnection;
        public URL url = null;
        public ProgressDialog progressDialog = new ProgressDialog(VideosActivity.this);

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] strings) {
            return requestTrailers();
        }

        /**
         * Same request and return values as requestMovies, against the trailer endpoint.
         */
        public String requestTrailers() {
            try {
                url = new URL("http://api.example/SouthMovieAPI/Trailer.php");
            } catch (MalformedURLException e) {
                progressDialog.dismiss();
                e.printStackTrace();
                return "exception";
            }
            try {
                // Setup HttpURLConnection class to send and receive data
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setReadTimeout(15000);
                httpURLConnection.setConnectTimeout(15000);
                httpURLConnection.setRequestMethod("POST");

                // setDoInput and setDoOutput to true as we send and recieve data
                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);

                httpURLConnection.connect();
            } catch (IOException e1) {
                progressDialog.dismiss();
                e1.printStackTrace();
                return "exception";
            }

            try {
                int response_code = httpURLConnection.getResponseCode();
                // Check if successful connection made
                if (response_code == HttpURLConnection.HTTP_OK) {

                    // Read data sent from server
                    InputStream input = httpURLConnection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                    StringBuilder result = new StringBuilder();
                    String line;

                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }

                    // Pass data to onPostExecute method
                    return (result.toString());

                } else {
                    progressDialog.dismiss();
                    return ("unsuccessful");
                }

            } catch (IOException e) {
                progressDialog.dismiss();
                e.printStackTrace();
                return "exception";
            } finally {
                httpURLConnection.disconnect();
            }
        }

        /**
         * Same parsing and cache rules as the movie task's onPostExecute; a reply that can't be
         * parsed falls back to the cached trailers.
         */
        @Override
        public void onPostExecute(Object result) {
            // this method will be running on UI thread
            String json_string = (String) result;

            progressDialog.dismiss();

            try {
                JSONObject jsonObject = new JSONObject(json_string);
                JSONArray jsonArray = jsonObject.getJSONArray("message");
                // Cleared only after the "message" array is found, as in the movie task.
                db.delete("trl");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jo = jsonArray.getJSONObject(i);
                    Itemdata item = new Itemdata();
                    item.setName(jo.getString("NAME"));
                    item.setVideoLink(jo.getString("LINK"));
                    allTrailers.add(item);
                    shownTrailers.add(item);
                    db.insertRow("trl", jo.getString("ID"),
                            jo.getString("NAME").replace("'", "`"),
                            jo.getString("LINK"), "", "", "", "", "");
                }
                adapter = new VideoAdapter(context, allTrailers);
                trailerList.setAdapter(adapter);
            } catch (JSONException e) {
                invokeTrailerError(VideosActivity.this);
                e.printStackTrace();
            }
        }
    }

    /**
     * Finishes the activity after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Inflates the search menu and keeps its SearchView, which the tab buttons later clear.
     * Filtering is case-insensitive substring matching on item names against the tab named by
     * mode.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.app_bar_search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Mode 1 filters trailers and 2 filters movies; any other value changes nothing.
                // For example, "ra" keeps "Kantara" but drops "Hero", and an empty query keeps
                // every item because every string contains "".
                switch (mode) {
                    case 1:
                        shownTrailers.clear();
                        for (int i = 0; i < allTrailers.size(); i++) {
                            String title = allTrailers.get(i).getName().toLowerCase();
                            if (title.contains(query.toLowerCase())) {
                                shownTrailers.add(allTrailers.get(i));
                            }
                        }

                        adapter = new VideoAdapter(context, shownTrailers);
                        trailerList.setAdapter(adapter);

                        break;

                    case 2:
                        shownMovies.clear();
                        for (int i = 0; i < allMovies.size(); i++) {
                            String title = allMovies.get(i).getName().toLowerCase();
                            if (title.contains(query.toLowerCase())) {
                                shownMovies.add(allMovies.get(i));
                            }
                        }

                        adapter = new VideoAdapter(context, shownMovies);
                        movieList.setAdapter(adapter);

                        break;
                }
                // Returning false leaves the SearchView to run its default submit handling after
                // filtering.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                switch (mode) {
                    case 1:
                        shownTrailers.clear();
                        for (int i = 0; i < allTrailers.size(); i++) {
                            String title = allTrailers.get(i).getName().toLowerCase();
                            if (title.contains(newText.toLowerCase())) {
                                shownTrailers.add(allTrailers.get(i));
                            }
                        }

                        // intialize adapter
                        adapter = new VideoAdapter(context, shownTrailers);
                        trailerList.setAdapter(adapter);

                        break;

                    case 2:
                        shownMovies.clear();
                        for (int i = 0; i < allMovies.size(); i++) {
                            String title = allMovies.get(i).getName().toLowerCase();
                            if (title.contains(newText.toLowerCase())) {
                                shownMovies.add(allMovies.get(i));
                            }
                        }
                        // intialize adapter
                        adapter = new VideoAdapter(context, shownMovies);
                        movieList.setAdapter(adapter);

                        break;
                }

                return false;
            }
        });
        // Returning true displays the inflated menu.
        return true;
    }
}
