/*
 * Maps color names to int ids held in public static final fields. Going down the listing the
 * values only grow, never repeat, and all exceed the largest id in AttrIds (2131034112 against
 * 2130903918), so the two classes share no number. Most fields are inline constants. Seven instead
 * get their value in a single static block, which runs once at class initialization and makes
 * those seven non-constant, so they cannot label switch cases.
 */
package app.res;

/**
 * Only static fields, so the class is read by name alone. Values set inline are copied into
 * calling classes when they compile, so changing a number needs those callers rebuilt.
 */
public final class ColorIds
{
    public static final int abc_background_cache_hint_selector_material_dark = 2131034112;

    public static final int abc_background_cache_hint_selector_material_light = 2131034113;

    public static final int abc_btn_colored_borderless_text_material = 2131034114;

    public static final int abc_btn_colored_text_material = 2131034115;

    public static final int abc_color_highlight_material = 2131034116;

    public static final int abc_hint_foreground_material_dark = 2131034117;

    public static final int abc_hint_foreground_material_light = 2131034118;

    /**
     * A blank final, assigned in the block below together with six fields declared further down.
     */
    public static final int abc_input_method_navigation_guard;
    static {
        abc_input_method_navigation_guard = 2131034119;
        // 2131034130 through 2131034135 continue the sequence from
        // abc_secondary_text_material_light (2131034129), so the numbers stay in order even though
        // their declarations sit lower in the file.
        abc_tint_btn_checkable = 2131034130;
        abc_tint_default = 2131034131;
        abc_tint_edittext = 2131034132;
        abc_tint_seek_thumb = 2131034133;
        abc_tint_spinner = 2131034134;
        abc_tint_switch_track = 2131034135;
    }

    /**
     * Inline values resume at 2131034120, one above the block-assigned 2131034119.
     */
    public static final int abc_primary_text_disable_only_material_dark = 2131034120;

    public static final int abc_primary_text_disable_only_material_light = 2131034121;

    public static final int abc_primary_text_material_dark = 2131034122;

    public static final int abc_primary_text_material_light = 2131034123;

    public static final int abc_search_url_text = 2131034124;

    public static final int abc_search_url_text_normal = 2131034125;

    public static final int abc_search_url_text_pressed = 2131034126;

    public static final int abc_search_url_text_selected = 2131034127;

    public static final int abc_secondary_text_material_dark = 2131034128;

    public static final int abc_secondary_text_material_light = 2131034129;

    /**
     * Gets 2131034130 from the static block; the declaration alone carries no value.
     */
    public static final int abc_tint_btn_checkable;

    public static final int abc_tint_default;

    public static final int abc_tint_edittext;

    public static final int abc_tint_seek_thumb;

    public static final int abc_tint_spinner;

    public static final int abc_tint_switch_track;

    /**
     * 2131034136 is one past the 2131034135 that the static block gives abc_tint_switch_track.
     */
    public static final int accent_material_dark = 2131034136;

    public static final int accent_material_light = 2131034137;

    public static final int background_floating_material_dark = 2131034138;

    public static final int background_floating_material_light = 2131034139;

    public static final int background_material_dark = 2131034140;

    public static final int background_material_light = 2131034141;

    /**
     * Follows background_material_light at 2131034141, so no field here holds 2131034142.
     */
    public static final int bright_foreground_disabled_material_dark = 2131034143;

    public static final int bright_foreground_disabled_material_light = 2131034144;

    public static final int bright_foreground_inverse_material_dark = 2131034145;

    public static final int bright_foreground_inverse_material_light = 2131034146;

    public static final int bright_foreground_material_dark = 2131034147;

    public static final int bright_foreground_material_light = 2131034148;

    public static final int button_material_dark = 2131034154;

    public static final int button_material_light = 2131034155;

    public static final int dim_foreground_disabled_material_dark = 2131034218;

    public static final int dim_foreground_disabled_material_light = 2131034219;

    public static final int dim_foreground_material_dark = 2131034220;

    public static final int dim_foreground_material_light = 2131034221;

    public static final int error_color_material_dark = 2131034222;

    public static final int error_color_material_light = 2131034223;

    public static final int foreground_material_dark = 2131034226;

    public static final int foreground_material_light = 2131034227;

    public static final int highlighted_text_material_dark = 2131034238;

    public static final int highlighted_text_material_light = 2131034239;

    /**
     * material_grey_50 sorts after material_grey_300 because names order character by character,
     * not numerically. Its value 2131034250 follows that same order.
     */
    public static final int material_blue_grey_800 = 2131034243;

    public static final int material_blue_grey_900 = 2131034244;

    public static final int material_blue_grey_950 = 2131034245;

    public static final int material_deep_teal_200 = 2131034246;

    public static final int material_deep_teal_500 = 2131034247;

    public static final int material_grey_100 = 2131034248;

    public static final int material_grey_300 = 2131034249;

    public static final int material_grey_50 = 2131034250;

    public static final int material_grey_600 = 2131034251;

    public static final int material_grey_800 = 2131034252;

    public static final int material_grey_850 = 2131034253;

    public static final int material_grey_900 = 2131034254;

    public static final int notification_action_color_filter = 2131034312;

    public static final int notification_icon_bg_color = 2131034313;

    public static final int primary_dark_material_dark = 2131034316;

    public static final int primary_dark_material_light = 2131034317;

    public static final int primary_material_dark = 2131034318;

    public static final int primary_material_light = 2131034319;

    public static final int primary_text_default_material_dark = 2131034320;

    public static final int primary_text_default_material_light = 2131034321;

    public static final int primary_text_disabled_material_dark = 2131034322;

    public static final int primary_text_disabled_material_light = 2131034323;

    public static final int ripple_material_dark = 2131034327;

    public static final int ripple_material_light = 2131034328;

    public static final int secondary_text_default_material_dark = 2131034330;

    public static final int secondary_text_default_material_light = 2131034331;

    public static final int secondary_text_disabled_material_dark = 2131034332;

    public static final int secondary_text_disabled_material_light = 2131034333;

    public static final int switch_thumb_disabled_material_dark = 2131034337;

    public static final int switch_thumb_disabled_material_light = 2131034338;

    public static final int switch_thumb_material_dark = 2131034339;

    public static final int switch_thumb_material_light = 2131034340;

    public static final int switch_thumb_normal_material_dark = 2131034341;

    public static final int switch_thumb_normal_material_light = 2131034342;

    public static final int tooltip_background_dark = 2131034350;

    /**
     * The largest value in the class, 2131034351.
     */
    public static final int tooltip_background_light = 2131034351;
}
