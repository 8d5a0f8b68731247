package app.ids;

import com.android.apps.R;

/**
 * Styleable tables of the setting views, taken from the generated R.
 */
public final class StyleableIds {
    public static final int[] BasicSetting = R.styleable.BasicSetting;

    /**
     * This is an index into the BasicSetting array, used with the getters of a TypedArray, not a
     * resource id.
     */
    public static final int BasicSetting_title = R.styleable.BasicSetting_title;
}
