/*
 * Maps names to int ids, one public static final int field per name, so other code can pass a
 * named value instead of a literal number. There are no methods, no changing state and no required
 * call order. The only run-time work is the static blocks, which run once when the class is first
 * initialized. Fields given a literal inline are compile-time constants that javac copies into the
 * classes that use them. Fields set in a static block are instead read from this class at run
 * time. Going down the listing, values only grow and none repeats.
 */
package app.res;

/**
 * Every member is a static field, so the class is used through its names alone. Changing an inline
 * value needs every class that reads it to be recompiled, because callers hold a copy of the
 * number in their own bytecode. Java does not check that two fields hold different numbers. Here
 * none repeats, and two equal constants used as case labels in one switch would fail to compile.
 */
public final class AttrIds {
	/**
	 * An inline literal makes this a constant variable, so it may label a switch case or appear in
	 * an annotation. A caller compiled against 2130903040 keeps that number until it is rebuilt.
	 * It is the smallest value in the class.
	 */
	public static final int actionBarDivider = 2130903040;

	/**
	 * One above the previous field: 2130903040 + 1 = 2130903041. At the top of the listing,
	 * adjacent names differ by exactly one.
	 */
	public static final int actionBarItemBackground = 2130903041;

	/**
	 * This is a blank final with no initializer, so the static block below must assign it exactly
	 * once or compilation fails. Because the value comes from a block, it is not a constant
	 * expression. Writing case actionBarPopupTheme in a switch does not compile, and every reader
	 * fetches the value from this class at run time.
	 */
	public static final int actionBarPopupTheme;
	static {
			actionBarPopupTheme = 2130903042;
	}

	public static final int actionBarSize;
	static {
			actionBarSize = 2130903043;
	}

	/**
	 * Inline again, at 2130903044. Inline and block-assigned fields alternate freely, and the
	 * difference matters only to callers that need a compile-time constant.
	 */
	public static final int actionBarSplitStyle = 2130903044;

	public static final int actionBarStyle;
	static {
			actionBarStyle = 2130903045;
	}

	public static final int actionBarTabBarStyle = 2130903046;

	public static final int actionBarTabStyle;
	static {
			actionBarTabStyle = 2130903047;
	}

	public static final int actionBarTabTextStyle;
	static {
			actionBarTabTextStyle = 2130903048;
	}

	public static final int actionBarTheme;
	static {
			actionBarTheme = 2130903049;
	}

	public static final int actionBarWidgetTheme;
	static {
			actionBarWidgetTheme = 2130903050;
	}

	/**
	 * Stays a constant variable even though its neighbours actionBarWidgetTheme (2130903050) and
	 * actionDropDownStyle (2130903052) are block-assigned. Only this one of the three can appear
	 * as a case label.
	 */
	public static final int actionButtonStyle = 2130903051;

	public static final int actionDropDownStyle;
	static {
			actionDropDownStyle = 2130903052;
	}

	public static final int actionLayout = 2130903053;

	public static final int actionMenuTextAppearance = 2130903054;

	public static final int actionMenuTextColor = 2130903055;

	public static final int actionModeBackground = 2130903056;

	public static final int actionModeCloseButtonStyle = 2130903057;

	public static final int actionModeCloseDrawable = 2130903058;

	public static final int actionModeCopyDrawable = 2130903059;

	public static final int actionModeCutDrawable = 2130903060;

	public static final int actionModeFindDrawable = 2130903061;

	public static final int actionModePasteDrawable = 2130903062;

	public static final int actionModePopupWindowStyle;
	static {
			actionModePopupWindowStyle = 2130903063;
	}

	public static final int actionModeSelectAllDrawable = 2130903064;

	public static final int actionModeShareDrawable = 2130903065;

	public static final int actionModeSplitBackground = 2130903066;

	public static final int actionModeStyle;
	static {
			actionModeStyle = 2130903067;
	}

	public static final int actionModeWebSearchDrawable = 2130903068;

	public static final int actionOverflowButtonStyle;
	static {
			actionOverflowButtonStyle = 2130903069;
	}

	public static final int actionOverflowMenuStyle;
	static {
			actionOverflowMenuStyle = 2130903070;
	}

	/**
	 * Ends the unbroken run that starts at 2130903040 and steps by one to 2130903071, which is 32
	 * consecutive values.
	 */
	public static final int actionProviderClass = 2130903071;

