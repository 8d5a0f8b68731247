/*
 * End-to-end tests of the download button on the web view screen against a local HTTP server. The
 * server serves /video.mp4 with 50,000 seeded bytes, and /slow.mp4, which sends half its declared
 * length then blocks until release is counted down. clickDownload reports a video through the page
 * bridge and presses the button; download also grants write permission and returns the newly
 * queued ref. Tests cover a full download, the download-count limit, both permission paths, a
 * failing URL and cancelling mid-transfer.
 */
package com.android.apps.views.fragments.webview;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.android.apps.views.fragments.webview.WebViewFragment.PREFS_KEY_DOWNLOAD_COUNT;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.android.apps.R;
import com.android.apps.components.webview.InteractiveWebView;
import com.android.apps.realm.model.RealmDownloadQueueKt;
import com.android.apps.realm.model.RealmDownloadRef;
import com.android.apps.realm.model.RealmDownloadRef.State;
import com.android.apps.utils.prefs.Preferences;
import com.android.apps.utils.workermanager.WorkerManager;
import com.android.apps.views.activities.main.MainActivity;
import com.sun.net.httpserver.HttpServer;
import io.realm.Realm;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FabClickListenerTest {
    /**
     * Static, but refilled from Random(1) in every setUp, so each test serves the same bytes and
     * can compare the saved file against them.
     */
    private static final byte[] BODY = new byte[50_000];
    /**
     * Holds the /slow.mp4 response halfway. tearDown counts it down so a blocked handler can
     * finish before the server stops.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    private HttpServer server;
    private String base;
    private MainActivity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        new java.util.Random(1).nextBytes(BODY);
        // Port 0 lets the system pick a free port; base is then built from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/video.mp4", ex -> {
            ex.sendResponseHeaders(200, BODY.length);
            ex.getResponseBody().write(BODY);
            ex.close();
        });
        server.createContext("/slow.mp4", ex -> {
            // Declares 100,000 bytes but sends only 50,000 and flushes them, so the client sees
            // partial data and a DOWNLOADING state while the rest waits on release.
            ex.sendResponseHeaders(200, 2 * BODY.length);
            ex.getResponseBody().write(BODY);
            ex.getResponseBody().flush();
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
            ex.getResponseBody().write(BODY);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        prefs = Preferences.INSTANCE.getDefault();
    }

    @After
    public void tearDown() {
        release.countDown();
        server.stop(0);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void clickDownload(String url) {
        // Calls the bridge as page script would, idles so the button appears, then clicks it and
        // idles again for the resulting dialog or queue write.
        InteractiveWebView web = activity.findViewById(R.id.webview_main_fragment);
        ((InteractiveWebView.VideoBridge) shadowOf(web).getJavascriptInterface("VideoBridge")).onVideo(url, base + "/poster.jpg");
        idle();
        activity.findViewById(R.id.fab_download).performClick();
        idle();
    }

    private List<RealmDownloadRef> queue() {
        // Reads the queue through a fresh default Realm instance on each call.
        return RealmDownloadQueueKt.getDownloadQueue(Realm.getDefaultInstance()).getItems();
    }

    private RealmDownloadRef download(String url) {
        shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        clickDownload(url);
        // The new entry is expected at the end of the queue, and its remote URL must be the one
        // clicked.
        RealmDownloadRef ref = queue().get(queue().size() - 1);
        assertEquals(url, ref.getRemoteUrl());
        return ref;
    }

    /**
     * Polls up to 200 times at 50 ms, about ten seconds, idling the main looper between checks so
     * state changes are delivered. It fails if the state is still not reached.
     */
    private void waitFor(RealmDownloadRef ref, State state) throws InterruptedException {
        for (int i = 0; i < 200 && ref.getRefState() != state; i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals(state, ref.getRefState());
    }

    private AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    private String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private void confirm(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void downloadsTheSelectedVideoIntoStorageAndListsItFinished() throws Exception {
        // One below the limit, so this download is still allowed and brings the count up to
        // exactly DOWNLOAD_LIMIT.
        prefs.edit().putInt(PREFS_KEY_DOWNLOAD_COUNT, FabClickListener.DOWNLOAD_LIMIT - 1).commit();
        RealmDownloadRef ref = download(base + "/video.mp4");
        assertEquals(FabClickListener.DOWNLOAD_LIMIT, prefs.getInt(PREFS_KEY_DOWNLOAD_COUNT, 0));
        assertEquals(base + "/poster.jpg", ref.getThumbnailUri());

        waitFor(ref, State.FINISHED);
        File file = new File(ref.getVideo().getUri());
        // The file must sit directly in the public Downloads directory, hold exactly BODY, and
        // report progress 100.
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file.getParentFile());
        assertArrayEquals(BODY, Files.readAllBytes(file.toPath()));
        assertEquals(100, ref.getProgressByInt());
        assertTrue(queue().contains(ref));
    }

    @Test
    public void atTheLimitShowsLimitReachedAndRateAndReviewOpensTheStoreAndResetsTheCount() {
        // Already at the limit, so the click must queue nothing and show the limit dialog instead.
        prefs.edit().putInt(PREFS_KEY_DOWNLOAD_COUNT, FabClickListener.DOWNLOAD_LIMIT).commit();
        int queued = queue().size();
        shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        clickDownload(base + "/video.mp4");
        assertEquals(queued, queue().size());

        AlertDialog dialog = dialog();
        assertTrue(message(dialog).contains("download limit"));
        assertEquals("Rate & Review", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        confirm(dialog);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=video.downloader.for.tiktok", store.getDataString());
        // Reading with -1 as the default proves the count was stored as 0, not removed.
        assertEquals(0, prefs.getInt(PREFS_KEY_DOWNLOAD_COUNT, -1));
    }

    @Test
    public void withoutPermissionConfirmOpensAppSettingsWhenTheSystemWillNotAsk() {
        int queued = queue().size();
        clickDownload(base + "/video.mp4");
        AlertDialog dialog = dialog();
        assertEquals(activity.getString(R.string.text_app_require_some_permission), message(dialog));
        confirm(dialog);

        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:video.downloader.for.tiktok", settings.getDataString());
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(queued, queue().size());
    }

    @Test
    public void withoutPermissionConfirmAsksTheSystemAndASecondDenialToasts() {
        // With a rationale flagged, confirming asks the system for the permission. A denial then
        // brings a second dialog, whose confirmation only shows a toast.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        int queued = queue().size();
        clickDownload(base + "/video.mp4");
        confirm(dialog());
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        confirm(dialog());
        assertEquals(activity.getString(R.string.text_our_app_require_read_storage_permission), ShadowToast.getTextOfLatestToast());
        assertEquals(queued, queue().size());
    }

    @Test
    public void failingUrlEndsInError() throws Exception {
        // No handler is registered for /missing.mp4, so the server answers with an error status.
        // The entry must end in ERROR with no video attached.
        RealmDownloadRef ref = download(base + "/missing.mp4");
        waitFor(ref, State.ERROR);
        assertNull(ref.getVideo());
    }

    @Test
    public void cancelWorkStopsTheDownload() throws Exception {
        RealmDownloadRef ref = download(base + "/slow.mp4");
        // DOWNLOADING is reached while the slow handler is still blocked, so the cancel lands
        // mid-transfer.
        waitFor(ref, State.DOWNLOADING);
        WorkerManager.INSTANCE.cancelWork(ref);
        WorkManager workManager = WorkerManager.INSTANCE.getInstance();
        WorkInfo.State workState = null;
        for (int i = 0; i < 200 && workState != WorkInfo.State.CANCELLED; i++) {
            Thread.sleep(50);
            // Work state updates arrive on a background thread; the first work tagged with the ref
            // id is polled up to 200 times at 50 ms.
            workState = workManager.getWorkInfosByTag(ref.getId()).get().get(0).getState();
        }
        assertEquals(WorkInfo.State.CANCELLED, workState);

        // Letting the server finish must not revive the download: the entry ends in ERROR with no
        // video, and no file named from its creation time in milliseconds is left in Downloads.
        release.countDown();
        waitFor(ref, State.ERROR);
        assertNull(ref.getVideo());
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "video_" + ref.getCreatedAt().getTime() + ".mp4").exists());
    }
}
