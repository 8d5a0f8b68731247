/*
 * Tests the main screen: a three-page pager driven by the bottom navigation, and back presses that
 * go to the web view page first and otherwise fall back to the press-again exit. Each test starts
 * from a fresh activity built in setUp. select taps a navigation item and checks that the pager
 * followed. shown looks for a fragment of a given type whose view exists.
 */
package com.android.apps.views.activities.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.android.apps.R;
import com.android.apps.views.fragments.download.DownloadFragment;
import com.android.apps.views.fragments.settings.SettingsFragment;
import com.android.apps.views.fragments.webview.WebViewFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = activity.findViewById(R.id.viewpager_main);
    }

    private void select(int page) {
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        // Items are picked by their position in the menu, which matches the pager page index.
        navigation.setSelectedItemId(navigation.getMenu().getItem(page).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, pager.getCurrentItem());
    }

    private boolean shown(Class<?> type) {
        // A fragment counts as shown only once its view is created, not merely when it is added.
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null);
    }

    @Test
    public void startsWithThreePagesSwitchedByTheNavigation() {
        assertEquals(3, pager.getAdapter().getCount());
        // getItem builds a new page, so this checks the type at index 0, not a live instance.
        assertTrue(((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0) instanceof WebViewFragment);
        select(1);
        assertTrue(shown(DownloadFragment.class));
        select(2);
        assertTrue(shown(SettingsFragment.class));
    }

    @Test
    public void backPressGoesToTheShownPageThenAsksBeforeLeaving() {
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webview_main_fragment));
        web.setCanGoBack(true);
        // The web view can go back, so back goes to its previous page instead of showing a toast.
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(0, ShadowToast.shownToastCount());
        select(2);
        // On the settings page, back no longer reaches the web view and shows the exit prompt
        // instead.
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterARecreateBackPressReachesTheShownPage() {
        // After recreate the fragments are restored, and back must still find the web view in the
        // new activity's shown page.
        activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        shadowOf((WebView) activity.findViewById(R.id.webview_main_fragment)).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf((WebView) activity.findViewById(R.id.webview_main_fragment)).getGoBackInvocations());
    }
}