	/**
	 * Skips 2130903072, a number no field in this class holds. Ids are not contiguous, so code
	 * must not derive one id by adding an offset to another.
	 */
	public static final int actionViewClass = 2130903073;

	public static final int activityChooserViewStyle = 2130903074;

	/**
	 * Jumps from 2130903074 on activityChooserViewStyle to 2130903080, leaving five numbers with
	 * no field here.
	 */
	public static final int alertDialogButtonGroupStyle = 2130903080;

	public static final int alertDialogCenterButtons;
	static {
			alertDialogCenterButtons = 2130903081;
	}

	public static final int alertDialogStyle;
	static {
			alertDialogStyle = 2130903082;
	}

	public static final int alertDialogTheme;
	static {
			alertDialogTheme = 2130903083;
	}

	public static final int allowStacking = 2130903084;

	public static final int alpha = 2130903085;

	public static final int alphabeticModifiers = 2130903086;

	/**
	 * Follows alphabeticModifiers at 2130903086 with a gap of nine: 2130903095 - 2130903086 = 9.
	 */
	public static final int arrowHeadLength = 2130903095;

	public static final int arrowShaftLength = 2130903096;

	public static final int autoCompleteTextViewStyle;
	static {
			autoCompleteTextViewStyle = 2130903098;
	}

	public static final int autoSizeMaxTextSize = 2130903099;

	public static final int autoSizeMinTextSize = 2130903100;

	public static final int autoSizePresetSizes = 2130903101;

	public static final int autoSizeStepGranularity = 2130903102;

	public static final int autoSizeTextType = 2130903103;

	/**
	 * Jumps from autoSizeTextType at 2130903103 to 2130903106, so 2130903104 and 2130903105 have
	 * no field.
	 */
	public static final int background = 2130903106;

	public static final int backgroundSplit = 2130903113;

	public static final int backgroundStacked = 2130903114;

	public static final int backgroundTint = 2130903115;

	public static final int backgroundTintMode = 2130903116;

	public static final int barLength = 2130903119;

	public static final int borderlessButtonStyle = 2130903135;

	public static final int buttonBarButtonStyle = 2130903151;

	public static final int buttonBarNegativeButtonStyle = 2130903152;

	public static final int buttonBarNeutralButtonStyle = 2130903153;

	public static final int buttonBarPositiveButtonStyle = 2130903154;

	public static final int buttonBarStyle = 2130903155;

	public static final int buttonCompat = 2130903156;

	public static final int buttonGravity = 2130903157;

	public static final int buttonIconDimen = 2130903158;

	public static final int buttonPanelSideLayout = 2130903159;

	/**
	 * Set in a static block to 2130903161. buttonPanelSideLayout above is 2130903159, so
	 * 2130903160 also has no field here.
	 */
	public static final int buttonStyle;
	static {
			buttonStyle = 2130903161;
	}

	public static final int buttonStyleSmall = 2130903162;

	public static final int buttonTint = 2130903163;

	public static final int buttonTintMode = 2130903164;

	public static final int checkboxStyle;
	static {
			checkboxStyle = 2130903176;
	}

	public static final int checkedTextViewStyle = 2130903183;

	public static final int closeIcon = 2130903216;

	public static final int closeItemLayout = 2130903223;

	public static final int collapseContentDescription = 2130903224;

	public static final int collapseIcon = 2130903225;

	public static final int color = 2130903228;

	/**
	 * Block-assigned like the next four color fields, while colorBackgroundFloating and colorError
	 * between them are inline. Only those two inline fields are usable as case labels.
	 */
	public static final int colorAccent;
	static {
			colorAccent = 2130903229;
	}

	public static final int colorBackgroundFloating = 2130903230;

	public static final int colorButtonNormal;
	static {
			colorButtonNormal = 2130903231;
	}

	public static final int colorControlActivated;
	static {
			colorControlActivated = 2130903232;
	}

	public static final int colorControlHighlight;
	static {
			colorControlHighlight = 2130903233;
	}

	public static final int colorControlNormal;
	static {
			colorControlNormal = 2130903234;
	}

	public static final int colorError = 2130903235;

	public static final int colorPrimary;
	static {
			colorPrimary = 2130903242;
	}

	public static final int colorPrimaryDark = 2130903243;

