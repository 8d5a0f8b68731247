/*
 * Robolectric tests for the download list screen, driven through a real MainActivity. Each test
 * first empties the shared Realm download queue and grants storage access. It then seeds entries
 * with add, starts the activity and reads the DownloadFragment's view. The helpers force a
 * RecyclerView layout so view holders exist, read the error layout's children, press dialog
 * buttons and replay permission results into the activity. The tests cover sort order and ad
 * placement, the empty and permission error layouts, row taps that play, delete or rename,
 * cancelling work, and live queue updates.
 */
package com.android.apps.views.fragments.download;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.*;

import com.android.apps.R;
import com.android.apps.realm.model.*;
import com.android.apps.realm.model.RealmDownloadRef.State;
import com.android.apps.utils.workermanager.*;
import com.android.apps.views.activities.main.MainActivity;
import com.android.apps.views.activities.player.PlayerActivity;
import com.android.apps.views.fragments.download.adapter.DownloadItemAdapter;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import io.realm.Realm;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DownloadFragmentTest {
    /**
     * Two permissions, so answerPermissions sends a two-entry result array to match.
     */
    private static final String[] STORAGE = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Opened on the test thread; add and setUp write through it, so every transaction here runs on
     * that thread.
     */
    private final Realm realm = Realm.getDefaultInstance();
    private final RealmDownloadQueue queue = RealmDownloadQueueKt.getDownloadQueue(realm);
    private MainActivity activity;
    private View page;

    @Before
    public void setUp() {
        // Deletes each ref left over from the previous test, walking a copy so the deletions do
        // not disturb the live list being iterated.
        realm.executeTransaction(r -> {
            for (RealmDownloadRef ref : new ArrayList<>(queue.getItems())) {
                // The video is removed before its ref, because a deleted Realm object can no
                // longer be read, so getVideo would fail afterwards.
                if (ref.getVideo() != null) ref.getVideo().deleteFromRealm();
                ref.deleteFromRealm();
            }
        });
        // Granted up front so a plain start shows the list; the permission tests deny it again
        // themselves.
        shadowOf(app).grantPermissions(STORAGE);
    }

    /**
     * Writes a 10-byte file title.mp4 into the cache, which the list shows as "10 B". It creates a
     * ref whose thumbnail path title.png exists only if a test writes it. The ref is appended to
     * the queue with the given state, progress 40 and a video pointing at the file, all in one
     * transaction. No other transaction may be open on realm when this is called. The managed ref
     * is returned so tests can change it later.
     */
    private RealmDownloadRef add(String title, State state) throws Exception {
        File file = new File(app.getCacheDir(), title + ".mp4");
        Files.write(file.toPath(), "0123456789".getBytes());
        realm.beginTransaction();
        RealmDownloadRef ref = RealmDownloadRefKt.createDownloadRef(realm, "http://x/" + title, new File(app.getCacheDir(), title + ".png").getPath());
        queue.getItems().add(ref);
        ref.updateState(state);
        ref.updateProgress(40);
        ref.updateVideo(RealmVideoKt.createVideo(realm, title, file.getPath()));
        realm.commitTransaction();
        return ref;
    }

    /**
     * Runs every task queued on the main looper, so posted adapter, dialog and fragment work has
     * happened before an assertion reads the views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void start() {
        // setup drives the activity through create, start and resume. findFirst().get() throws if
        // no DownloadFragment is attached after the looper settles.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DownloadFragment).findFirst().get().getView();
    }

    /**
     * Without a measure and layout pass the RecyclerView binds no holders, and
     * findViewHolderForAdapterPosition returns null. A 4000 by 4000 exact size is enough to bind
     * every row these tests use; a position that still does not fit would throw here.
     */
    private View row(int position) {
        idle();
        RecyclerView list = page.findViewById(R.id.recyclerview_items);
        int size = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 4000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /**
     * The second child of the progress layout is the error layout. Its child 1 is the message and
     * child 3 is the button, as errorText and clickErrorButton index them.
     */
    private ViewGroup errorView() {
        return (ViewGroup) ((ViewGroup) page.findViewById(R.id.progress_layout_fragment)).getChildAt(1);
    }

    private String errorText(int index) {
        ViewGroup error = errorView();
        // A null result means the error layout is absent or hidden, which the tests read as the
        // list being shown.
        return error != null && error.getVisibility() == View.VISIBLE ? ((TextView) error.getChildAt(index)).getText().toString() : null;
    }

    private void clickErrorButton() {
        errorView().getChildAt(3).performClick();
        idle();
    }

    /**
     * Idles first so a dialog posted by a click has been shown before the latest one is fetched.
     */
    private AlertDialog dialog() {
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Builds the result intent the system permission screen would send, with the same value for
     * both entries (0 grants, -1 denies). It passes that intent to the activity's hidden
     * dispatchRequestPermissionsResult by reflection, so the result reaches the fragment the way a
     * real one would. The last request is returned so callers can check what was asked.
     */
    private ShadowActivity.PermissionsRequest answerPermissions(int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result, result});
        ReflectionHelpers.callInstanceMethod(activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, data));
        idle();
        return request;
    }

    // Returns the name the dialog offered.
    private String rename(int position, String name) {
        // The dialog's custom view holds the EditText as its first child. Its prefilled text is
        // read before being replaced, then the positive button applies the new name.
        row(position).findViewById(R.id.button_action).performClick();
        AlertDialog dialog = dialog();
        EditText text = (EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        String offered = text.getText().toString();
        text.setText(name);
        confirm(dialog);
        return offered;
    }

    /**
     * Titles are added as a, c, e, d, b and must show as e, d, c, ad, b, a: descending by title,
     * with the ad row at adapter position 3.
     */
    @Test
    public void listsDownloadsByTitleDescendingWithTheAdRowAtThree() throws Exception {
        add("a", State.IDLE);
        add("c", State.DOWNLOADING);
        add("e", State.FINISHED);
        add("d", State.ERROR);
        add("b", State.FINISHED);
        // Only e gets a thumbnail file, at the png path add gave its ref, so row 0 is the one
        // whose image must load.
        Files.write(new File(app.getCacheDir(), "e.png").toPath(),
                Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        start();

        assertNull(errorText(1));
        String[] titles = {"e", "d", "c", null, "b", "a"};
        for (int i = 0; i < titles.length; i++) {
            if (titles[i] != null) assertEquals(titles[i], text(i, R.id.text_video_title));
        }
        assertTrue(row(3) instanceof UnifiedNativeAdView);
        // Row 0 (e, FINISHED) starts with its 10-byte size; row 1 (d, ERROR) shows the state name;
        // row 2 (c, DOWNLOADING) shows no info text but a progress bar at the 40 set by add.
        assertTrue(text(0, R.id.text_video_info).startsWith("10 B, "));
        assertEquals("ERROR", text(1, R.id.text_video_info));
        assertEquals("", text(2, R.id.text_video_info));
        assertEquals(40, ((ProgressBar) row(2).findViewById(R.id.progress_download)).getProgress());
        for (int i : new int[]{0, 1, 2, 4, 5}) {
            // Only the downloading row shows its progress bar and cancel button; the finished,
            // failed and idle rows hide both.
            int shown = i == 2 ? View.VISIBLE : View.GONE;
            assertEquals(shown, row(i).findViewById(R.id.progress_download).getVisibility());
            assertEquals(shown, row(i).findViewById(R.id.button_cancel).getVisibility());
        }
        ImageView thumbnail = row(0).findViewById(R.id.image_thumbnail);
        // The thumbnail loads asynchronously, so this polls up to 100 times at 20 ms, about two
        // seconds, idling between checks.
        for (int i = 0; i < 100 && thumbnail.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(thumbnail.getDrawable());
    }

    @Test
    public void anEmptyQueueShowsNoItemAvailableAndRefreshLoadsAgain() throws Exception {
        start();
        // With nothing queued, the error layout shows the empty message, and its button reads
        // "Refresh".
        assertEquals("No item available", errorText(1));
        assertEquals("Refresh", errorText(3));

        // Adding an entry is not enough on its own: the error layout stays until Refresh reloads
        // the queue.
        add("a", State.FINISHED);
        idle();
        clickErrorButton();
        assertNull(errorText(1));
        assertEquals("a", text(0, R.id.text_video_title));
    }

    @Test
    public void withoutPermissionCheckPermissionAsksAgainAndLoadsWhenGranted() throws Exception {
        add("a", State.FINISHED);
        // Denied before start, so the fragment opens on the permission message instead of the
        // list.
        shadowOf(app).denyPermissions(STORAGE);
        start();
        assertEquals("Permission needed", errorText(1));
        assertEquals("Check permission", errorText(3));

        clickErrorButton();
        // Granted before the result is replayed, so the check the fragment makes after the result
        // passes and the list loads.
        shadowOf(app).grantPermissions(STORAGE);
        assertArrayEquals(STORAGE, answerPermissions(0).requestedPermissions);
        assertEquals("a", text(0, R.id.text_video_title));
    }

    @Test
    public void aDenialOffersTheSettingsOnceThenShowsTheErrorLayout() throws Exception {
        shadowOf(app).denyPermissions(STORAGE);
        start();
        clickErrorButton();
        answerPermissions(-1);
        AlertDialog dialog = dialog();
        assertEquals("Check permission", errorText(3));
        confirm(dialog);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:video.downloader.for.tiktok", settings.intent.getDataString());

        // Delivers the settings screen's result back to the activity with result code 0 and no
        // data.
        shadowOf(activity).receiveResult(settings.intent, 0, null);
        answerPermissions(-1);
        assertSame(dialog, dialog());
        assertFalse(dialog.isShowing());
        assertEquals("Check permission", errorText(3));
    }

    @Test
    public void tappingAFinishedRowPlaysTheFinishedFilesFromThatOne() throws Exception {
        RealmDownloadRef c = add("c", State.FINISHED);
        add("b", State.ERROR);
        RealmDownloadRef a = add("a", State.FINISHED);
        start();
        row(2).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("index", -1));
        assertArrayEquals(new String[]{c.getVideo().getUri(), a.getVideo().getUri()}, intent.getStringArrayExtra("uris"));
    }

    @Test
    public void tappingAFailedRowOffersToDeleteFileVideoAndEntry() throws Exception {
        add("b", State.FINISHED);
        RealmDownloadRef ref = add("a", State.ERROR);
        String id = ref.getId(), videoId = ref.getVideo().getId();
        File file = new File(ref.getVideo().getUri());
        start();
        row(1).performClick();
        confirm(dialog());

        assertFalse(file.exists());
        assertNull(realm.where(RealmVideo.class).equalTo("id", videoId).findFirst());
        assertNull(RealmDownloadRefKt.getDownloadRef(realm, id));
        assertTrue(row(1) instanceof UnifiedNativeAdView);
    }

    @Test
    public void theActionButtonRenamesAFinishedVideo() throws Exception {
        RealmDownloadRef ref = add("old", State.FINISHED);
        File old = new File(ref.getVideo().getUri()), renamed = new File(old.getParent(), "new.mp4");
        start();
        assertEquals("old", rename(0, "new"));

        assertTrue(renamed.exists() && !old.exists());
        assertEquals(renamed.getAbsolutePath(), ref.getVideo().getUri());
        assertEquals("new", ref.getVideo().getTitle());
        assertEquals("new", text(0, R.id.text_video_title));
    }

    @Test
    public void theCancelButtonCancelsTheWorkOfThatDownload() throws Exception {
        RealmDownloadRef ref = add("a", State.DOWNLOADING);
        start();
        WorkManager work = WorkerManager.INSTANCE.getInstance();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                .addTag(ref.getId()).setInitialDelay(1, TimeUnit.HOURS).build();
        work.enqueue(request).getResult().get();
        row(0).findViewById(R.id.button_cancel).performClick();
        WorkInfo.State state = null;
        for (int i = 0; i < 100 && state != WorkInfo.State.CANCELLED; i++) {
            idle();
            Thread.sleep(50);
            state = work.getWorkInfoById(request.getId()).get().getState();
        }
        assertEquals(WorkInfo.State.CANCELLED, state);
    }

    @Test
    public void theAdSitsAtThreeOrLastAndTheRowsAroundItMapToTheSortedItems() throws Exception {
        String[] titles = {"e", "d", "c", "b", "a"};
        RealmDownloadRef[] refs = new RealmDownloadRef[titles.length];
        for (int n = 1; n <= titles.length; n++) {
            refs[n - 1] = add(titles[n - 1], State.FINISHED);
            DownloadItemAdapter adapter = new DownloadItemAdapter(queue);
            int ad = Math.min(n, 3);
            assertEquals(n + 1, adapter.getItemCount());
            for (int p = 0; p <= n; p++) {
                assertEquals(p == ad ? DownloadItemAdapter.VIEW_TYPE_AD : DownloadItemAdapter.VIEW_TYPE_NORMAL, adapter.getItemViewType(p));
                // The ad row's id is the item_ad layout id. A normal row's id is the high 64 bits
                // of its UUID with the sign bit cleared by the Long.MAX_VALUE mask, so it is never
                // negative.
                long id = p == ad ? R.layout.item_ad : UUID.fromString(refs[p < ad ? p : p - 1].getId()).getMostSignificantBits() & Long.MAX_VALUE;
                assertEquals(id, adapter.getItemId(p));
            }
        }
    }

    @Test
    public void renameKeepsAnMp4NameAndLeavesAMissingFileAsItIs() throws Exception {
        RealmDownloadRef kept = add("b", State.FINISHED);
        RealmDownloadRef missing = add("a", State.FINISHED);
        add("c", State.DOWNLOADING);
        String missingUri = missing.getVideo().getUri();
        new File(missingUri).delete();
        start();
        row(0).findViewById(R.id.button_action).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        rename(1, "clip.mp4");
        assertEquals(new File(app.getCacheDir(), "clip.mp4").getAbsolutePath(), kept.getVideo().getUri());
        assertEquals("clip", kept.getVideo().getTitle());
        rename(2, "other");
        assertEquals(missingUri, missing.getVideo().getUri());
        assertEquals("a", missing.getVideo().getTitle());
        assertFalse(new File(app.getCacheDir(), "other.mp4").exists());
        // Renaming clip to "c" is turned down: c.mp4 already exists in the cache from the
        // downloading entry, so clip's uri and file stay as they were.
        assertEquals("clip", rename(0, "c"));
        assertEquals(new File(app.getCacheDir(), "clip.mp4").getAbsolutePath(), kept.getVideo().getUri());
        assertTrue(new File(kept.getVideo().getUri()).exists());
    }

    @Test
    public void changesOfTheQueueReachTheRows() throws Exception {
        add("d", State.FINISHED);
        add("c", State.FINISHED);
        add("b", State.FINISHED);
        RealmDownloadRef a = add("a", State.DOWNLOADING);
        start();
        a.updateState(State.ERROR);
        assertEquals("ERROR", text(4, R.id.text_video_info));
        RealmDownloadRef e = add("e", State.FINISHED);
        assertEquals("e", text(0, R.id.text_video_title));
        assertEquals("b", text(4, R.id.text_video_title));
        assertEquals("ERROR", text(5, R.id.text_video_info));
        e.getVideo().delete();
        e.delete();
        assertEquals("b", text(2, R.id.text_video_title));
        assertTrue(row(3) instanceof UnifiedNativeAdView);
        assertEquals("a", text(4, R.id.text_video_title));

        // The observer records only range removals and insertions. Replacing a at row 4 must
        // arrive as one removal and one insertion there, not as a full refresh.
        List<String> told = new ArrayList<>();
        ((RecyclerView) page.findViewById(R.id.recyclerview_items)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeRemoved(int start, int count) { told.add("removed " + start); }
            @Override public void onItemRangeInserted(int start, int count) { told.add("inserted " + start); }
        });
        a.getVideo().delete();
        a.delete();
        idle();
        add("a", State.FINISHED);
        idle();
        assertEquals(Arrays.asList("removed 4", "inserted 4"), told);
    }
}
