/*
 * Opens MainActivity, switches the bottom navigation to its third item, and checks the intent each
 * settings row starts: a share chooser wrapping a send intent with the store page link, the
 * instruction screen, and the store entry from both the rate view and its button.
 */
package com.android.apps.views.fragments.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.android.apps.R;
import com.android.apps.views.activities.instruction.InstructionActivity;
import com.android.apps.views.activities.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private MainActivity activity;

    /**
     * Clicks the view, lets posted work run, then takes the next started intent off the shadow's
     * queue, so each call sees only the intent its own click started.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsShareAndTeachAndTheRateViewOpensTheStore() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(navigation.getMenu().getItem(2).getItemId());
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = click(R.id.setting_share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=video.downloader.for.tiktok", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(InstructionActivity.class.getName(), click(R.id.setting_how_to_use).getComponent().getClassName());
        String store = "market://details?id=com.android.apps";
        // The rate view and its text button must open the same store address.
        assertEquals(store, click(R.id.rate_app_view).getDataString());
        assertEquals(store, click(R.id.txt_button).getDataString());
    }
}
