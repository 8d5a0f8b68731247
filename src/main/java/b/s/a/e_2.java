package b.s.a;

import android.graphics.Rect;
import android.view.View;

import b.h.j.J;
import b.h.j.q;
import b.h.j.z;

class e_2 implements q {

    /**
     * Held so each inset pass can read the children of this layout.
     */
    final f_2 b_4;
    /**
     * Scratch rect reused on every call, so no Rect is allocated per pass. Calls must therefore
     * not overlap.
     */
    private final Rect a;

    e_2(f_2 layout) {
        this.b_4 = layout;
        a = new Rect();
    }

    @Override
    public J a(View v, J insets) {
        final J defaultInsets = z.b(v, insets);
        if (defaultInsets.f()) {
            // If the insets have already been consumed, just return them
            return defaultInsets;
        }

        // Starts from the parent's own values, so the result can only shrink. For example, with a
        // left inset of 24, a child leaving 0 and another leaving 24 gives a left of 0.
        final Rect topRect = a;
        topRect.left = defaultInsets.c();
        topRect.top = defaultInsets.e();
        topRect.right = defaultInsets.d();
        topRect.bottom = defaultInsets.b();

        // Dispatch the insets to every child view and collect what each one leaves unconsumed
        final int childCount = b_4.getChildCount();
        // Every child receives the same insets, not what the previous child left, so one child
        // cannot starve another. With no children, the insets come back with unchanged values.
        for (int i = 0; i < childCount; i++) {
            final View child = b_4.getChildAt(i);
            final J unconsumedInsets =
                    z.a(child, defaultInsets);
            // Keep the smallest insets reported by any child
            topRect.left = Math.min(unconsumedInsets.c(), topRect.left);
            topRect.top = Math.min(unconsumedInsets.e(), topRect.top);
            topRect.right = Math.min(unconsumedInsets.d(), topRect.right);
            topRect.bottom = Math.min(unconsumedInsets.b(), topRect.bottom);
        }

        // Return the insets replaced by the smallest collected values
        return defaultInsets.a(topRect.left, topRect.top, topRect.right, topRect.bottom);
    }
}