	public static final int colorSwitchThumbNormal;
	static {
			colorSwitchThumbNormal = 2130903250;
	}

	public static final int commitIcon = 2130903251;

	public static final int contentDescription = 2130903258;

	/**
	 * contentInsetEnd through contentInsetStartWithNavigation hold 2130903259 to 2130903264 with
	 * no gaps.
	 */
	public static final int contentInsetEnd = 2130903259;

	public static final int contentInsetEndWithActions = 2130903260;

	public static final int contentInsetLeft = 2130903261;

	public static final int contentInsetRight = 2130903262;

	public static final int contentInsetStart = 2130903263;

	public static final int contentInsetStartWithNavigation = 2130903264;

	public static final int controlBackground = 2130903272;

	public static final int customNavigationLayout = 2130903301;

	public static final int defaultQueryHint = 2130903309;

	public static final int dialogCornerRadius = 2130903315;

	public static final int dialogPreferredPadding = 2130903316;

	public static final int dialogTheme;
	static {
			dialogTheme = 2130903317;
	}

	public static final int displayOptions = 2130903318;

	public static final int divider = 2130903319;

	public static final int dividerHorizontal = 2130903320;

	public static final int dividerPadding = 2130903321;

	public static final int dividerVertical = 2130903322;

	/**
	 * The drawable fields from drawableBottomCompat to drawableTopCompat hold the unbroken run
	 * 2130903326 to 2130903334.
	 */
	public static final int drawableBottomCompat = 2130903326;

	public static final int drawableEndCompat = 2130903327;

	public static final int drawableLeftCompat = 2130903328;

	public static final int drawableRightCompat = 2130903329;

	public static final int drawableSize = 2130903330;

	public static final int drawableStartCompat = 2130903331;

	public static final int drawableTint = 2130903332;

	public static final int drawableTintMode = 2130903333;

	public static final int drawableTopCompat = 2130903334;

	public static final int drawerArrowStyle = 2130903335;

	public static final int dropDownListViewStyle;
	static {
			dropDownListViewStyle = 2130903336;
	}

	/**
	 * Sorts after dropDownListViewStyle because uppercase D orders before lowercase d. The values
	 * 2130903336 and 2130903337 follow that same case-sensitive order.
	 */
	public static final int dropdownListPreferredItemHeight = 2130903337;

	public static final int editTextBackground = 2130903339;

	public static final int editTextColor = 2130903340;

	public static final int editTextStyle;
	static {
			editTextStyle = 2130903341;
	}

	public static final int elevation = 2130903342;

	public static final int expandActivityOverflowButtonDrawable = 2130903373;

	public static final int firstBaselineToTopHeight = 2130903397;

	public static final int font = 2130903420;

	/**
	 * fontFamily through fontWeight fill 2130903421 to 2130903430 with no gaps, continuing on from
	 * font at 2130903420.
	 */
	public static final int fontFamily = 2130903421;

	public static final int fontProviderAuthority = 2130903422;

	public static final int fontProviderCerts = 2130903423;

	public static final int fontProviderFetchStrategy = 2130903424;

	public static final int fontProviderFetchTimeout = 2130903425;

	public static final int fontProviderPackage = 2130903426;

	public static final int fontProviderQuery = 2130903427;

	public static final int fontStyle = 2130903428;

	public static final int fontVariationSettings = 2130903429;

	public static final int fontWeight = 2130903430;

	public static final int gapBetweenBars = 2130903433;

	public static final int goIcon = 2130903435;

	public static final int height = 2130903437;

	public static final int hideOnContentScroll = 2130903443;

	public static final int homeAsUpIndicator = 2130903451;

	public static final int homeLayout = 2130903452;

	public static final int icon = 2130903454;

	public static final int iconTint = 2130903460;

	public static final int iconTintMode = 2130903461;

	public static final int iconifiedByDefault = 2130903462;

	public static final int imageButtonStyle;
	static {
			imageButtonStyle = 2130903465;
	}

	public static final int indeterminateProgressStyle = 2130903466;

	public static final int initialActivityCount = 2130903467;

	public static final int isLightTheme = 2130903469;

	public static final int itemPadding = 2130903479;

	public static final int lastBaselineToBottomHeight = 2130903499;

	public static final int layout = 2130903500;

