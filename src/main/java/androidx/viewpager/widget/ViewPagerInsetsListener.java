package androidx.viewpager.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/**
 * Gives every child of the pager the same insets and returns them cut down to the smallest amount
 * any child left unconsumed.
 */
class ViewPagerInsetsListener implements OnApplyWindowInsetsListener {

    /**
     * Held so each inset pass can read the children of this layout.
     */
    final ViewPager viewPager;
    /**
     * Scratch rect reused on every call, so no Rect is allocated per pass. Calls must therefore
     * not overlap.
     */
    private final Rect tempRect;

    ViewPagerInsetsListener(ViewPager layout) {
        this.viewPager = layout;
        // One scratch rect per listener, so a listener shared between two pagers would also share
        // this rect.
        tempRect = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The pager's own handling runs first, and the children only ever see what it returned.
        final WindowInsetsCompat defaultInsets = ViewCompat.onApplyWindowInsets(v, insets);
        if (defaultInsets.isConsumed()) {
            // If the insets have already been consumed, just return them
            return defaultInsets;
        }

        // Starts from the parent's own values, so the result can only shrink. For example, with a
        // left inset of 24, a child leaving 0 and another leaving 24 gives a left of 0.
        final Rect topRect = tempRect;
        topRect.left = defaultInsets.getSystemWindowInsetLeft();
        topRect.top = defaultInsets.getSystemWindowInsetTop();
        topRect.right = defaultInsets.getSystemWindowInsetRight();
        topRect.bottom = defaultInsets.getSystemWindowInsetBottom();

        // Dispatch the insets to every child view and collect what each one leaves unconsumed
        final int childCount = viewPager.getChildCount();
        // Every child receives the same insets, not what the previous child left, so one child
        // cannot starve another. With no children, the insets come back with unchanged values.
        for (int i = 0; i < childCount; i++) {
            final View child = viewPager.getChildAt(i);
            // Each child's answer is read on its own, so what one child consumes never changes
            // what the next child is given.
            final WindowInsetsCompat unconsumedInsets =
                    ViewCompat.dispatchApplyWindowInsets(child, defaultInsets);
            // Keep the smallest insets reported by any child
            topRect.left = Math.min(unconsumedInsets.getSystemWindowInsetLeft(), topRect.left);
            topRect.top = Math.min(unconsumedInsets.getSystemWindowInsetTop(), topRect.top);
            topRect.right = Math.min(unconsumedInsets.getSystemWindowInsetRight(), topRect.right);
            topRect.bottom = Math.min(unconsumedInsets.getSystemWindowInsetBottom(), topRect.bottom);
        }

        // Return the insets replaced by the smallest collected values
        return defaultInsets.replaceSystemWindowInsets(topRect.left, topRect.top, topRect.right, topRect.bottom);
    }
}
