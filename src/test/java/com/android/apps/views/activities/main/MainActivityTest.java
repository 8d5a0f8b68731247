package com.android.apps.views.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.android.apps.R;
import com.android.apps.views.fragments.download.DownloadFragment;
import com.android.apps.views.fragments.settings.SettingsFragment;
import com.android.apps.views.fragments.webview.WebViewFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithThreePagesSwitchedByTheNavigation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.viewpager_main);
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);

        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0) instanceof WebViewFragment);
        assertEquals(3, navigation.getMenu().size());

        navigation.setSelectedItemId(navigation.getMenu().getItem(1).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DownloadFragment && f.getView() != null));

        navigation.setSelectedItemId(navigation.getMenu().getItem(2).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SettingsFragment && f.getView() != null));
    }
}
