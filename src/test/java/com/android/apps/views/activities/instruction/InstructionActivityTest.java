/*
 * Checks that the instruction screen shows four pages in its ViewPager2, an indicator with four
 * children, and the expected text on the last page.
 */
package com.android.apps.views.activities.instruction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.android.apps.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstructionActivityTest {
    @Test
    public void showsFourPagesWithTheirIndicator() {
        InstructionActivity activity = Robolectric.buildActivity(InstructionActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.view_pager_instruction);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.indicator_viewpager)).getChildCount());
        // Jumping without a smooth scroll and then idling lets the page at index 3 be laid out.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Child 0 of a ViewPager2 is its inner RecyclerView, which holds the page view holders.
        TextView text = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.text_instruction);
        assertEquals("Play video and press download button.", text.getText().toString());
    }
}
