/*
 * Tests the web view fragment inside a MainActivity started with a send intent that carries a
 * shared link. They check that the link loads and the banner ad starts loading. On resume, the
 * clipboard decides whether the open-URL menu item and the navigation badge show. Video reports
 * through the page bridge show, blink or hide the download button. Back first walks the web
 * history, then asks for a second press.
 */
package com.android.apps.views.fragments.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import com.android.apps.R;
import com.android.apps.components.webview.InteractiveWebView;
import com.android.apps.views.activities.main.MainActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {
    /**
     * Sent as the launch intent's clip data; LINK is the value placed on the clipboard.
     */
    private static final String SHARED = "https://www.tiktok.com/@u/video/1";
    private static final String LINK = "https://vm.tiktok.com/abc";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private InteractiveWebView web;
    private ShadowWebView shadowWeb;
    private Toolbar toolbar;
    private FloatingActionButton fab;
    private BottomNavigationView navigation;
    private ClipboardManager clipboard;

    @Before
    public void setUp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setClipData(ClipData.newPlainText("", SHARED));
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        web = activity.findViewById(R.id.webview_main_fragment);
        shadowWeb = shadowOf(web);
        toolbar = activity.findViewById(R.id.toolbar_fragment_webview);
        fab = activity.findViewById(R.id.fab_download);
        navigation = activity.findViewById(R.id.bottom_navigation);
        clipboard = activity.getSystemService(ClipboardManager.class);
    }

    private void idle() {
        // Unlike a plain idle, this also advances the clock one second, so tasks posted with a
        // delay up to then have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * A pause and resume is what makes the fragment read the clipboard again.
     */
    private void resumeWithClip(ClipData clip) {
        clipboard.setPrimaryClip(clip);
        controller.pause().resume();
        idle();
    }

    private MenuItem openUrlItem() {
        return toolbar.getMenu().findItem(R.id.menu_action_open_url);
    }

    private void report(String url, String poster) {
        ((InteractiveWebView.VideoBridge) shadowWeb.getJavascriptInterface("VideoBridge")).onVideo(url, poster);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sharedLinkOpensInTheWebView() {
        assertEquals(SHARED, shadowWeb.getLastLoadedUrl());
    }

    @Test
    public void bannerAdLoadStarts() {
        assertTrue(((AdView) activity.findViewById(R.id.ad_view_banner)).isLoading());
    }

    @Test
    public void clipboardLinkOnResumeShowsOpenUrlItemAndBadgeAnythingElseHidesThem() {
        resumeWithClip(ClipData.newPlainText("", LINK));
        assertTrue(openUrlItem().isVisible());
        assertNotNull(navigation.getBadge(R.id.menu_navigation_trending));

        // A link without the matched word hides both the menu item and the badge again.
        resumeWithClip(ClipData.newPlainText("", "https://example.com/video"));
        assertFalse(openUrlItem().isVisible());
        assertNull(navigation.getBadge(R.id.menu_navigation_trending));
    }

    @Test
    public void openUrlItemLoadsTheClipboardLinkAndClearsTheClipboard() {
        resumeWithClip(ClipData.newPlainText("", LINK));
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_action_open_url, 0));

        assertEquals(LINK, shadowWeb.getLastLoadedUrl());
        // The clipboard is replaced with empty text rather than cleared, so a primary clip still
        // exists.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(openUrlItem().isVisible());
        assertNull(navigation.getBadge(R.id.menu_navigation_trending));
    }

    @Test
    public void clipboardMatchTakesTheFirstItemContainingLowercaseTiktok() {
        ClipData clip = ClipData.newPlainText("", "https://TikTok.com/upper");
        clip.addItem(new ClipData.Item(LINK));
        clip.addItem(new ClipData.Item("https://vm.tiktok.com/second"));
        resumeWithClip(clip);
        toolbar.getMenu().performIdentifierAction(R.id.menu_action_open_url, 0);
        assertEquals(LINK, shadowWeb.getLastLoadedUrl());
    }

    @Test
    public void reportedVideoShowsDownloadButtonAndNavigationHidesIt() {
        report("https://cdn.example.com/v.mp4", "https://cdn.example.com/p.jpg");
        assertEquals(View.VISIBLE, fab.getVisibility());

        // A new page hides the button. Finishing the page evaluates script that reports videos
        // back through VideoBridge.onVideo.
        shadowWeb.getWebViewClient().onPageStarted(web, LINK, null);
        idle();
        assertEquals(View.GONE, fab.getVisibility());
        shadowWeb.getWebViewClient().onPageFinished(web, LINK);
        assertTrue(shadowWeb.getLastEvaluatedJavascript().contains("VideoBridge.onVideo("));
    }

    @Test
    public void buttonBlinksOnlyWhenAlreadyShownAndHidesForVideoWithoutUrl() {
        report("https://cdn.example.com/v.mp4", "");
        assertTrue(shadowOf(fab).getAnimations().isEmpty());
        report("https://cdn.example.com/w.mp4", "");
        assertEquals(1, shadowOf(fab).getAnimations().size());

        report("", "https://cdn.example.com/p.jpg");
        idle();
        assertEquals(View.GONE, fab.getVisibility());
    }

    @Test
    public void backGoesBackInWebHistoryThenReachesTheActivity() {
        shadowWeb.pushEntryToHistory("https://www.tiktok.com/a");
        shadowWeb.pushEntryToHistory("https://www.tiktok.com/b");

        activity.onBackPressed();
        assertEquals("https://www.tiktok.com/a", web.getUrl());
        assertNull(ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        assertEquals("https://www.tiktok.com/a", web.getUrl());
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
    }
}
