/*
 * Shows the article list and fills it from a JSON feed. onCreate wires a RecyclerView to a
 * NewsAdapter. A worker thread then downloads and parses the feed into News objects and posts back
 * to the UI thread, which replaces the static list held by Companion and notifies the adapter.
 * Failures are only logged, leaving the list as it was.
 */
package com.aldafen.newsk.news;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldafen.newsk.R;
import com.aldafen.newsk.b2.NewsAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The list screen: loads the article feed and shows a row for each article.
 */
public final class MainActivity1 extends Activity {
    private static final String TAG = "MainActivity1";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final List<News> newsList = new ArrayList<>();

        private Companion() {
        }

        /** The one shared list of articles, empty until the feed arrives. */
        public List<News> getNewsList() {
            // Returns the live list, so changes made through it are seen by every caller.
            return newsList;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView recyclerView = findViewById(R.id.newsRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        NewsAdapter adapter = new NewsAdapter(this);
        recyclerView.setAdapter(adapter);

        String feedUrl = getString(R.string.feed_url);
        // Network reads run off the main thread, where Android would reject them.
        new Thread(() -> {
            try {
                // The whole feed is parsed before the shared list is touched, so a bad feed leaves
                // the list unchanged.
                List<News> feed = parseFeed(readFeed(feedUrl));
                runOnUiThread(() -> {
                    Companion.getNewsList().clear();
                    Companion.getNewsList().addAll(feed);
                    adapter.notifyDataSetChanged();
                });
            } catch (IOException | JSONException e) {
                Log.e(TAG, "Feed not loaded from " + feedUrl, e);
            }
        }).start();
    }

    private static String readFeed(String feedUrl) throws IOException {
        try (InputStream in = new URL(feedUrl).openStream()) {
            // "\\A" matches only at the start of input, so next() returns the whole body; an empty
            // body gives "", which JSONArray rejects.
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    private static List<News> parseFeed(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        List<News> feed = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            // title, details and newsUrl are required, so one item lacking any of them discards
            // the whole feed; a missing imageUrl becomes null.
            feed.add(new News(item.getString("title"), item.getString("details"),
                    item.optString("imageUrl", null), item.getString("newsUrl")));
        }
        return feed;
    }
}
