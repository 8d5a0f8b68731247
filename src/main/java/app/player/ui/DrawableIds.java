/*
 * Holds a flat table of drawable identifiers as compile-time int constants, grouped by name
 * prefix. Callers read the fields directly. There are no methods and no state beyond these
 * constants. Each value is therefore inlined into any class that references it when that class is
 * compiled, so changing one needs those classes recompiled.
 */
package app.player.ui;

/**
 * Marked final so it cannot be subclassed; with no constructor declared, Java supplies a default
 * public one.
 */
public final class DrawableIds {
    /**
     * Values from here to the last notification entry rise by exactly one each, in alphabetical
     * name order.
     */
    public static final int exo_controls_fastforward = 2131165314;
    public static final int exo_controls_fullscreen_enter = 2131165315;
    public static final int exo_controls_fullscreen_exit = 2131165316;
    public static final int exo_controls_next = 2131165317;
    public static final int exo_controls_pause = 2131165318;
    public static final int exo_controls_play = 2131165319;
    public static final int exo_controls_previous = 2131165320;
    public static final int exo_controls_repeat_all = 2131165321;
    public static final int exo_controls_repeat_off = 2131165322;
    public static final int exo_controls_repeat_one = 2131165323;
    public static final int exo_controls_rewind = 2131165324;
    public static final int exo_controls_shuffle = 2131165325;
    public static final int exo_edit_mode_logo = 2131165326;
    public static final int exo_icon_fastforward = 2131165327;
    public static final int exo_icon_next = 2131165328;
    public static final int exo_icon_pause = 2131165329;
    public static final int exo_icon_play = 2131165330;
    public static final int exo_icon_previous = 2131165331;
    public static final int exo_icon_rewind = 2131165332;
    public static final int exo_icon_stop = 2131165333;
    public static final int exo_notification_fastforward = 2131165334;
    public static final int exo_notification_next = 2131165335;
    public static final int exo_notification_pause = 2131165336;
    public static final int exo_notification_play = 2131165337;
    public static final int exo_notification_previous = 2131165338;
    public static final int exo_notification_rewind = 2131165339;
    public static final int exo_notification_small_icon = 2131165340;
    public static final int exo_notification_stop = 2131165341;
    /**
     * The sequence resumes after skipping four values; these three constants are consecutive with
     * each other.
     */
    public static final int ic_action_fullscreen = 2131165346;
    public static final int ic_action_mute = 2131165347;
    public static final int ic_action_volume_up = 2131165348;
    /**
     * Another gap precedes this block; from here to the end the values are again consecutive and
     * the names sorted alphabetically.
     */
    public static final int notification_action_background = 2131165387;
    public static final int notification_bg = 2131165388;
    public static final int notification_bg_low = 2131165389;
    public static final int notification_bg_low_normal = 2131165390;
    public static final int notification_bg_low_pressed = 2131165391;
    public static final int notification_bg_normal = 2131165392;
    public static final int notification_bg_normal_pressed = 2131165393;
    public static final int notification_icon_background = 2131165394;
    public static final int notification_template_icon_bg = 2131165395;
    public static final int notification_template_icon_low_bg = 2131165396;
    public static final int notification_tile_bg = 2131165397;
    public static final int notify_panel_notification_icon_bg = 2131165398;
    /**
     * These last two names share no prefix with the entries above.
     */
    public static final int pause_btn = 2131165399;
    public static final int play_btn_big = 2131165400;
}