	/**
	 * Follows layout at 2130903500 with a gap of 66: 2130903566 - 2130903500 = 66.
	 */
	public static final int lineHeight = 2130903566;

	public static final int listChoiceBackgroundIndicator = 2130903568;

	public static final int listChoiceIndicatorMultipleAnimated = 2130903569;

	public static final int listChoiceIndicatorSingleAnimated = 2130903570;

	public static final int listDividerAlertDialog = 2130903571;

	public static final int listItemLayout = 2130903572;

	public static final int listLayout = 2130903573;

	/**
	 * Block-assigned at 2130903574, in the middle of an inline run from
	 * listChoiceBackgroundIndicator (2130903568) to listPreferredItemPaddingStart (2130903582).
	 */
	public static final int listMenuViewStyle;
	static {
			listMenuViewStyle = 2130903574;
	}

	public static final int listPopupWindowStyle = 2130903575;

	public static final int listPreferredItemHeight = 2130903576;

	public static final int listPreferredItemHeightLarge = 2130903577;

	public static final int listPreferredItemHeightSmall = 2130903578;

	public static final int listPreferredItemPaddingEnd = 2130903579;

	public static final int listPreferredItemPaddingLeft = 2130903580;

	public static final int listPreferredItemPaddingRight = 2130903581;

	public static final int listPreferredItemPaddingStart = 2130903582;

	public static final int logo = 2130903587;

	public static final int logoDescription = 2130903588;

	public static final int maxButtonHeight = 2130903609;

	public static final int measureWithLargestChild = 2130903615;

	public static final int menu = 2130903616;

	public static final int multiChoiceItemLayout = 2130903643;

	public static final int navigationContentDescription = 2130903645;

	public static final int navigationIcon = 2130903646;

	public static final int navigationMode = 2130903647;

	public static final int numericModifiers = 2130903650;

	public static final int overlapAnchor = 2130903657;

	public static final int paddingBottomNoButtons = 2130903659;

	public static final int paddingEnd = 2130903660;

	public static final int paddingStart = 2130903661;

	public static final int paddingTopNoTitle = 2130903662;

	public static final int panelBackground = 2130903663;

	/**
	 * Block-assigned, while panelMenuListWidth right after it, at 2130903665, is inline.
	 */
	public static final int panelMenuListTheme;
	static {
			panelMenuListTheme = 2130903664;
	}

	public static final int panelMenuListWidth = 2130903665;

	public static final int popupMenuStyle;
	static {
			popupMenuStyle = 2130903684;
	}

	public static final int popupTheme = 2130903685;

	public static final int popupWindowStyle = 2130903686;

	public static final int preserveIconSpacing = 2130903687;

	public static final int progressBarPadding = 2130903690;

	public static final int progressBarStyle = 2130903691;

	public static final int queryBackground = 2130903692;

	public static final int queryHint = 2130903693;

	public static final int radioButtonStyle;
	static {
			radioButtonStyle = 2130903694;
	}

	/**
	 * Set to 2130903696 while radioButtonStyle above is 2130903694, so 2130903695 has no field
	 * here.
	 */
	public static final int ratingBarStyle;
	static {
			ratingBarStyle = 2130903696;
	}

	public static final int ratingBarStyleIndicator = 2130903697;

	public static final int ratingBarStyleSmall = 2130903698;

	public static final int searchHintIcon = 2130903720;

	public static final int searchIcon = 2130903721;

	public static final int searchViewStyle;
	static {
			searchViewStyle = 2130903722;
	}

	public static final int seekBarStyle;
	static {
			seekBarStyle = 2130903723;
	}

	public static final int selectableItemBackground = 2130903724;

	public static final int selectableItemBackgroundBorderless = 2130903725;

	public static final int showAsAction = 2130903731;

	public static final int showDividers = 2130903732;

	public static final int showText = 2130903735;

	public static final int showTitle = 2130903736;

	public static final int singleChoiceItemLayout = 2130903743;

	public static final int spinBars = 2130903750;

	public static final int spinnerDropDownItemStyle = 2130903751;

	public static final int spinnerStyle;
	static {
			spinnerStyle = 2130903752;
	}

	public static final int splitTrack = 2130903753;

	public static final int srcCompat = 2130903754;

	/**
	 * The only name here written with underscores. Its value, 2130903762, still sits in ascending
	 * order between srcCompat and subMenuArrow.
	 */
	public static final int state_above_anchor = 2130903762;

