// Stand-in for com.vlonjatg.progressactivity.ProgressRelativeLayout (progress-activity 2.0.x, not
// served by any registry): a RelativeLayout that swaps its content children for an error view
// (icon, title, description, button) built in code.
package com.vlonjatg.progressactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Only the content and error states exist in this stub, and its error view is built in code,
 * unlike the library, which also has loading and empty states and inflates its state views from
 * layouts.
 */
public class ProgressRelativeLayout extends RelativeLayout {
    private LinearLayout errorView;
    private ImageView errorIcon;
    private TextView errorTitle;
    private TextView errorDescription;
    private Button errorButton;

    public ProgressRelativeLayout(Context context) {
        super(context);
    }

    public ProgressRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the content children again and hides the error view. */
    public void showContent() {
        setContentVisibility(View.VISIBLE);
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    /** Hides the content children and shows the error view with these texts and button listener. */
    public void showError(int iconResId, String title, String description, String buttonText,
                          View.OnClickListener buttonClickListener) {
        if (errorView == null) {
            buildErrorView();
        }
        errorIcon.setImageResource(iconResId);
        errorTitle.setText(title);
        errorDescription.setText(description);
        errorButton.setText(buttonText);
        errorButton.setOnClickListener(buttonClickListener);
        setContentVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != errorView) {
                child.setVisibility(visibility);
            }
        }
    }

    private void buildErrorView() {
        Context context = getContext();
        errorView = new LinearLayout(context);
        errorView.setOrientation(LinearLayout.VERTICAL);
        errorView.setGravity(Gravity.CENTER_HORIZONTAL);
        errorIcon = new ImageView(context);
        errorTitle = new TextView(context);
        errorTitle.setGravity(Gravity.CENTER);
        errorDescription = new TextView(context);
        errorDescription.setGravity(Gravity.CENTER);
        errorButton = new Button(context);
        errorView.addView(errorIcon);
        errorView.addView(errorTitle);
        errorView.addView(errorDescription);
        errorView.addView(errorButton);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(errorView, params);
    }
}
