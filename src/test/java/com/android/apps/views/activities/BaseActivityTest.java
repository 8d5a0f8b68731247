/*
 * Checks the press-again-to-exit back handling shared by activities. MainActivity needs a second
 * back press within PRESS_AGAIN_INTERVAL_MS of the previous one, and each lone press shows a
 * toast. InstructionActivity leaves on the first press. The interval is measured in main looper
 * time, which waitMs advances.
 */
package com.android.apps.views.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.android.apps.views.activities.instruction.InstructionActivity;
import com.android.apps.views.activities.main.MainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private void waitMs(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void aSecondPressLeavesOnlyWithinTheInterval() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        // One ms past the interval the first press has expired, so this press only shows another
        // toast.
        waitMs(BaseActivity.PRESS_AGAIN_INTERVAL_MS + 1);
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // This press falls within the interval of the second press, so it finishes the activity.
        waitMs(BaseActivity.PRESS_AGAIN_INTERVAL_MS - 1);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutPressAgainTheFirstPressLeaves() {
        InstructionActivity activity = Robolectric.buildActivity(InstructionActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // No toast is shown when the activity leaves at once.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
