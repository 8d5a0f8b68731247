/*
 * Holds named int constants for other code to read by name. The class has no methods and no state
 * beyond these fields.
 */
package app.ids;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would carry nothing.
 */
public final class ViewIds {
    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant that
     * the compiler copies into every class that reads it. After a value here changes, callers
     * compiled earlier keep the old number until they are rebuilt.
     */
    public static final int action0 = 2131230764;
    public static final int action_bar = 2131230765;
    public static final int action_bar_activity_content = 2131230766;
    public static final int action_bar_container = 2131230767;
    public static final int action_bar_root = 2131230768;
    public static final int action_bar_spinner = 2131230769;
    public static final int action_bar_subtitle = 2131230770;
    public static final int action_bar_title = 2131230771;
    public static final int action_container = 2131230772;
    public static final int action_context_bar = 2131230773;
    public static final int action_divider = 2131230774;
    public static final int action_image = 2131230775;
    public static final int action_menu_divider = 2131230776;
    public static final int action_menu_presenter = 2131230777;
    public static final int action_mode_bar = 2131230778;
    public static final int action_mode_bar_stub = 2131230779;
    public static final int action_mode_close_button = 2131230780;
    public static final int action_text = 2131230781;
    /**
     * Values are not consecutive. For example, actions is 2131230782 and add is 2131230786, so
     * three values are skipped between them; code must not walk a numeric range expecting every
     * value to be one of these fields.
     */
    public static final int actions = 2131230782;
    public static final int activity_chooser_view_content = 2131230783;
    /**
     * Every value in the class is distinct, so any of the fields can serve as case labels in the
     * same switch without a duplicate-label error.
     */
    public static final int add = 2131230786;
    public static final int alertTitle = 2131230789;
    public static final int async = 2131230797;
    public static final int auto = 2131230798;
    public static final int blocking = 2131230806;
    public static final int bottom = 2131230808;
    public static final int buttonPanel = 2131230820;
    public static final int cancel_action = 2131230822;
    public static final int center = 2131230824;
    public static final int checkbox = 2131230829;
    public static final int chronometer = 2131230833;
    public static final int container = 2131230839;
    public static final int contentPanel = 2131230841;
    public static final int coordinator = 2131230842;
    public static final int custom = 2131230846;
    public static final int customPanel = 2131230847;
    public static final int decor_content_parent = 2131230854;
    public static final int default_activity_button = 2131230855;
    public static final int design_bottom_sheet = 2131230857;
    public static final int design_menu_item_action_area = 2131230858;
    public static final int design_menu_item_action_area_stub = 2131230859;
    public static final int design_menu_item_text = 2131230860;
    public static final int design_navigation_view = 2131230861;
    public static final int edit_query = 2131230874;
    public static final int end = 2131230875;
    public static final int end_padder = 2131230876;
    public static final int expand_activities_button = 2131230901;
    public static final int expanded_menu = 2131230902;
    public static final int fill = 2131230906;
    public static final int fixed = 2131230913;
    public static final int forever = 2131230917;
    public static final int ghost_view = 2131230918;
    public static final int home = 2131230927;
    public static final int icon = 2131230930;
    public static final int icon_group = 2131230931;
    public static final int image = 2131230935;
    public static final int info = 2131230946;
    public static final int italic = 2131230949;
    public static final int item_touch_helper_previous_elevation = 2131230950;
    public static final int largeLabel = 2131230954;
    public static final int left = 2131230959;
    public static final int line1 = 2131230961;
    /**
     * line3 directly follows line1 by value (2131230961, then 2131230962), so a digit in a name
     * says nothing about the number it holds.
     */
    public static final int line3 = 2131230962;
    public static final int listMode = 2131230966;
    public static final int list_item = 2131230968;
    public static final int masked = 2131230969;
    public static final int media_actions = 2131230970;
    public static final int message = 2131230978;
    public static final int mini = 2131230980;
    public static final int multiply = 2131231006;
    public static final int navigation_header_container = 2131231009;
    public static final int none = 2131231012;
    public static final int normal = 2131231013;
    public static final int notification_background = 2131231014;
    public static final int notification_main_column = 2131231015;
    public static final int notification_main_column_container = 2131231016;
    public static final int parallax = 2131231024;
    public static final int parentPanel = 2131231026;
    public static final int parent_matrix = 2131231028;
    public static final int pin = 2131231034;
    public static final int progress_circular = 2131231042;
    public static final int progress_horizontal = 2131231043;
    public static final int radio = 2131231045;
    public static final int right = 2131231052;
    public static final int right_icon = 2131231053;
    public static final int right_side = 2131231054;
    public static final int save_image_matrix = 2131231057;
    public static final int save_non_transition_alpha = 2131231058;
    public static final int save_scale_type = 2131231059;
    public static final int screen = 2131231062;
    public static final int scrollIndicatorDown = 2131231064;
    public static final int scrollIndicatorUp = 2131231065;
    public static final int scrollView = 2131231066;
    public static final int scrollable = 2131231067;
    public static final int search_badge = 2131231068;
    public static final int search_bar = 2131231069;
    public static final int search_button = 2131231070;
    public static final int search_close_btn = 2131231071;
    public static final int search_edit_frame = 2131231072;
    public static final int search_go_btn = 2131231073;
    public static final int search_mag_icon = 2131231074;
    public static final int search_plate = 2131231075;
    public static final int search_src_text = 2131231076;
    public static final int search_voice_btn = 2131231077;
    public static final int select_dialog_listview = 2131231079;
    public static final int shortcut = 2131231082;
    public static final int smallLabel = 2131231089;
    public static final int snackbar_action = 2131231090;
    public static final int snackbar_text = 2131231091;
    public static final int spacer = 2131231094;
    public static final int split_action_bar = 2131231097;
    public static final int src_atop = 2131231101;
    public static final int src_in = 2131231102;
    public static final int src_over = 2131231103;
    public static final int start = 2131231105;
    public static final int status_bar_latest_event_content = 2131231110;
    public static final int submenuarrow = 2131231113;
    public static final int submit_area = 2131231114;
    public static final int tabMode = 2131231116;
    public static final int tag_transition_group = 2131231122;
    public static final int text = 2131231125;
    public static final int text2 = 2131231126;
    public static final int text_summary = 2131231141;
    public static final int text_title = 2131231142;
    /**
     * Declaration order is not numeric order. textSpacerNoButtons (2131231128) and
     * textSpacerNoTitle (2131231129) come after text_title (2131231142), so a binary search over
     * the fields in declared order would miss entries.
     */
    public static final int textSpacerNoButtons = 2131231128;
    public static final int textSpacerNoTitle = 2131231129;
    public static final int textinput_counter = 2131231145;
    public static final int textinput_error = 2131231146;
    public static final int time = 2131231150;
    public static final int title = 2131231151;
    public static final int titleDividerNoCustom = 2131231152;
    public static final int title_template = 2131231153;
    public static final int top = 2131231156;
    public static final int topPanel = 2131231157;
    public static final int touch_outside = 2131231158;
    public static final int transition_current_scene = 2131231161;
    public static final int transition_layout_save = 2131231162;
    public static final int transition_position = 2131231163;
    public static final int transition_scene_layoutid_cache = 2131231164;
    public static final int transition_transform = 2131231165;
    public static final int uniform = 2131231169;
    public static final int up = 2131231171;
    public static final int view_offset_helper = 2131231175;
    public static final int visible = 2131231178;
    /**
     * This is the largest value, and action0 (2131230764) is the smallest. The span covers 421
     * possible values, while the class declares 145 fields, so 276 values in that range match no
     * field. Every value is positive and well below Integer.MAX_VALUE, so none overflows an int.
     */
    public static final int wrap_content = 2131231184;


}