	public static final int subMenuArrow = 2130903773;

	public static final int submitBackground = 2130903774;

	public static final int subtitle = 2130903775;

	public static final int subtitleTextAppearance = 2130903776;

	public static final int subtitleTextColor = 2130903777;

	public static final int subtitleTextStyle = 2130903778;

	public static final int suggestionRowLayout = 2130903780;

	public static final int switchMinWidth = 2130903784;

	public static final int switchPadding = 2130903785;

	public static final int switchStyle = 2130903786;

	public static final int switchTextAppearance = 2130903787;

	public static final int textAllCaps = 2130903818;

	public static final int textAppearanceLargePopupMenu = 2130903829;

	public static final int textAppearanceListItem = 2130903831;

	public static final int textAppearanceListItemSecondary = 2130903832;

	public static final int textAppearanceListItemSmall = 2130903833;

	public static final int textAppearancePopupMenuHeader = 2130903835;

	public static final int textAppearanceSearchResultSubtitle = 2130903836;

	public static final int textAppearanceSearchResultTitle = 2130903837;

	public static final int textAppearanceSmallPopupMenu = 2130903838;

	public static final int textColorAlertDialogListItem = 2130903841;

	/**
	 * Block-assigned at 2130903842. Of the text fields around it, it is the only one that cannot
	 * be used where a compile-time constant is required.
	 */
	public static final int textColorSearchUrl;
	static {
			textColorSearchUrl = 2130903842;
	}

	public static final int textLocale = 2130903845;

	public static final int theme = 2130903850;

	public static final int thickness = 2130903852;

	public static final int thumbTextPadding = 2130903853;

	public static final int thumbTint = 2130903854;

	public static final int thumbTintMode = 2130903855;

	public static final int tickMark = 2130903856;

	public static final int tickMarkTint = 2130903857;

	public static final int tickMarkTintMode = 2130903858;

	public static final int tint = 2130903859;

	public static final int tintMode = 2130903860;

	/**
	 * title through titleTextStyle skip from 2130903861 to 2130903864, so 2130903862 and
	 * 2130903863 have no field.
	 */
	public static final int title = 2130903861;

	public static final int titleMargin = 2130903864;

	public static final int titleMarginBottom = 2130903865;

	public static final int titleMarginEnd = 2130903866;

	public static final int titleMarginStart = 2130903867;

	public static final int titleMarginTop = 2130903868;

	public static final int titleMargins = 2130903869;

	public static final int titleTextAppearance = 2130903870;

	public static final int titleTextColor = 2130903871;

	public static final int titleTextStyle = 2130903872;

	/**
	 * Both toolbar fields are block-assigned, at 2130903875 and 2130903876. The tooltip fields
	 * that follow are inline.
	 */
	public static final int toolbarNavigationButtonStyle;
	static {
			toolbarNavigationButtonStyle = 2130903875;
	}

	public static final int toolbarStyle;
	static {
			toolbarStyle = 2130903876;
	}

	public static final int tooltipForegroundColor = 2130903877;

	public static final int tooltipFrameBackground = 2130903878;

	public static final int tooltipText = 2130903879;

	public static final int track = 2130903884;

	public static final int trackTint = 2130903885;

	public static final int trackTintMode = 2130903886;

	public static final int ttcIndex = 2130903893;

	public static final int viewInflaterClass = 2130903900;

	public static final int voiceIcon = 2130903902;

	/**
	 * windowActionBar through windowNoTitle are ten consecutive values, 2130903909 to 2130903918.
	 */
	public static final int windowActionBar = 2130903909;

	public static final int windowActionBarOverlay = 2130903910;

	public static final int windowActionModeOverlay = 2130903911;

	public static final int windowFixedHeightMajor = 2130903912;

	public static final int windowFixedHeightMinor = 2130903913;

	public static final int windowFixedWidthMajor = 2130903914;

	public static final int windowFixedWidthMinor = 2130903915;

	public static final int windowMinWidthMajor = 2130903916;

	public static final int windowMinWidthMinor = 2130903917;

	/**
	 * The largest value here. The distance to Integer.MAX_VALUE is 2147483647 - 2130903918 =
	 * 16579729, which is the room left before an int id would overflow.
	 */
	public static final int windowNoTitle = 2130903918;
}
