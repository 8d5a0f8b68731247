/*
 * Builds a rating prompt by inflating a layout of title, subtitle, image, rating bar and button
 * into this LinearLayout. It then fills those views from XML attributes, falling back to the host
 * app's name, launcher icon and bundled colors. Every constructor ends in initialize, whose steps
 * must run in order because each reads what the one before produced. Clicks on the layout or the
 * button go to a registered listener if one is set, and otherwise open the store page for the
 * app's own package. Public setters let callers restyle the pieces after construction.
 */
package zaltefen.ratingview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * A view that asks the user to rate the app in the store.
 */

public class RateAppView extends LinearLayout {
    /**
     * Resource names looked up in the host app's package by initVariable when no name or icon
     * attribute was given.
     */
    private static final String KEY_APP_NAME = "app_name";
    private static final String KEY_APP_ICON = "ic_launcher";
    private OnLayoutClickListener mLayoutClickListener;
    private OnButtonClickListener mButtonClickListener;
    protected TextView mTextTitle;
    protected TextView mTextSubtitle;
    protected ImageView mLeftImage;
    protected AppCompatButton mButtonRate;
    protected MaterialRatingBar mRatingBar;
    private ColorStateList mTitleTextColor;
    private ColorStateList mSubTitleTextColor;
    private ColorStateList mStarColor;
    private ColorStateList mButtonColor;
    private ColorStateList mButtonTextColor;
    private String mAppName;
    /**
     * -1 marks no icon chosen; initAttributes uses it as the default, and initVariable replaces it
     * only while it is still -1.
     */
    private int mAppIcon = -1;
    /**
     * Starts true, so the subtitle shows unless the show_subtitle attribute turns it off.
     */
    private boolean isShowSubtitle = true;
    private String mTitle;
    private String mSubtitle;
    private String mButtonText;


    /**
     * Built from code there are no attributes, so every text and color field stays null and
     * bindData supplies defaults.
     */
    public RateAppView(Context context) {
        super(context);
        initialize();
    }

