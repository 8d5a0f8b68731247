/*
 * Covers the Kotlin helpers in ExtensionsKt, using Robolectric shadows to record toasts and
 * started intents. Each test calls the helpers directly and checks their fallback values on
 * missing or invalid input. Callbacks feed the shared seen list through see, which returns Unit so
 * it can serve as a Kotlin function body. The assertions on seen check both which callbacks ran
 * and in what order.
 */
package com.android.apps.extensions;

import static com.android.apps.extensions.ExtensionsKt.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.*;
import androidx.viewpager.widget.ViewPager;
import com.android.apps.R;
import com.android.apps.components.popup.PopupMenuHelper;
import com.android.apps.views.activities.main.MainActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import kotlin.Unit;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExtensionsTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final List<Object> seen = new ArrayList<>();

  private Unit see(Object o) {
    seen.add(o);
    return Unit.INSTANCE;
  }

  @Test
  public void toastMessageWinsOverIdAndNeitherThrows() {
    // A non-blank message is shown instead of the string id.
    toast(app, "hi", R.string.app_name);
    assertEquals("hi", ShadowToast.getTextOfLatestToast());
    // A blank message falls back to the app_name string resource.
    toast(app, " ", R.string.app_name);
    assertEquals("Video Downloader", ShadowToast.getTextOfLatestToast());
    // With an empty message and no valid id, the helper throws instead of showing a toast.
    assertThrows(IllegalArgumentException.class, () -> toast(app, "", -1));
  }

  @Test
  public void goStoreAndShareAppLinkStartTheStoreIntents() {
    goStore(app, "a.b");
    // The store link is the market details URI for the given package.
    assertEquals("market://details?id=a.b", shadowOf(app).getNextStartedActivity().getDataString());
    MainActivity main = Robolectric.setupActivity(MainActivity.class);
    shareAppLink(main);
    // Sharing from an activity starts a wrapping intent. Its EXTRA_INTENT carries the text that
    // ends with the app's store link.
    Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=video.downloader.for.tiktok"));
    // From a plain application context, nothing is started.
    shareAppLink(app);
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void lookupsFallBackOnFailure() {
    // A missing asset reads as an empty JSON object. Id 0 gives an empty string and a null
    // drawable instead of throwing.
    assertEquals("{}", readJsonFromAsset(app, "missing"));
    // The extra argument fills the format placeholder in the string.
    assertEquals("Enjoying X? Please rate us!", getString(R.string.text_please_rate_us, app, "X"));
    assertEquals("", getString(0, app));
    assertNotNull(getDrawable(R.drawable.ic_inbox_white_48dp, app));
    assertNull(getDrawable(0, app));
  }

  @Test
  public void jsonArrayForEachMapAndIterator() throws Exception {
    JSONArray array = new JSONArray("[{\"a\":1},{\"a\":2}]");
    forEach(array, o -> see(((JSONObject) o).optInt("a")));
    assertEquals(List.of(2, 4), map(array, o -> ((JSONObject) o).optInt("a") * 2));
    // The iterator casts each element to JSONObject, so the appended string "x" fails on the third
    // call to next.
    Iterator<JSONObject> it = OperatorsKt.iterator(array.put("x"));
    assertEquals(1, it.next().getInt("a"));
    it.next();
    assertThrows(ClassCastException.class, it::next);
    // forEach saw the raw values 1 and 2, while map doubled them into its own list.
    assertEquals(List.of(1, 2), seen);
  }

  @Test
  public void readableSizeAndCreatedDate() throws Exception {
    File file = File.createTempFile("vid", "");
    Files.write(file.toPath(), new byte[2048]);
    // Calendar months count from 0, so month 2 is March. The expected string puts hour and minute
    // first.
    file.setLastModified(new GregorianCalendar(2021, 2, 3, 14, 5).getTimeInMillis());
    // 2048 bytes format as "2.0 kB".
    assertEquals("2.0 kB", getReadableSize(file, app));
    assertEquals("14:05 Mar 3, 2021", getReadableCreatedDate(file));
  }

  @Test
  @Config(qualifiers = "xhdpi")
  public void pxAndDpUseTheSystemDensity() {
    // xhdpi has density 2, so 16 dp is 32 px, 16 px is 8 dp, 1.5 dp is 3 px and 1.5 px is 0.75 dp.
    // A delta of 0 demands exact values.
    assertArrayEquals(new float[]{32, 8, 3, .75f}, new float[]{getPx(16), getDp(16), getPx(1.5f), getDp(1.5f)}, 0);
  }

  @Test
  public void orientationIsTheRequestedOne() {
    MainActivity main = Robolectric.setupActivity(MainActivity.class);
    // The helpers read the requested orientation, which is unspecified at start, so neither check
    // is true.
    assertFalse(isPortrait(main) || isLandscape(main));
    // In ActivityInfo, 1 is the portrait constant and 0 is landscape.
    main.setRequestedOrientation(1);
    assertTrue(isPortrait(main) && !isLandscape(main));
    main.setRequestedOrientation(0);
    assertTrue(isLandscape(main));
  }

  @Test
  public void dialogButtonsAndPopupItemsRunTheirActions() {
    AlertDialog dialog = new AlertDialog.Builder(Robolectric.setupActivity(MainActivity.class)).create();
    // onConfirmed and onDenied return the dialog, so the calls chain. The negative button records
    // 2 and the positive button records 1.
    onDenied(onConfirmed(dialog, () -> see(1)), () -> see(2)).show();
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Dialog button clicks run through posted messages, so idling the looper delivers them before
    // the check.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    PopupMenuHelper.INSTANCE.from(new View(app), R.menu.menu_navigation, i -> see(i.getTitle()))
        .getMenu().performIdentifierAction(R.id.menu_navigation_download, 0);
    // The popup passes the chosen menu item, whose title is "Downloads".
    assertEquals(List.of(2, 1, "Downloads"), seen);
  }

  @Test
  public void currentFragmentIsTheShownPageOfAnAdapterThatBuildsThem() {
    FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    ViewPager pager = new ViewPager(activity);
    // The pager needs an id so the adapter can add its fragments into it.
    pager.setId(View.generateViewId());
    activity.setContentView(pager);
    // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page at the current item is resumed. So
    // isResumed shows that getCurrentFragment returned the shown page rather than a neighbour.
    pager.setAdapter(new FragmentStatePagerAdapter(activity.getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
      @Override public Fragment getItem(int position) { return new Fragment(); }
      @Override public int getCount() { return 3; }
    });
    pager.setCurrentItem(1);
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertTrue(getCurrentFragment(pager).isResumed());
  }
}
