/*
 * Robolectric tests for the feed screen. They run against a local HttpServer bound to the host and
 * port of the feed_url resource, which serves files from the stubs directory by request path. Each
 * test empties the static article list first and stops the server afterwards. The tests check
 * titles, details, what taps start, and the logged failure when no server exists.
 */
package com.aldafen.newsk.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldafen.newsk.R;
import com.aldafen.newsk.b2.NewsAdapter.NewsViewHolder;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test {
    /**
     * Expected titles of the stub feed, in order; the feed must hold exactly three items.
     */
    private static final String[] TITLES = {"Port opens", "Rain ahead", "Cup won"};
    private HttpServer server;

    @Before
    public void emptySharedList() {
        // The list is static, so entries from an earlier test would otherwise remain.
        MainActivity1.Companion.getNewsList().clear();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Lays out the list screen, then serves stubs/ on the feed's port (bound, so it holds the request) and waits for the rows. */
    private RecyclerView showFeed() throws Exception {
        URI feed = URI.create(RuntimeEnvironment.getApplication().getString(R.string.feed_url));
        server = HttpServer.create(new InetSocketAddress(feed.getHost(), feed.getPort()), 0);
        server.createContext("/", exchange -> {
            // A request for /articles/2.html, for example, is answered with stubs/articles/2.html,
            // resolved against the working directory.
            byte[] body = Files.readAllBytes(Paths.get("stubs" + exchange.getRequestURI().getPath()));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        RecyclerView rows = Robolectric.buildActivity(MainActivity1.class).setup().get().findViewById(R.id.newsRecyclerView);
        // The main looper is drained before the server starts answering the worker's request.
        shadowOf(Looper.getMainLooper()).idle();
        server.start();
        // The first row's drawable must be set too, so the wait covers image loading and not only
        // the text.
        waitFor(() -> rows.getChildCount() == 3 && TITLES[0].equals(row(rows, 0).getTitleView().getText().toString())
                && row(rows, 0).getImageView().getDrawable() != null);
        return rows;
    }

    /**
     * Polls up to 100 times, each round sleeping 50 ms of real time and advancing the main looper
     * 100 ms; afterwards it fails the test if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Runs due main-looper tasks, such as the block MainActivity1 posts with
            // runOnUiThread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    private static NewsViewHolder row(RecyclerView rows, int position) {
        return (NewsViewHolder) rows.findViewHolderForAdapterPosition(position);
    }

    private static Intent nextStarted() {
        // Pops the next recorded started intent, or null when none was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void feedReplacesTheListAndShowsItsRows() throws Exception {
        // This stale entry must not survive, which shows the feed replaces the list rather than
        // appending to it.
        MainActivity1.Companion.getNewsList().add(new News("Stale", "", null, ""));
        RecyclerView rows = showFeed();
        for (int i = 0; i < 3; i++) {
            assertEquals(TITLES[i], row(rows, i).getTitleView().getText().toString());
        }
        assertEquals("A late goal settles the final.", row(rows, 2).getDetailsView().getText().toString());
        row(rows, 1).itemView.performClick();
        // Tapping the row outside its title and share views starts no activity.
        assertNull(nextStarted());
    }

    @Test
    public void titleTapOpensTheArticleInNewsExplore() throws Exception {
        RecyclerView rows = showFeed();
        row(rows, 1).getTitleView().performClick();
        Intent intent = nextStarted();
        assertEquals(NewsExplore.class.getName(), intent.getComponent().getClassName());
        NewsExplore explore = Robolectric.buildActivity(NewsExplore.class, intent).setup().get();
        // setContentView(webView) makes the WebView the sole child of the content frame.
        WebView page = (WebView) ((ViewGroup) explore.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://localhost:8089/articles/2.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void shareTapSharesTheArticleLink() throws Exception {
        RecyclerView rows = showFeed();
        row(rows, 1).getShareView().performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The ACTION_SEND intent travels inside the chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertNotNull(send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://localhost:8089/articles/2.html"));
    }

    @Test
    public void unreachableFeedShowsNoRows() throws Exception {
        // No server is started, so the worker's connection fails and the activity logs under its
        // tag; the wait ends once that entry exists.
        RecyclerView rows = Robolectric.buildActivity(MainActivity1.class).setup().get().findViewById(R.id.newsRecyclerView);
        waitFor(() -> !ShadowLog.getLogsForTag("MainActivity1").isEmpty());
        assertEquals(0, rows.getChildCount());
    }
}