    public RateAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
        initialize();
    }

    public RateAppView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
        initialize();
    }

    /**
     * Order matters: the child views exist only after inflation, the protected view fields are
     * null until ButterKnife binds them, and bindData needs the fallback name and icon from
     * initVariable; any other order would hit null views or format a missing app name.
     */
    private void initialize() {
       initView();
       initButterKnife();
       initVariable();
       bindData();
       initEvent();
    }

    private void bindData() {
        setLeftImage(mAppIcon);
        // The app name is formatted into one string that serves as both title and subtitle when
        // neither was given, so a tag with no attributes shows the same line twice.
        String msg = getResources().getString(R.string.text_please_rate_us,mAppName);
        if(mTitle == null){
            mTitle = msg;
        }
        if(mSubtitle == null){
            mSubtitle = msg;
        }
        setTitle(mTitle);
        setSubtitle(mSubtitle);
        if(!isShowSubtitle){
            hideSubtitle();
        }else{
            showSubtitle();
        }
        // Without a text_button attribute the button keeps the text from the layout.
        if(mButtonText != null){
            setButtonText(mButtonText);
        }
        // Colors that initAttributes left null are replaced with library color resources, with
        // white used for the button text.
        if(mTitleTextColor == null){
            mTitleTextColor = ContextCompat.getColorStateList(getContext(),R.color.text_title_color);
        }
        if(mSubTitleTextColor == null){
            mSubTitleTextColor =  ContextCompat.getColorStateList(getContext(),R.color.text_subtitle_color);
        }
        if(mStarColor == null){
            mStarColor = ContextCompat.getColorStateList(getContext(),R.color.star_color);
        }
        if(mButtonColor == null){
            mButtonColor = ContextCompat.getColorStateList(getContext(),R.color.rate_button_color);
        }
        if(mButtonTextColor == null){
            mButtonTextColor = ContextCompat.getColorStateList(getContext(),android.R.color.white);
        }
        setTitleTextColor(mTitleTextColor);
        setSubTitleTextColor(mSubTitleTextColor);
        setRateStarColor(mStarColor);
        setButtonColor(mButtonColor);
        setButtonTextColor(mButtonTextColor);
    }

    private void initAttributes(AttributeSet attrs) {
        // Reads the RateAppView styleable with no default style, so absent attributes come back as
        // null, -1 or true.
        TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.RateAppView,0,0);
        try {
            mAppName = styledAttrs.getString(R.styleable.RateAppView_app_name);
            mAppIcon = styledAttrs.getResourceId(R.styleable.RateAppView_app_img,-1);
            mTitle = styledAttrs.getString(R.styleable.RateAppView_text_title);
            mSubtitle = styledAttrs.getString(R.styleable.RateAppView_text_subtitle);
            isShowSubtitle = styledAttrs.getBoolean(R.styleable.RateAppView_show_subtitle,true);
            mButtonText = styledAttrs.getString(R.styleable.RateAppView_text_button);
            mButtonColor = styledAttrs.getColorStateList(R.styleable.RateAppView_button_color);
            mButtonTextColor = styledAttrs.getColorStateList(R.styleable.RateAppView_button_text_color);
            mTitleTextColor = styledAttrs.getColorStateList(R.styleable.RateAppView_title_color);
            mSubTitleTextColor = styledAttrs.getColorStateList(R.styleable.RateAppView_subtitle_color);
            mStarColor = styledAttrs.getColorStateList(R.styleable.RateAppView_star_color);
        }
        finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            styledAttrs.recycle();
        }
    }

    private void initButterKnife() {
        ButterKnife.bind(this);
    }

    private void initEvent() {
        // During construction the view has no parent yet, so getRootView returns this view and the
        // listener covers the whole layout.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A registered listener replaces the default action entirely; with none, the click
                // opens the store.
                if(mLayoutClickListener != null){
                    mLayoutClickListener.onLayoutClick();
                }else{
                   openStore();
                }
            }
        });
        mButtonRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mButtonClickListener != null){
                    mButtonClickListener.onButtonClick();
                }else{
                    openStore();
                }
            }
        });
    }

    // Falls back to the host app's name and launcher icon when they were not set
    private void initVariable() {
        // This fallback fires when the attribute was absent or the view was built in code.
        if(mAppName == null){
           // getIdentifier returns 0 for a missing resource, hence the > 0 checks; the lookup uses
           // the host app's package, not the library's.
           int appId = getContext().getResources().getIdentifier(KEY_APP_NAME, "string", getContext().getPackageName());
           if(appId > 0){
               mAppName = getContext().getString(appId);
           }
        }
        if(mAppIcon == -1){
            int iconId = getContext().getResources().getIdentifier(KEY_APP_ICON, "mipmap", getContext().getPackageName());
            if(iconId > 0){
                mAppIcon = iconId;
            }
        }
    }

    private void initView() {
        inflate(getContext(), R.layout.layout_rate_app_view,this);
    }

    public void hideSubtitle() {
        mTextSubtitle.setVisibility(GONE);
    }

    /**
     * Passing null restores the default store-opening behaviour on the next click.
     */
    public void setButtonClickLisnter(OnButtonClickListener buttonClickListener) {
        mButtonClickListener = buttonClickListener;
    }

    /**
     * The int is a color resource id resolved through ContextCompat, unlike
     * setButtonTextColor(int), which takes a color value directly.
     */
    public void setButtonColor(int buttonColor) {
        mButtonRate.setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), buttonColor));
    }

    public void setButtonText(String text) {
        mButtonRate.setText(text);
    }

    public void setButtonTextColor(int buttonTextColor) {
        mButtonRate.setTextColor(buttonTextColor);
    }

    public void setLayoutClickListener(OnLayoutClickListener layoutClickListener) {
        mLayoutClickListener = layoutClickListener;
    }

    public void setLeftImage(Bitmap bitmap) {
        mLeftImage.setImageBitmap(bitmap);
    }

    public void setLeftImage(int resId) {
        mLeftImage.setImageResource(resId);
    }

    /**
     * Like setButtonColor(int), this takes a color resource id, not a color value.
     */
    public void setRateStarColor(int color) {
        mRatingBar.setProgressTintList(ContextCompat.getColorStateList(getContext(), color));
    }

    public void setRateStarNumber(float rateNumber) {
        mRatingBar.setRating(rateNumber);
    }

    /**
     * Takes a packed color value, not a resource id.
     */
    public void setSubTitleTextColor(int subTitleTextColor) {
        mTextSubtitle.setTextColor(subTitleTextColor);
    }

    public void setSubtitle(String subtitle) {
        mTextSubtitle.setText(subtitle);
    }

    public void setTitle(String title) {
        mTextTitle.setText(title);
    }

    public void setTitleTextColor(int titleTextColor) {
        mTextTitle.setTextColor(titleTextColor);
    }

    public void showSubtitle() {
        mTextSubtitle.setVisibility(VISIBLE);
    }

    private void openStore() {
        // Passes this app's own package name, so the store target is always the host app.
        com.android.apps.extensions.ExtensionsKt.goStore(getContext(), getContext().getPackageName());
    }

    /**
     * The ColorStateList overloads apply the list as given; bindData uses them for both attribute
     * and default colors.
     */
    public void setButtonColor(ColorStateList buttonColor) {
        mButtonRate.setSupportBackgroundTintList(buttonColor);
    }

    public void setButtonTextColor(ColorStateList buttonTextColor) {
        mButtonRate.setTextColor(buttonTextColor);
    }

    public void setRateStarColor(ColorStateList color) {
        mRatingBar.setProgressTintList(color);
    }

    public void setSubTitleTextColor(ColorStateList subTitleTextColor) {
        mTextSubtitle.setTextColor(subTitleTextColor);
    }

    public void setTitleTextColor(ColorStateList titleTextColor) {
        mTextTitle.setTextColor(titleTextColor);
    }

    public interface OnLayoutClickListener {
        void onLayoutClick();
    }
    public interface OnButtonClickListener {
        void onButtonClick();
    }
}
