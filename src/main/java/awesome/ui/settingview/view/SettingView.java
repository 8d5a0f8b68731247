package awesome.ui.settingview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.StyleableIds;
import app.ids.ViewIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/// Basic view for setting list.
public abstract class SettingView extends LinearLayout
{
    /// Title.
    private String title;
    /**
     * Listen click.
     */
    private Function1<? super View, Unit> clickListener;
    /// Resource id for create view from layout.
    private int viewResId;
    /// Text view for title.
    protected TextView titleView;

    /// Create setting view.
    public SettingView(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");

        // No attributes here, so the title stays null unless an overriding method sets it before
        // refreshTitle runs.
        initView();
    }

    /**
     * Inflate the layout from [viewResId], bind the title view
     * and dispatch clicks to the click listener.
     */
    protected void inflateLayout()
    {
        // This runs from the superclass constructors, before any subclass field initializer or
        // constructor body. viewResId is therefore still 0 unless an overriding method has already
        // set it.
        inflate(getContext(), viewResId, this);

        View findView = findViewById(ViewIds.text_title);
        Intrinsics.checkExpressionValueIsNotNull(findView, "findViewById(R.id.text_title)");
        titleView = (TextView) findView;

        super.setOnClickListener(new ClickDispatcher(this)::onClick);
    }

    /// Initialize view.
    ///
    /// Calls [inflateLayout], then applies the title.
    protected void initView() {
        inflateLayout();
        refreshTitle();
    }

    /// Change title view.
    ///
    /// If it has title on attr, set it.
    protected void refreshTitle() {
        setTitle(title);
    }

    /// Listen click.
    protected final Function1<View, Unit> getMOnClickListener() {
        return (Function1<View, Unit>) this.clickListener;
    }

    /// Title.
    protected final String getMTitle() {
        return this.title;
    }

    /// Layout resource id for view.
    protected final int getMViewResId() {
        return viewResId;
    }

    /// Text view for title.
    protected final TextView getMViewTextTitle() {
        // The view is bound only by inflateLayout, and the branch below never returns normally.
        TextView textView = this.titleView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewTextTitle");
            throw null;
        }

        return textView;
    }

    /// Listen click.
    protected final void setMOnClickListener(Function1<? super View, Unit> listener) {
        this.clickListener = listener;
    }

    /// Title.
    protected final void setMTitle(String value) {
        this.title = value;
    }

    /// Layout resource id for view.
    protected final void setMViewResId(int value) {
        viewResId = value;
    }

    /// Text view for title.
    protected final void setMViewTextTitle(TextView value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.titleView = value;
    }

    /// Set click listen to this view.
    public final void setOnClickListener(Function1<? super View, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");

        this.clickListener = listener;
    }

    /// Set title to text view.
    public final void setTitle(int resId) {
        TextView textView = this.titleView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewTextTitle");
            throw null;
        }

        textView.setText(resId);
    }

    /// Set title to text view.
    public final void setTitle(String title) {
        TextView textView = this.titleView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewTextTitle");
            throw null;
        }

        textView.setText(title);
    }

    /**
     * Create setting view.
     *
     * If constructed by AttributeSet, get current title.
     */
    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");

        // The title has to be read from the attributes before initView, because refreshTitle
        // copies this field into the newly inflated view.
        applyAttributes(attrs);
        initView();
    }

    /**
     * The attributes will apply to this.
     *
     * If it has title on attr, set it.
     */
    protected void applyAttributes(AttributeSet attrs) {
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        // Recycle in finally so the TypedArray is handed back even when reading the title throws.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, StyleableIds.BasicSetting, 0, 0);
        try {
            this.title = typedArray.getString(StyleableIds.BasicSetting_title);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Create setting view.
     *
     * If constructed by AttributeSet, get current title.
     */
    public SettingView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");

        applyAttributes(attrs);
        initView();
    }
}
