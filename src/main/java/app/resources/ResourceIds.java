/*
 * Maps each styleable group to an int array of attribute ids and, for some groups, to int fields
 * that give the position of one attribute inside that array. A lookup pairs an array with the
 * index fields that share its prefix: AppBarLayout_elevation is 3, so AppBarLayout[3] yields
 * 2130969129. Nothing runs here beyond static initialization. Every member is a public static
 * field that is not final, so the arrays and indices are shared, mutable state for any reader. An
 * index means something only against its own array, because the same id can sit at different
 * positions in different arrays, and many arrays have no index fields at all.
 */
package app.resources;

/**
 * Styleable attribute arrays and the indices of single attributes within them.
 */
public final class ResourceIds {
    /**
     * Holds 29 ids at positions 0 through 28 and has no index fields, so a reader must use literal
     * positions. Its first two values, 2130968668 and 2130968675, also open ActionMode, but later
     * shared values land elsewhere: 2130969273 is at position 13 here and at 3 in ActionMode, and
     * 2130970057 is at 28 here and at 5 there.
     */
    public static int[] ActionBar = {2130968668, 2130968675, 2130968676, 2130969018, 2130969019, 2130969020, 2130969021,
            2130969022, 2130969023, 2130969064, 2130969087, 2130969088, 2130969129, 2130969273, 2130969281, 2130969287,
            2130969288, 2130969296, 2130969316, 2130969340, 2130969482, 2130969657, 2130969713, 2130969727, 2130969728,
            2130969889, 2130969893, 2130970043, 2130970057};
    /**
     * A one-element array, so position 0 is the only valid index and any other read throws
     * ArrayIndexOutOfBoundsException. Its single value 16842931 also sits at position 0 of
     * CoordinatorLayout_Layout, LinearLayoutCompat_Layout and NavigationView.
     */
    public static int[] ActionBarLayout = {16842931};
    public static int[] ActionMenuItemView = {16843071};
    /**
     * Zero length, so it lists no attributes. Every index, 0 included, throws
     * ArrayIndexOutOfBoundsException, and a loop over it runs no iterations.
     */
    public static int[] ActionMenuView = new int[0];
    /**
     * Matches ActionBar only at positions 0 and 1. 2130968911 at position 2 is not in ActionBar,
     * and it moves each later shared value to a slot of its own.
     */
    public static int[] ActionMode = {2130968668, 2130968675, 2130968911, 2130969273, 2130969893, 2130970057};
    public static int[] ActivityChooserView = {2130969167, 2130969323};
    /**
     * Eight ids with no index fields. The leading 16842994 is also position 1 of both
     * ViewStubCompat and TabItem, another case where one id has a different position in each
     * group.
     */
    public static int[] AlertDialog = {16842994, 2130968748, 2130968752, 2130969470, 2130969471, 2130969653, 2130969827,
            2130969836};
    /**
     * Holds the same six values in the same order as StateListDrawable. Two separate initializers
     * create two distinct array objects, so a write into one leaves the other unchanged; ==
     * between them is false while Arrays.equals is true.
     */
    public static int[] AnimatedStateListDrawableCompat = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161 is at position 1 here, is the only entry of StateListDrawableItem, and is at
     * position 0 of AnimatedStateListDrawableTransition.
     */
    public static int[] AnimatedStateListDrawableItem = {16842960, 16843161};
    public static int[] AnimatedStateListDrawableTransition = {16843161, 16843849, 16843850, 16843851};
    /**
     * Nine ids, each named by one AppBarLayout_ index field below, from 0 through 8, with no gap.
     * The first three values are in the 1684… range, and their fields carry the android_ prefix;
     * the other six carry plain names.
     */
    public static int[] AppBarLayout = {16842964, 16843919, 16844096, 2130969129, 2130969168, 2130969459, 2130969460,
            2130969461, 2130969877};
    /**
     * Has no initializer, so Java gives it the default 0, the first slot, holding 16842964. Every
     * index field below that lacks an explicit value gets the same default.
     * MaterialButton_android_background also resolves to 16842964, at that array's position 0, and
     * ViewBackgroundHelper starts with it too.
     */
    public static int AppBarLayout_android_background;
    public static int AppBarLayout_android_touchscreenBlocksFocus = 1;
    public static int AppBarLayout_android_keyboardNavigationCluster = 2;
    /**
     * Picks 2130969129. That id recurs under other positions: FloatingActionButton_elevation is 4,
     * MaterialButton_elevation is 9 and SnackbarLayout_elevation is 6, and each picks the same
     * 2130969129 from its own array. Using this 3 against any of those arrays would read a
     * different attribute.
     */
    public static int AppBarLayout_elevation = 3;
    public static int AppBarLayout_expanded = 4;
    public static int AppBarLayout_liftOnScroll = 5;
    public static int AppBarLayout_liftOnScrollColor = 6;
    public static int AppBarLayout_liftOnScrollTargetViewId = 7;
    public static int AppBarLayout_statusBarForeground = 8;
    /**
     * Four ids with no index fields, so positions 0 to 3 are reached only by literals.
     */
    public static int[] AppBarLayoutStates = {2130969868, 2130969869, 2130969873, 2130969874};
    /**
     * Three ids, and the three fields below name positions 0, 1 and 2. The first field relies on
     * the default 0 and reads 2130969453.
     */
    public static int[] AppBarLayout_Layout = {2130969453, 2130969454, 2130969455};
    public static int AppBarLayout_Layout_layout_scrollEffect;
    public static int AppBarLayout_Layout_layout_scrollFlags = 1;
    public static int AppBarLayout_Layout_layout_scrollInterpolator = 2;
    /**
     * Zero length like ActionMenuView, with no valid index.
     */
    public static int[] AppCompatEmojiHelper = new int[0];
    public static int[] AppCompatImageView = {16843033, 2130969856, 2130970040, 2130970041};
    public static int[] AppCompatSeekBar = {16843074, 2130970034, 2130970035, 2130970036};
    public static int[] AppCompatTextHelper = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Holds 22 ids, positions 0 to 21. Position 0 holds 16842804, which Chip, MaterialTextView and
     * ThemeEnforcement each name textAppearance at their own position 0. Position 19 holds
     * 2130969463, which MaterialTextView names lineHeight at position 2.
     */
    public static int[] AppCompatTextView = {16842804, 2130968658, 2130968659, 2130968660, 2130968661, 2130968662,
            2130969108, 2130969110, 2130969111, 2130969112, 2130969114, 2130969115, 2130969116, 2130969117, 2130969133,
            2130969206, 2130969244, 2130969253, 2130969369, 2130969463, 2130969943, 2130970000};
    /**
     * Has no index fields; two 1684… values come first, then 2130… values in rising order.
     * Positions stay dense even where values skip: 2130968595 and 2130968597 sit in adjacent
     * slots, so a value's size does not predict its position.
     */
    public static int[] AppCompatTheme = {16842839, 16842926, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
            2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968597,
            2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
            2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615,
            2130968620, 2130968622, 2130968623, 2130968624, 2130968625, 2130968656, 2130968719, 2130968740, 2130968741,
            2130968742, 2130968743, 2130968744, 2130968754, 2130968755, 2130968857, 2130968868, 2130968927, 2130968928,
            2130968929, 2130968931, 2130968932, 2130968933, 2130968934, 2130968959, 2130968961, 2130968983, 2130969033,
            2130969081, 2130969082, 2130969083, 2130969093, 2130969098, 2130969122, 2130969123, 2130969126, 2130969127,
            2130969128, 2130969287, 2130969309, 2130969466, 2130969467, 2130969468, 2130969469, 2130969472, 2130969473,
            2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969688, 2130969689,
            2130969690, 2130969712, 2130969714, 2130969735, 2130969737, 2130969738, 2130969739, 2130969768, 2130969773,
            2130969774, 2130969775, 2130969848, 2130969849, 2130969902, 2130969966, 2130969968, 2130969969, 2130969970,
            2130969972, 2130969973, 2130969974, 2130969975, 2130969987, 2130969988, 2130970060, 2130970061, 2130970063,
            2130970064, 2130970111, 2130970126, 2130970127, 2130970128, 2130970129, 2130970130, 2130970131, 2130970132,
            2130970133, 2130970134, 2130970135};
    /**
     * Holds 27 ids, and the Badge_ fields below name every position from 0 to 26, so there are no
     * unnamed slots.
     */
    public static int[] Badge = {2130968654, 2130968669, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684,
            2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694,
            2130968695, 2130968696, 2130969293, 2130969294, 2130969368, 2130969571, 2130969576, 2130969665, 2130969667,
            2130970108, 2130970109};
    /**
     * Defaults to 0 and reads 2130968654. Badge_backgroundColor at 1 reads the next entry,
     * 2130968669, because each field is the plain array offset.
     */
    public static int Badge_autoAdjustToWithinGrandparentBounds;
    public static int Badge_backgroundColor = 1;
    public static int Badge_badgeGravity = 2;
    public static int Badge_badgeHeight = 3;
    public static int Badge_badgeRadius = 4;
    public static int Badge_badgeShapeAppearance = 5;
    public static int Badge_badgeShapeAppearanceOverlay = 6;
    public static int Badge_badgeText = 7;
    public static int Badge_badgeTextAppearance = 8;
    public static int Badge_badgeTextColor = 9;
    public static int Badge_badgeVerticalPadding = 10;
    public static int Badge_badgeWidePadding = 11;
    public static int Badge_badgeWidth = 12;
    public static int Badge_badgeWithTextHeight = 13;
    public static int Badge_badgeWithTextRadius = 14;
    public static int Badge_badgeWithTextShapeAppearance = 15;
    public static int Badge_badgeWithTextShapeAppearanceOverlay = 16;
    public static int Badge_badgeWithTextWidth = 17;
    public static int Badge_horizontalOffset = 18;
    public static int Badge_horizontalOffsetWithText = 19;
    public static int Badge_largeFontVerticalOffsetAdjustment = 20;
    public static int Badge_maxCharacterCount = 21;
    public static int Badge_maxNumber = 22;
    public static int Badge_number = 23;
    public static int Badge_offsetAlignmentMode = 24;
    public static int Badge_verticalOffset = 25;
    public static int Badge_verticalOffsetWithText = 26;
    /**
     * Holds nine ids, but the fields below name only positions 1 to 8. Position 0, holding
     * 16843065, has no field, so a reader wanting it must use a literal 0.
     */
    public static int[] BaseProgressIndicator = {16843065, 2130969278, 2130969317, 2130969596, 2130969817, 2130969819,
            2130970073, 2130970076, 2130970081};
    public static int BaseProgressIndicator_hideAnimationBehavior = 1;
    public static int BaseProgressIndicator_indicatorColor = 2;
    public static int BaseProgressIndicator_minHideDelay = 3;
    public static int BaseProgressIndicator_showAnimationBehavior = 4;
    public static int BaseProgressIndicator_showDelay = 5;
    public static int BaseProgressIndicator_trackColor = 6;
    public static int BaseProgressIndicator_trackCornerRadius = 7;
    /**
     * Position 8 is the last valid index, because the array has nine elements; an index of 9 would
     * throw.
     */
    public static int BaseProgressIndicator_trackThickness = 8;
    public static int[] BottomAppBar = {2130968621, 2130968677, 2130969129, 2130969186, 2130969187, 2130969188,
            2130969189, 2130969190, 2130969191, 2130969192, 2130969282, 2130969581, 2130969656, 2130969680, 2130969682,
            2130969683, 2130969752};
    public static int[] BottomNavigationView = {16843072, 2130969004, 2130969334, 2130969781, 2130969789};
    /**
     * Holds 24 ids, positions 0 to 23. The first three are 1684… values, and the fields below give
     * them the android_ prefix.
     */
    public static int[] BottomSheetBehavior_Layout = {16843039, 16843040, 16843840, 2130968677, 2130968705, 2130968706,
            2130968707, 2130968708, 2130968709, 2130968711, 2130968712, 2130968713, 2130968714, 2130969260, 2130969517,
            2130969518, 2130969519, 2130969680, 2130969682, 2130969683, 2130969687, 2130969781, 2130969789, 2130969813};
    /**
     * Defaults to 0, which holds 16843039. SnackbarLayout_android_maxWidth is also 0 and reads the
     * same id from its own array, and SideSheetBehavior_Layout has 16843039 at position 0 with no
     * field naming it.
     */
    public static int BottomSheetBehavior_Layout_android_maxWidth;
    public static int BottomSheetBehavior_Layout_android_maxHeight = 1;
    public static int BottomSheetBehavior_Layout_android_elevation = 2;
    /**
     * Reads 2130968677. The same id is FloatingActionButton_backgroundTint at 1,
     * MaterialButton_backgroundTint at 6, SnackbarLayout_backgroundTint at 4,
     * MaterialAlertDialog_backgroundTint at 4 and MaterialCalendar_backgroundTint at 1, so every
     * group numbers it separately.
     */
    public static int BottomSheetBehavior_Layout_backgroundTint = 3;
    /**
     * Reads 2130968705, which also sits at position 4 of SideSheetBehavior_Layout, where
     * SideSheetBehavior_Layout_behavior_draggable is 4 as well. The positions agree only because
     * the earlier entries of both arrays line up.
     */
    public static int BottomSheetBehavior_Layout_behavior_draggable = 4;
    public static int BottomSheetBehavior_Layout_behavior_expandedOffset = 5;
    public static int BottomSheetBehavior_Layout_behavior_fitToContents = 6;
    public static int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7;
    public static int BottomSheetBehavior_Layout_behavior_hideable = 8;
    public static int BottomSheetBehavior_Layout_behavior_peekHeight = 9;
    public static int BottomSheetBehavior_Layout_behavior_saveFlags = 10;
    public static int BottomSheetBehavior_Layout_behavior_significantVelocityThreshold = 11;
    public static int BottomSheetBehavior_Layout_behavior_skipCollapsed = 12;
    public static int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 13;
    /**
     * Positions 14 to 20 hold 2130969517, 518, 519, 680, 682, 683 and 687. Insets holds the same
     * ids plus 2130969685 between 683 and 687, so the paddingTop id 2130969687 is position 20 here
     * but 7 in Insets.
     */
    public static int BottomSheetBehavior_Layout_marginLeftSystemWindowInsets = 14;
    public static int BottomSheetBehavior_Layout_marginRightSystemWindowInsets = 15;
    public static int BottomSheetBehavior_Layout_marginTopSystemWindowInsets = 16;
    public static int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 17;
    public static int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 18;
    public static int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 19;
    public static int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 20;
    public static int BottomSheetBehavior_Layout_shapeAppearance = 21;
    /**
     * Jumps from 21 to 23. Position 22 holds 2130969789, which MaterialShape names
     * shapeAppearanceOverlay at its index 1, and no BottomSheetBehavior_Layout_ field points at
     * it. Position 23 is the last valid index of the 24-element array.
     */
    public static int BottomSheetBehavior_Layout_shouldRemoveExpandedCorners = 23;
    public static int[] ButtonBarLayout = {2130968633};
    public static int[] Capability = {2130969734, 2130969812};
    /**
     * Holds 13 ids, positions 0 to 12, and only one field below names a position.
     */
    public static int[] CardView = {16843071, 16843072, 2130968780, 2130968781, 2130968782, 2130968785, 2130968786,
            2130968789, 2130969024, 2130969025, 2130969027, 2130969028, 2130969030};
    /**
     * Reads 2130968781. Positions 8 to 12 hold 2130969024, 025, 027, 028 and 030, which
     * ShapeableImageView keeps at positions 0, 1, 3, 4 and 6, so 2130969027 is 10 here but 3
     * there.
     */
    public static int CardView_cardCornerRadius = 3;
    public static int[] Carousel = {2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797,
            2130968798, 2130968799, 2130968800, 2130968801};
    /**
     * Defaults to 0 and reads 2130968791, the first of the 11 Carousel ids. The other ten
     * positions have no field.
     */
    public static int Carousel_carousel_alignment;
    public static int[] CheckedTextView = {16843016, 2130968854, 2130968855, 2130968856};
    /**
     * Holds 42 ids, positions 0 to 41. The seven leading 1684… values are named by the android_
     * fields at 0 to 6.
     */
    public static int[] Chip = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968860,
            2130968861, 2130968865, 2130968866, 2130968869, 2130968870, 2130968871, 2130968873, 2130968874, 2130968875,
            2130968876, 2130968877, 2130968878, 2130968879, 2130968884, 2130968885, 2130968886, 2130968888, 2130968904,
            2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130969146, 2130969279, 2130969297,
            2130969301, 2130969755, 2130969781, 2130969789, 2130969824, 2130969989, 2130970006};
    public static int Chip_android_textAppearance;
    public static int Chip_android_textSize = 1;
    public static int Chip_android_textColor = 2;
    public static int Chip_android_ellipsize = 3;
    public static int Chip_android_maxWidth = 4;
    public static int Chip_android_text = 5;
    public static int Chip_android_checkable = 6;
    /**
     * Reads 2130968860. MaterialCardView_checkedIcon is 2 and reads the same id from that array, a
     * worked case of one attribute under two offsets.
     */
    public static int Chip_checkedIcon = 7;
    public static int Chip_checkedIconEnabled = 8;
    public static int Chip_checkedIconTint = 9;
    public static int Chip_checkedIconVisible = 10;
    public static int Chip_chipBackgroundColor = 11;
    public static int Chip_chipCornerRadius = 12;
    public static int Chip_chipEndPadding = 13;
    public static int Chip_chipIcon = 14;
    public static int Chip_chipIconEnabled = 15;
    public static int Chip_chipIconSize = 16;
    public static int Chip_chipIconTint = 17;
    public static int Chip_chipIconVisible = 18;
    public static int Chip_chipMinHeight = 19;
    public static int Chip_chipMinTouchTargetSize = 20;
    public static int Chip_chipStartPadding = 21;
    public static int Chip_chipStrokeColor = 22;
    public static int Chip_chipStrokeWidth = 23;
    public static int Chip_chipSurfaceColor = 24;
    public static int Chip_closeIcon = 25;
    public static int Chip_closeIconEnabled = 26;
    public static int Chip_closeIconEndPadding = 27;
    public static int Chip_closeIconSize = 28;
    public static int Chip_closeIconStartPadding = 29;
    public static int Chip_closeIconTint = 30;
    public static int Chip_closeIconVisible = 31;
    /**
     * Reads 2130969146, the same id FloatingActionButton_ensureMinTouchTargetSize reads at
     * position 5 of its own array.
     */
    public static int Chip_ensureMinTouchTargetSize = 32;
    /**
     * Reads 2130969279; FloatingActionButton_hideMotionSpec reads it at position 8.
     */
    public static int Chip_hideMotionSpec = 33;
    public static int Chip_iconEndPadding = 34;
    public static int Chip_iconStartPadding = 35;
    public static int Chip_rippleColor = 36;
    public static int Chip_shapeAppearance = 37;
    /**
     * Jumps from 37 to 39. Position 38 holds 2130969789, right after the 2130969781 that
     * Chip_shapeAppearance reads, and no Chip_ field names it.
     */
    public static int Chip_showMotionSpec = 39;
    public static int Chip_textEndPadding = 40;
    public static int Chip_textStartPadding = 41;
    /**
     * Seven ids with no fields. 2130969778 and 2130969838 sit here at positions 4 and 6, while
     * MaterialButtonToggleGroup names them selectionRequired at 2 and singleSelection at 3.
     */
    public static int[] ChipGroup = {2130968859, 2130968880, 2130968881, 2130968882, 2130969778, 2130969837, 2130969838};
    public static int[] CircularProgressIndicator = {2130969318, 2130969320, 2130969321};
    /**
     * Defaults to 0 and reads 2130969318. The two following fields read 2130969320 and 2130969321,
     * because offsets count array slots, not id steps.
     */
    public static int CircularProgressIndicator_indicatorDirectionCircular;
    public static int CircularProgressIndicator_indicatorInset = 1;
    public static int CircularProgressIndicator_indicatorSize = 2;
    public static int[] ClockFaceView = {2130968900, 2130968903};
    public static int ClockFaceView_clockFaceBackgroundColor;
    public static int ClockFaceView_clockNumberTextColor = 1;
    public static int[] ClockHandView = {2130968901, 2130969548, 2130969779};
    public static int ClockHandView_clockHandColor;
    /**
     * Reads 2130969548. RadialViewGroup holds that same id as its only entry and names it at
     * position 0.
     */
    public static int ClockHandView_materialCircleRadius = 1;
    public static int ClockHandView_selectorSize = 2;
    /**
     * Holds 24 ids with no index fields.
     */
    public static int[] CollapsingToolbarLayout = {2130968915, 2130968916, 2130968917, 2130969031, 2130969170, 2130969171,
            2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969185, 2130969255, 2130969575,
            2130969762, 2130969764, 2130969878, 2130970043, 2130970045, 2130970046, 2130970053, 2130970056, 2130970059};
    public static int[] CollapsingToolbarLayout_Layout = {2130969383, 2130969384};
    public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968634, 2130969364};
    public static int[] CompoundButton = {16843015, 2130968745, 2130968756, 2130968757};
    /**
     * Has no index fields. It matches ConstraintOverride entry for entry through 16843072 at
     * position 12, but ConstraintOverride then inserts 16843189 and 16843190, so 16843551 is
     * position 13 here and 15 there.
     */
    public static int[] Constraint = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968639,
            2130968642, 2130968700, 2130968701, 2130968702, 2130968853, 2130969011, 2130969012, 2130969107, 2130969224,
            2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
            2130969234, 2130969235, 2130969236, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969262,
            2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393,
            2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402,
            2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411,
            2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420,
            2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429,
            2130969430, 2130969432, 2130969433, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442,
            2130969443, 2130969446, 2130969457, 2130969647, 2130969648, 2130969696, 2130969704, 2130969710, 2130969729,
            2130969730, 2130969731, 2130970084, 2130970086, 2130970088, 2130970116};
    /**
     * Has no index fields and differs from Constraint from position 1 on. It lists 16842965 to
     * 16842969 after the shared 16842948, so 16842972 is position 6 here but 2 in Constraint.
     * Layout does not contain 16842972 at all.
     */
    public static int[] ConstraintLayout_Layout = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968700, 2130968701,
            2130968702, 2130968853, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130969008, 2130969011,
            2130969012, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
            2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969238, 2130969239, 2130969240, 2130969241,
            2130969242, 2130969262, 2130969376, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390,
            2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399,
            2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408,
            2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417,
            2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426,
            2130969427, 2130969428, 2130969429, 2130969430, 2130969432, 2130969433, 2130969437, 2130969438, 2130969439,
            2130969440, 2130969441, 2130969442, 2130969443, 2130969446, 2130969451, 2130969457};
    public static int[] ConstraintLayout_placeholder = {2130969016, 2130969708};
    /**
     * Besides the two extra 1684… ids, it also omits 2130969403 and 2130969426, which Constraint
     * contains. Any position taken from Constraint or ConstraintLayout_Layout therefore cannot be
     * reused here.
     */
    public static int[] ConstraintOverride = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
            16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
            16843770, 16843840, 2130968639, 2130968642, 2130968700, 2130968701, 2130968702, 2130968853, 2130969007,
            2130969011, 2130969012, 2130969080, 2130969107, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228,
            2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969238,
            2130969239, 2130969240, 2130969241, 2130969242, 2130969262, 2130969385, 2130969386, 2130969387, 2130969388,
            2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397,
            2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969404, 2130969405, 2130969406, 2130969407,
            2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416,
            2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425,
            2130969427, 2130969428, 2130969429, 2130969430, 2130969432, 2130969433, 2130969437, 2130969438, 2130969439,
            2130969440, 2130969441, 2130969442, 2130969443, 2130969446, 2130969457, 2130969647, 2130969648, 2130969696,
            2130969704, 2130969710, 2130969731, 2130970086, 2130970088};
    public static int[] CoordinatorLayout = {2130969363, 2130969876};
    public static int[] CoordinatorLayout_Layout = {16842931, 2130969380, 2130969381, 2130969382, 2130969431,
            2130969444, 2130969445};
    /**
     * Eleven ids with no index fields.
     */
    public static int[] CustomAttribute = {2130968653, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062,
            2130969063, 2130969065, 2130969066, 2130969067, 2130969593};
    public static int[] DrawerArrowToggle = {2130968651, 2130968652, 2130968698, 2130968926, 2130969113, 2130969259,
            2130969847, 2130970012};
    /**
     * A single entry, 2130969129, at position 0. It is the same id that AppBarLayout_elevation
     * reads at position 3.
     */
    public static int[] DrawerLayout = {2130969129};
    public static int[] ExtendedFloatingActionButton = {2130968914, 2130969129, 2130969178, 2130969179, 2130969279,
            2130969824, 2130969829};
    public static int[] ExtendedFloatingActionButton_Behavior_Layout = {2130968703, 2130968704};
    /**
     * Defaults to 0 and reads 2130968703. FloatingActionButton_Behavior_Layout_behavior_autoHide
     * is also 0 and reads the same id.
     */
    public static int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide;
    /**
     * Reads 2130968704. That id is absent from the one-element
     * FloatingActionButton_Behavior_Layout, where index 1 would throw.
     */
    public static int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 1;
    /**
     * Holds 17 ids, positions 0 to 16. The fields below skip 13 and 14, which hold 2130969781 and
     * 2130969789.
     */
    public static int[] FloatingActionButton = {16842766, 2130968677, 2130968678, 2130968718, 2130969129, 2130969146,
            2130969193, 2130969194, 2130969279, 2130969295, 2130969573, 2130969719, 2130969755, 2130969781, 2130969789,
            2130969824, 2130970103};
    /**
     * Defaults to 0, which holds 16842766. MaterialButtonToggleGroup_android_enabled and
     * TextInputLayout_android_enabled are also 0 and read that same id from their own arrays.
     */
    public static int FloatingActionButton_android_enabled;
    public static int FloatingActionButton_backgroundTint = 1;
    public static int FloatingActionButton_backgroundTintMode = 2;
    public static int FloatingActionButton_borderWidth = 3;
    public static int FloatingActionButton_elevation = 4;
    public static int FloatingActionButton_ensureMinTouchTargetSize = 5;
    public static int FloatingActionButton_fabCustomSize = 6;
    public static int FloatingActionButton_fabSize = 7;
    public static int FloatingActionButton_hideMotionSpec = 8;
    public static int FloatingActionButton_hoveredFocusedTranslationZ = 9;
    public static int FloatingActionButton_maxImageSize = 10;
    public static int FloatingActionButton_pressedTranslationZ = 11;
    public static int FloatingActionButton_rippleColor = 12;
    /**
     * Jumps from 12 to 15 and reads 2130969824, the id Chip_showMotionSpec reads at 39.
     */
    public static int FloatingActionButton_showMotionSpec = 15;
    /**
     * Position 16 holds 2130970103 and is the last valid index of this array.
     */
    public static int FloatingActionButton_useCompatPadding = 16;
    public static int[] FloatingActionButton_Behavior_Layout = {2130968703};
    public static int FloatingActionButton_Behavior_Layout_behavior_autoHide;
    public static int[] FlowLayout = {2130969351, 2130969464};
    public static int[] FontFamily = {2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251};
    public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969243, 2130969252,
            2130969253, 2130969254, 2130970093};
    public static int[] ForegroundLinearLayout = {16843017, 16843264, 2130969257};
    /**
     * Defaults to 0, which holds 16843017. The fields at 1 and 2 cover the remaining two slots, so
     * every ForegroundLinearLayout position is named.
     */
    public static int ForegroundLinearLayout_android_foreground;
    public static int ForegroundLinearLayout_android_foregroundGravity = 1;
    public static int ForegroundLinearLayout_foregroundInsidePadding = 2;
    public static int[] Fragment = {16842755, 16842960, 16842961};
    /**
     * 16842961 is position 1 here but position 2 in Fragment, because Fragment has 16842960 in
     * between.
     */
    public static int[] FragmentContainerView = {16842755, 16842961};
    public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    /**
     * 16843173 is at position 0 here and also at position 0 of ColorStateListItem.
     */
    public static int[] GradientColorItem = {16843173, 16844052};
    public static int[] ImageFilterView = {2130968637, 2130968715, 2130968739, 2130969032, 2130969053, 2130969310,
            2130969311, 2130969312, 2130969313, 2130969678, 2130969757, 2130969758, 2130969759, 2130970118};
    public static int[] Insets = {2130969517, 2130969518, 2130969519, 2130969680, 2130969682, 2130969683, 2130969685,
            2130969687};
    /**
     * Holds 19 ids, with the run 16843551 to 16843560 at positions 0 to 9. KeyCycle leaves out
     * 16843552 and 16843553, so 16843554 is position 3 here but 1 there.
     */
    public static int[] KeyAttribute = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130969057, 2130969258, 2130969647, 2130969649, 2130970084,
            2130970086, 2130970088};
    /**
     * Its first 16 entries match KeyTimeCycle. The tails then differ: this one ends with
     * 2130970121 to 125 and KeyTimeCycle with 2130970120 to 124, so 2130970121 is position 16 here
     * and 17 there. Both arrays hold 21 ids.
     */
    public static int[] KeyCycle = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969057, 2130969258, 2130969647, 2130969649, 2130970086, 2130970088, 2130970121,
            2130970122, 2130970123, 2130970124, 2130970125};
    public static int[] KeyPosition = {2130969057, 2130969107, 2130969258, 2130969361, 2130969649, 2130969696,
            2130969698, 2130969699, 2130969700, 2130969701, 2130969839, 2130970086};
    public static int[] KeyTimeCycle = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969057, 2130969258, 2130969647, 2130969649, 2130970086, 2130970088, 2130970120,
            2130970121, 2130970122, 2130970123, 2130970124};
    public static int[] KeyTrigger = {2130969258, 2130969649, 2130969650, 2130969651, 2130969668, 2130969670,
            2130969671, 2130970090, 2130970091, 2130970092, 2130970113, 2130970114, 2130970115};
    public static int[] Layout = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
            16843702, 2130968700, 2130968701, 2130968702, 2130968853, 2130969011, 2130969012, 2130969262, 2130969385,
            2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394,
            2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403,
            2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412,
            2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969420, 2130969421, 2130969422,
            2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969432,
            2130969433, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969446,
            2130969457, 2130969572, 2130969578, 2130969595, 2130969600};
    /**
     * Nine ids with no fields. 16842948 is at position 1 here, while RecyclerView names it
     * orientation at position 0.
     */
    public static int[] LinearLayoutCompat = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969088, 2130969096,
            2130969579, 2130969823};
    public static int[] LinearLayoutCompat_Layout = {16842931, 16842996, 16842997, 16843137};
    public static int[] LinearProgressIndicator = {2130969315, 2130969319};
    public static int[] ListPopupWindow = {16843436, 16843437};
    public static int[] MaterialAlertDialog = {2130968670, 2130968671, 2130968672, 2130968673, 2130968677};
    /**
     * Defaults to 0 and reads 2130968670. The four following fields cover positions 1 to 4, so all
     * five ids are named.
     */
    public static int MaterialAlertDialog_backgroundInsetBottom;
    public static int MaterialAlertDialog_backgroundInsetEnd = 1;
    public static int MaterialAlertDialog_backgroundInsetStart = 2;
    public static int MaterialAlertDialog_backgroundInsetTop = 3;
    public static int MaterialAlertDialog_backgroundTint = 4;
    public static int[] MaterialAlertDialogTheme = {2130969520, 2130969521, 2130969522, 2130969523, 2130969524,
            2130969525};
    public static int[] MaterialAutoCompleteTextView = {16843296, 16843916, 2130969121, 2130969832, 2130969833,
            2130969834, 2130969835};
    /**
     * Defaults to 0, which holds 16843296. SearchView keeps that same id at position 5, where no
     * field names it.
     */
    public static int MaterialAutoCompleteTextView_android_inputType;
    public static int MaterialAutoCompleteTextView_android_popupElevation = 1;
    public static int MaterialAutoCompleteTextView_dropDownBackgroundTint = 2;
    public static int MaterialAutoCompleteTextView_simpleItemLayout = 3;
    public static int MaterialAutoCompleteTextView_simpleItemSelectedColor = 4;
    public static int MaterialAutoCompleteTextView_simpleItemSelectedRippleColor = 5;
    public static int MaterialAutoCompleteTextView_simpleItems = 6;
    /**
     * Holds 22 ids, positions 0 to 21. The six 1684… values at 0 to 5 are the android_ fields
     * below.
     */
    public static int[] MaterialButton = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968677,
            2130968678, 2130969041, 2130969129, 2130969296, 2130969298, 2130969299, 2130969300, 2130969302, 2130969303,
            2130969755, 2130969781, 2130969789, 2130969880, 2130969881, 2130970058};
    public static int MaterialButton_android_background;
    public static int MaterialButton_android_insetLeft = 1;
    public static int MaterialButton_android_insetRight = 2;
    public static int MaterialButton_android_insetTop = 3;
    public static int MaterialButton_android_insetBottom = 4;
    public static int MaterialButton_android_checkable = 5;
    public static int MaterialButton_backgroundTint = 6;
    public static int MaterialButton_backgroundTintMode = 7;
    /**
     * Reads 2130969041. In ShapeAppearance that value falls between cornerFamilyTopRight's
     * 2130969040 and cornerSize's 2130969042, but it is not in ShapeAppearance at all.
     */
    public static int MaterialButton_cornerRadius = 8;
    public static int MaterialButton_elevation = 9;
    public static int MaterialButton_icon = 10;
    public static int MaterialButton_iconGravity = 11;
    public static int MaterialButton_iconPadding = 12;
    public static int MaterialButton_iconSize = 13;
    public static int MaterialButton_iconTint = 14;
    public static int MaterialButton_iconTintMode = 15;
    public static int MaterialButton_rippleColor = 16;
    /**
     * Jumps from 16 to 19. Positions 17 and 18 hold 2130969781 and 2130969789 and have no field.
     */
    public static int MaterialButton_strokeColor = 19;
    public static int MaterialButton_strokeWidth = 20;
    public static int MaterialButton_toggleCheckedStateOnClick = 21;
    public static int[] MaterialButtonToggleGroup = {16842766, 2130968858, 2130969778, 2130969838};
    /**
     * Defaults to 0; the four fields here cover all four positions.
     */
    public static int MaterialButtonToggleGroup_android_enabled;
    public static int MaterialButtonToggleGroup_checkedButton = 1;
    public static int MaterialButtonToggleGroup_selectionRequired = 2;
    public static int MaterialButtonToggleGroup_singleSelection = 3;
    /**
     * Eleven ids. The fields below name 1 to 5 and 7 to 10, and positions 0, holding 16843277, and
     * 6, holding 2130969662, have no field.
     */
    public static int[] MaterialCalendar = {16843277, 2130968677, 2130969069, 2130969070, 2130969071, 2130969072,
            2130969662, 2130969736, 2130970136, 2130970137, 2130970138};
    public static int MaterialCalendar_backgroundTint = 1;
    public static int MaterialCalendar_dayInvalidStyle = 2;
    public static int MaterialCalendar_daySelectedStyle = 3;
    public static int MaterialCalendar_dayStyle = 4;
    public static int MaterialCalendar_dayTodayStyle = 5;
    public static int MaterialCalendar_rangeFillColor = 7;
    public static int MaterialCalendar_yearSelectedStyle = 8;
    public static int MaterialCalendar_yearStyle = 9;
    public static int MaterialCalendar_yearTodayStyle = 10;
    public static int[] MaterialCalendarItem = {16843191, 16843192, 16843193, 16843194, 2130969332, 2130969344,
            2130969345, 2130969352, 2130969353, 2130969358};
    /**
     * Defaults to 0. The inset ids 16843191 to 16843194 sit at 0 to 3 here but at 1 to 4 in
     * MaterialButton, one slot later, because MaterialButton starts with 16842964.
     */
    public static int MaterialCalendarItem_android_insetLeft;
    public static int MaterialCalendarItem_android_insetRight = 1;
    public static int MaterialCalendarItem_android_insetTop = 2;
    public static int MaterialCalendarItem_android_insetBottom = 3;
    public static int MaterialCalendarItem_itemFillColor = 4;
    public static int MaterialCalendarItem_itemShapeAppearance = 5;
    public static int MaterialCalendarItem_itemShapeAppearanceOverlay = 6;
    public static int MaterialCalendarItem_itemStrokeColor = 7;
    public static int MaterialCalendarItem_itemStrokeWidth = 8;
    public static int MaterialCalendarItem_itemTextColor = 9;
    /**
     * Thirteen ids. The fields name 0 to 7, 11 and 12; positions 8, 9 and 10, holding 2130969781,
     * 2130969789 and 2130969870, have none.
     */
    public static int[] MaterialCardView = {16843237, 2130968783, 2130968860, 2130968862, 2130968863, 2130968864,
            2130968865, 2130969755, 2130969781, 2130969789, 2130969870, 2130969880, 2130969881};
    /**
     * Defaults to 0, which holds 16843237. Chip_android_checkable is 6 and
     * MaterialButton_android_checkable is 5, both reading that same id.
     */
    public static int MaterialCardView_android_checkable;
    public static int MaterialCardView_cardForegroundColor = 1;
    public static int MaterialCardView_checkedIcon = 2;
    public static int MaterialCardView_checkedIconGravity = 3;
    public static int MaterialCardView_checkedIconMargin = 4;
    public static int MaterialCardView_checkedIconSize = 5;
    public static int MaterialCardView_checkedIconTint = 6;
    public static int MaterialCardView_rippleColor = 7;
    public static int MaterialCardView_strokeColor = 11;
    public static int MaterialCardView_strokeWidth = 12;
    public static int[] MaterialCheckBox = {16843015, 2130968745, 2130968747, 2130968749, 2130968750, 2130968756,
            2130968852, 2130968867, 2130969148, 2130969155, 2130970105};
    public static int MaterialCheckBox_android_button;
    public static int MaterialCheckBox_buttonCompat = 1;
    public static int MaterialCheckBox_buttonIcon = 2;
    public static int MaterialCheckBox_buttonIconTint = 3;
    public static int MaterialCheckBox_buttonIconTintMode = 4;
    /**
     * Jumps from 4 to 6. Position 5 holds 2130968756, which MaterialRadioButton names buttonTint
     * at position 0.
     */
    public static int MaterialCheckBox_centerIfNoTextEnabled = 6;
    public static int MaterialCheckBox_checkedState = 7;
    public static int MaterialCheckBox_errorAccessibilityLabel = 8;
    public static int MaterialCheckBox_errorShown = 9;
    /**
     * Reads 2130970105, the last of 11 entries. MaterialRadioButton_useMaterialThemeColors reads
     * it at 1, and SwitchMaterial holds it as its only entry.
     */
    public static int MaterialCheckBox_useMaterialThemeColors = 10;
    public static int[] MaterialCheckBoxStates = {2130969871, 2130969872};
    public static int[] MaterialDivider = {2130969089, 2130969094, 2130969095, 2130969097, 2130969370};
    public static int[] MaterialRadioButton = {2130968756, 2130970105};
    public static int MaterialRadioButton_buttonTint;
    public static int MaterialRadioButton_useMaterialThemeColors = 1;
    public static int[] MaterialShape = {2130969781, 2130969789};
    /**
     * Defaults to 0 and reads 2130969781. Index 1 reads 2130969789, the pair many other arrays
     * list side by side without fields.
     */
    public static int MaterialShape_shapeAppearance;
    public static int MaterialShape_shapeAppearanceOverlay = 1;
    public static int[] MaterialSwitch = {2130970017, 2130970018, 2130970019, 2130970020, 2130970077, 2130970078,
            2130970079};
    public static int[] MaterialTextAppearance = {16843958, 16844159, 2130969463};
    /**
     * Differs from MaterialTextView only at position 0. The lineHeight fields at 1 and 2 read the
     * same ids, 16844159 and 2130969463, in both arrays.
     */
    public static int MaterialTextAppearance_android_letterSpacing;
    public static int MaterialTextAppearance_android_lineHeight = 1;
    public static int MaterialTextAppearance_lineHeight = 2;
    public static int[] MaterialTextView = {16842804, 16844159, 2130969463};
    public static int MaterialTextView_android_textAppearance;
    public static int MaterialTextView_android_lineHeight = 1;
    public static int MaterialTextView_lineHeight = 2;
    public static int[] MaterialTimePicker = {2130968677, 2130968902, 2130969362};
    public static int[] MaterialToolbar = {2130969483, 2130969485, 2130969656, 2130969890, 2130970044};
    /**
     * Defaults to 0; the five fields here name every position of the five-element array.
     */
    public static int MaterialToolbar_logoAdjustViewBounds;
    public static int MaterialToolbar_logoScaleType = 1;
    public static int MaterialToolbar_navigationIconTint = 2;
    public static int MaterialToolbar_subtitleCentered = 3;
    public static int MaterialToolbar_titleCentered = 4;
    /**
     * 16842766 is position 0 here and position 1 in MenuItem, which starts with 16842754.
     */
    public static int[] MenuGroup = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] MenuItem = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130968596, 2130968616, 2130968618, 2130968635,
            2130969017, 2130969302, 2130969303, 2130969666, 2130969818, 2130970066};
    public static int[] MenuView = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969718,
            2130969882};
    public static int[] MockView = {2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969606};
    public static int[] Motion = {2130968639, 2130968642, 2130969107, 2130969646, 2130969648, 2130969696, 2130969729,
            2130969730, 2130969731, 2130970086};
    public static int[] MotionHelper = {2130969669, 2130969672};
    public static int[] MotionLayout = {2130968649, 2130969054, 2130969376, 2130969607, 2130969647, 2130969825};
    public static int[] MotionScene = {2130969073, 2130969377};
    public static int[] MotionTelltales = {2130969934, 2130969935, 2130969936};
    public static int[] NavigationBarActiveIndicator = {16843093, 16843097, 16843173, 2130969516, 2130969781};
    public static int[] NavigationBarView = {2130968619, 2130968677, 2130969129, 2130969330, 2130969331, 2130969336,
            2130969337, 2130969341, 2130969342, 2130969343, 2130969355, 2130969356, 2130969357, 2130969358, 2130969367,
            2130969580};
    public static int[] NavigationRailView = {2130969272, 2130969339, 2130969582, 2130969680, 2130969685, 2130969687,
            2130969781, 2130969789};
    public static int[] NavigationView = {16842931, 16842964, 16842973, 16843039, 2130968722, 2130969094, 2130969095,
            2130969119, 2130969129, 2130969272, 2130969331, 2130969333, 2130969335, 2130969336, 2130969337, 2130969338,
            2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969354,
            2130969356, 2130969358, 2130969359, 2130969580, 2130969781, 2130969789, 2130969883, 2130969884, 2130969885,
            2130969886, 2130970068};
    public static int[] OnClick = {2130968898, 2130969933};
    public static int[] OnSwipe = {2130968655, 2130969103, 2130969104, 2130969105, 2130969462, 2130969568, 2130969577,
            2130969652, 2130969660, 2130969674, 2130969756, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855,
            2130970069, 2130970070, 2130970071};
    public static int[] PopupWindow = {16843126, 16843465, 2130969677};
    public static int[] PopupWindowBackgroundState = {2130969867};
    public static int[] PropertySet = {16842972, 16843551, 2130969419, 2130969647, 2130970116};
    public static int[] RadialViewGroup = {2130969548};
    /**
     * Defaults to 0, the only valid index of this one-element array.
     */
    public static int RadialViewGroup_materialCircleRadius;
    public static int[] RangeSlider = {2130969597, 2130970107};
    public static int[] RecycleListView = {2130969679, 2130969686};
    public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969197, 2130969198, 2130969199, 2130969200,
            2130969201, 2130969378, 2130969753, 2130969846, 2130969857};
    /**
     * Defaults to 0 and reads 16842948. It is the only named slot among RecyclerView's 12 ids.
     */
    public static int RecyclerView_android_orientation;
    public static int[] ScrimInsetsFrameLayout = {2130969324};
    public static int[] ScrollingViewBehavior_Layout = {2130968710};
    /**
     * Defaults to 0, the only position of its single-entry array.
     */
    public static int ScrollingViewBehavior_Layout_behavior_overlapTop;
    public static int[] SearchBar = {16842804, 16843087, 16843088, 2130968677, 2130969074, 2130969076, 2130969129,
            2130969256, 2130969280, 2130969656, 2130969880, 2130969881, 2130970042};
    public static int[] SearchView = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968640,
            2130968641, 2130968657, 2130968667, 2130968677, 2130968904, 2130969002, 2130969075, 2130969261, 2130969272,
            2130969280, 2130969304, 2130969375, 2130969732, 2130969733, 2130969765, 2130969766, 2130969767, 2130969887,
            2130969898, 2130970104, 2130970117};
    public static int[] ShapeAppearance = {2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969042,
            2130969043, 2130969044, 2130969045, 2130969046};
    /**
     * Defaults to 0. The ten ids run 2130969036 to 040 and then 042 to 046, so 041 is skipped in
     * value while cornerFamilyTopRight at 4 and cornerSize at 5 remain adjacent positions.
     */
    public static int ShapeAppearance_cornerFamily;
    public static int ShapeAppearance_cornerFamilyBottomLeft = 1;
    public static int ShapeAppearance_cornerFamilyBottomRight = 2;
    public static int ShapeAppearance_cornerFamilyTopLeft = 3;
    public static int ShapeAppearance_cornerFamilyTopRight = 4;
    public static int ShapeAppearance_cornerSize = 5;
    public static int ShapeAppearance_cornerSizeBottomLeft = 6;
    public static int ShapeAppearance_cornerSizeBottomRight = 7;
    public static int ShapeAppearance_cornerSizeTopLeft = 8;
    public static int ShapeAppearance_cornerSizeTopRight = 9;
    public static int[] ShapeableImageView = {2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029,
            2130969030, 2130969781, 2130969789, 2130969880, 2130969881};
    public static int[] SideSheetBehavior_Layout = {16843039, 16843040, 16843840, 2130968677, 2130968705, 2130969035,
            2130969781, 2130969789};
    /**
     * Numbering starts at 2, because positions 0 and 1 hold 16843039 and 16843040, which
     * BottomSheetBehavior_Layout names maxWidth and maxHeight; no SideSheetBehavior_Layout_ field
     * names them, nor position 7.
     */
    public static int SideSheetBehavior_Layout_android_elevation = 2;
    public static int SideSheetBehavior_Layout_backgroundTint = 3;
    public static int SideSheetBehavior_Layout_behavior_draggable = 4;
    public static int SideSheetBehavior_Layout_coplanarSiblingViewId = 5;
    public static int SideSheetBehavior_Layout_shapeAppearance = 6;
    public static int[] Slider = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969263, 2130969264, 2130969365,
            2130969366, 2130969598, 2130970013, 2130970016, 2130970023, 2130970024, 2130970025, 2130970029, 2130970030,
            2130970031, 2130970037, 2130970038, 2130970039, 2130970073, 2130970074, 2130970075, 2130970080};
    public static int[] Snackbar = {2130969841, 2130969842, 2130969843};
    public static int[] SnackbarLayout = {16843039, 2130968617, 2130968643, 2130968674, 2130968677, 2130968678,
            2130969129, 2130969569, 2130969781, 2130969789};
    /**
     * Defaults to 0. Unlike Chip and MaterialButton, this group names 2130969781 and 2130969789,
     * at positions 8 and 9, so all ten slots have fields.
     */
    public static int SnackbarLayout_android_maxWidth;
    public static int SnackbarLayout_actionTextColorAlpha = 1;
    public static int SnackbarLayout_animationMode = 2;
    public static int SnackbarLayout_backgroundOverlayColorAlpha = 3;
    public static int SnackbarLayout_backgroundTint = 4;
    public static int SnackbarLayout_backgroundTintMode = 5;
    public static int SnackbarLayout_elevation = 6;
    public static int SnackbarLayout_maxActionInlineWidth = 7;
    public static int SnackbarLayout_shapeAppearance = 8;
    public static int SnackbarLayout_shapeAppearanceOverlay = 9;
    /**
     * 16843126 is position 1 here and position 0 of PopupWindow.
     */
    public static int[] Spinner = {16842930, 16843126, 16843131, 16843362, 2130969713};
    public static int[] State = {16842960, 2130969013};
    public static int[] StateListDrawable = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] StateListDrawableItem = {16843161};
    public static int[] StateSet = {2130969077};
    public static int[] SwitchCompat = {16843044, 16843045, 16843074, 2130969826, 2130969850, 2130969900, 2130969901,
            2130969903, 2130970026, 2130970027, 2130970028, 2130970072, 2130970082, 2130970083};
    public static int[] SwitchMaterial = {2130970105};
    public static int[] TabItem = {16842754, 16842994, 16843087};
    /**
     * Twenty-seven ids, all named by the TabLayout_ fields from 0 to 26. Values skip 2130969926
     * and 2130969929, yet positions stay contiguous.
     */
    public static int[] TabLayout = {2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910,
            2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919,
            2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969927, 2130969928, 2130969930,
            2130969931, 2130969932};
    public static int TabLayout_tabBackground;
    public static int TabLayout_tabContentStart = 1;
    public static int TabLayout_tabGravity = 2;
    public static int TabLayout_tabIconTint = 3;
    public static int TabLayout_tabIconTintMode = 4;
    public static int TabLayout_tabIndicator = 5;
    public static int TabLayout_tabIndicatorAnimationDuration = 6;
    public static int TabLayout_tabIndicatorAnimationMode = 7;
    public static int TabLayout_tabIndicatorColor = 8;
    public static int TabLayout_tabIndicatorFullWidth = 9;
    public static int TabLayout_tabIndicatorGravity = 10;
    public static int TabLayout_tabIndicatorHeight = 11;
    public static int TabLayout_tabInlineLabel = 12;
    public static int TabLayout_tabMaxWidth = 13;
    public static int TabLayout_tabMinWidth = 14;
    public static int TabLayout_tabMode = 15;
    public static int TabLayout_tabPadding = 16;
    public static int TabLayout_tabPaddingBottom = 17;
    public static int TabLayout_tabPaddingEnd = 18;
    public static int TabLayout_tabPaddingStart = 19;
    public static int TabLayout_tabPaddingTop = 20;
    public static int TabLayout_tabRippleColor = 21;
    public static int TabLayout_tabSelectedTextAppearance = 22;
    public static int TabLayout_tabSelectedTextColor = 23;
    public static int TabLayout_tabTextAppearance = 24;
    public static int TabLayout_tabTextColor = 25;
    public static int TabLayout_tabUnboundedRipple = 26;
    /**
     * Sixteen ids. The fields name 0 to 10, 12 and 14, and positions 11, 13 and 15 have none.
     */
    public static int[] TextAppearance = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130969244, 2130969253, 2130969943, 2130970000};
    public static int TextAppearance_android_textSize;
    public static int TextAppearance_android_typeface = 1;
    public static int TextAppearance_android_textStyle = 2;
    public static int TextAppearance_android_textColor = 3;
    public static int TextAppearance_android_textColorHint = 4;
    public static int TextAppearance_android_textColorLink = 5;
    public static int TextAppearance_android_shadowColor = 6;
    public static int TextAppearance_android_shadowDx = 7;
    public static int TextAppearance_android_shadowDy = 8;
    public static int TextAppearance_android_shadowRadius = 9;
    public static int TextAppearance_android_fontFamily = 10;
    /**
     * Reads 2130969244, while TextAppearance_android_fontFamily at 10 reads 16843692.
     * AppCompatTextView holds 2130969244 at its position 16.
     */
    public static int TextAppearance_fontFamily = 12;
    /**
     * Reads 2130969943, which AppCompatTextView holds at position 20.
     */
    public static int TextAppearance_textAllCaps = 14;
    public static int[] TextInputEditText = {2130969995};
    /**
     * Defaults to 0, the only index of this array.
     */
    public static int TextInputEditText_textInputLayoutFocusedRectEnabled;
    /**
     * Seventy-four ids, positions 0 to 73. The fields name 0 to 61 and 64 to 73; positions 62 and
     * 63 hold 2130969781 and 2130969789.
     */
    public static int[] TextInputLayout = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736,
            2130968737, 2130968738, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969055,
            2130969056, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143,
            2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969156, 2130969157, 2130969169,
            2130969274, 2130969275, 2130969276, 2130969277, 2130969283, 2130969284, 2130969285, 2130969286, 2130969691,
            2130969692, 2130969693, 2130969694, 2130969695, 2130969705, 2130969706, 2130969707, 2130969715, 2130969716,
            2130969717, 2130969781, 2130969789, 2130969860, 2130969861, 2130969862, 2130969863, 2130969864, 2130969865,
            2130969866, 2130969895, 2130969896, 2130969897};
    /**
     * Defaults to 0, which holds 16842766, the same id FloatingActionButton_android_enabled reads
     * at its position 0.
     */
    public static int TextInputLayout_android_enabled;
    public static int TextInputLayout_android_textColorHint = 1;
    public static int TextInputLayout_android_maxWidth = 2;
    public static int TextInputLayout_android_minWidth = 3;
    public static int TextInputLayout_android_hint = 4;
    public static int TextInputLayout_android_maxEms = 5;
    public static int TextInputLayout_android_minEms = 6;
    public static int TextInputLayout_boxBackgroundColor = 7;
    public static int TextInputLayout_boxBackgroundMode = 8;
    public static int TextInputLayout_boxCollapsedPaddingTop = 9;
    public static int TextInputLayout_boxCornerRadiusBottomEnd = 10;
    public static int TextInputLayout_boxCornerRadiusBottomStart = 11;
    public static int TextInputLayout_boxCornerRadiusTopEnd = 12;
    public static int TextInputLayout_boxCornerRadiusTopStart = 13;
    public static int TextInputLayout_boxStrokeColor = 14;
    public static int TextInputLayout_boxStrokeErrorColor = 15;
    public static int TextInputLayout_boxStrokeWidth = 16;
    public static int TextInputLayout_boxStrokeWidthFocused = 17;
    public static int TextInputLayout_counterEnabled = 18;
    public static int TextInputLayout_counterMaxLength = 19;
    public static int TextInputLayout_counterOverflowTextAppearance = 20;
    public static int TextInputLayout_counterOverflowTextColor = 21;
    public static int TextInputLayout_counterTextAppearance = 22;
    public static int TextInputLayout_counterTextColor = 23;
    public static int TextInputLayout_cursorColor = 24;
    public static int TextInputLayout_cursorErrorColor = 25;
    public static int TextInputLayout_endIconCheckable = 26;
    public static int TextInputLayout_endIconContentDescription = 27;
    public static int TextInputLayout_endIconDrawable = 28;
    public static int TextInputLayout_endIconMinSize = 29;
    public static int TextInputLayout_endIconMode = 30;
    public static int TextInputLayout_endIconScaleType = 31;
    public static int TextInputLayout_endIconTint = 32;
    public static int TextInputLayout_endIconTintMode = 33;
    public static int TextInputLayout_errorAccessibilityLiveRegion = 34;
    public static int TextInputLayout_errorContentDescription = 35;
    public static int TextInputLayout_errorEnabled = 36;
    public static int TextInputLayout_errorIconDrawable = 37;
    public static int TextInputLayout_errorIconTint = 38;
    public static int TextInputLayout_errorIconTintMode = 39;
    public static int TextInputLayout_errorTextAppearance = 40;
    public static int TextInputLayout_errorTextColor = 41;
    public static int TextInputLayout_expandedHintEnabled = 42;
    public static int TextInputLayout_helperText = 43;
    public static int TextInputLayout_helperTextEnabled = 44;
    public static int TextInputLayout_helperTextTextAppearance = 45;
    public static int TextInputLayout_helperTextTextColor = 46;
    public static int TextInputLayout_hintAnimationEnabled = 47;
    public static int TextInputLayout_hintEnabled = 48;
    public static int TextInputLayout_hintTextAppearance = 49;
    public static int TextInputLayout_hintTextColor = 50;
    public static int TextInputLayout_passwordToggleContentDescription = 51;
    public static int TextInputLayout_passwordToggleDrawable = 52;
    public static int TextInputLayout_passwordToggleEnabled = 53;
    public static int TextInputLayout_passwordToggleTint = 54;
    public static int TextInputLayout_passwordToggleTintMode = 55;
    public static int TextInputLayout_placeholderText = 56;
    public static int TextInputLayout_placeholderTextAppearance = 57;
    public static int TextInputLayout_placeholderTextColor = 58;
    public static int TextInputLayout_prefixText = 59;
    public static int TextInputLayout_prefixTextAppearance = 60;
    public static int TextInputLayout_prefixTextColor = 61;
    /**
     * Jumps from 61 to 64, over the two unnamed slots, and reads 2130969860.
     */
    public static int TextInputLayout_startIconCheckable = 64;
    public static int TextInputLayout_startIconContentDescription = 65;
    public static int TextInputLayout_startIconDrawable = 66;
    public static int TextInputLayout_startIconMinSize = 67;
    public static int TextInputLayout_startIconScaleType = 68;
    public static int TextInputLayout_startIconTint = 69;
    public static int TextInputLayout_startIconTintMode = 70;
    public static int TextInputLayout_suffixText = 71;
    public static int TextInputLayout_suffixTextAppearance = 72;
    /**
     * Position 73 holds 2130969897 and is the last valid index.
     */
    public static int TextInputLayout_suffixTextColor = 73;
    public static int[] ThemeEnforcement = {16842804, 2130969144, 2130969145};
    /**
     * Defaults to 0, which holds 16842804, the same leading id as MaterialTextView and Chip.
     */
    public static int ThemeEnforcement_android_textAppearance;
    public static int ThemeEnforcement_enforceMaterialTheme = 1;
    public static int ThemeEnforcement_enforceTextAppearance = 2;
    /**
     * No fields. The run 2130969018 to 2130969023 sits at positions 5 to 10 here but at 3 to 8 in
     * ActionBar.
     */
    public static int[] Toolbar = {16842927, 16843072, 2130968746, 2130968912, 2130968913, 2130969018, 2130969019,
            2130969020, 2130969021, 2130969022, 2130969023, 2130969482, 2130969484, 2130969570, 2130969580, 2130969654,
            2130969655, 2130969713, 2130969889, 2130969891, 2130969892, 2130970043, 2130970047, 2130970048, 2130970049,
            2130970050, 2130970051, 2130970052, 2130970054, 2130970055};
    public static int[] Tooltip = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968677};
    public static int[] Transform = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130970084};
    public static int[] Transition = {16842960, 2130968663, 2130969009, 2130969010, 2130969124, 2130969377, 2130969644,
            2130969696, 2130969858, 2130970085, 2130970087};
    public static int[] Variant = {2130969013, 2130969748, 2130969749, 2130969750, 2130969751};
    public static int[] View = {16842752, 16842970, 2130969681, 2130969684, 2130970011};
    /**
     * Its three ids are the ones AppBarLayout or MaterialButton read as background at 0, and that
     * many groups read as backgroundTint and backgroundTintMode, such as FloatingActionButton at 1
     * and 2. Here they sit at positions 0, 1 and 2.
     */
    public static int[] ViewBackgroundHelper = {16842964, 2130968677, 2130968678};
    /**
     * A single entry, 16842948, the same id RecyclerView_android_orientation reads.
     */
    public static int[] ViewPager2 = {16842948};
    /**
     * 16842960 is at position 0 here, as in State, while AnimatedStateListDrawableItem also starts
     * with it.
     */
    public static int[] ViewStubCompat = {16842960, 16842994, 16842995};
}
