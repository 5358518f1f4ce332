/*
 * Android styleable tables. Each array lists the attribute resource IDs passed to
 * obtainStyledAttributes for one component, and a value's position in the array is the index used
 * to read it back from the resulting TypedArray. The IDs in every array run in ascending order.
 * The same ID can appear in several arrays at different positions, so an index only has meaning
 * within its own array.
 */
package com.google.android.material;

public abstract class R$styleable {
    /**
     * Holds 25 entries. Inserting or reordering one shifts the index of every later attribute, so
     * any code that reads this table by index must change with it.
     */
    public static final int[] BottomSheetBehavior_Layout = {16843039, 16843040, 16843840, 2130968672, 2130968701,
            2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968708, 2130968709, 2130968710, 2130968711,
            2130969266, 2130969570, 2130969571, 2130969572, 2130969761, 2130969763, 2130969764, 2130969768, 2130969932,
            2130969943, 2130969956};
    public static final int[] Carousel = {2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781,
            2130968782, 2130968783, 2130968784, 2130968785, 2130968786};
    public static final int[] Chip = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968797,
            2130968798, 2130968802, 2130968803, 2130968806, 2130968807, 2130968808, 2130968810, 2130968811, 2130968812,
            2130968813, 2130968814, 2130968815, 2130968816, 2130968821, 2130968822, 2130968823, 2130968825, 2130968841,
            2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130969135, 2130969344, 2130969366,
            2130969372, 2130969885, 2130969932, 2130969943, 2130969962, 2130970173, 2130970188};
    public static final int[] ClockFaceView = {2130968837, 2130968840};
    public static final int[] ClockHandView = {2130968838, 2130969614, 2130969930};
    public static final int[] ExtendedFloatingActionButton_Behavior_Layout = {2130968699, 2130968700};
    /**
     * A single-entry table whose only attribute is read at index 0; the same ID is also the first
     * entry of ExtendedFloatingActionButton_Behavior_Layout.
     */
    public static final int[] FloatingActionButton_Behavior_Layout = {2130968699};
    public static final int[] ForegroundLinearLayout = {16843017, 16843264, 2130969260};
    public static final int[] MaterialButton = {16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130968672, 2130968673, 2130968985, 2130969116, 2130969365, 2130969367, 2130969369, 2130969370, 2130969373,
            2130969374, 2130969752, 2130969885, 2130969932, 2130969943, 2130970037, 2130970038, 2130970246};
    /**
     * 2130969932 sits at index 4 here but at index 0 in MaterialShape, which shows why an index
     * from one table cannot be reused in another.
     */
    public static final int[] MaterialButtonGroup = {16842766, 16843027, 2130968760, 2130969407, 2130969932, 2130969943};
    public static final int[] MaterialButtonToggleGroup = {16842766, 16843027, 2130968795, 2130969407, 2130969929,
            2130969932, 2130969943, 2130969990};
    public static final int[] MaterialCalendar = {16843277, 2130968672, 2130969015, 2130969016, 2130969017, 2130969018,
            2130969729, 2130969857, 2130970340, 2130970341, 2130970342};
    public static final int[] MaterialCalendarItem = {16843191, 16843192, 16843193, 16843194, 2130969417, 2130969431,
            2130969432, 2130969439, 2130969440, 2130969445};
    public static final int[] MaterialDivider = {2130969057, 2130969059, 2130969060, 2130969062, 2130969462};
    public static final int[] MaterialShape = {2130969932, 2130969943};
    public static final int[] MaterialSpring = {2130969012, 2130970036};
    public static final int[] MaterialTextAppearance = {16843958, 16844144, 16844159, 2130969256, 2130969544};
    public static final int[] MaterialToolbar = {2130969564, 2130969566, 2130969722, 2130970047, 2130970231};
    /**
     * Its single attribute is read at index 0, yet the same ID sits at index 1 in ClockHandView.
     */
    public static final int[] RadialViewGroup = {2130969614};
    public static final int[] ScrollingViewBehavior_Layout = {2130968707};
    /**
     * Ten entries, with 2130968985 absent from the run, so 2130968986 sits at index 5, not 6.
     */
    public static final int[] ShapeAppearance = {2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968986,
            2130968987, 2130968988, 2130968989, 2130968990};
    public static final int[] SideSheetBehavior_Layout = {16843039, 16843040, 16843840, 2130968672, 2130968701,
            2130968979, 2130969932, 2130969943};
    public static final int[] SnackbarLayout = {16843039, 2130968612, 2130968639, 2130968669, 2130968672, 2130968673,
            2130969116, 2130969640, 2130969932, 2130969943};
    public static final int[] StateListSizeChange = {2130970329};
    public static final int[] TextInputEditText = {2130970178};
    /**
     * With 75 entries this is the longest table here. 2130969932 and 2130969943 sit at indices 63
     * and 64, against 0 and 1 in MaterialShape.
     */
    public static final int[] TextInputLayout = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731,
            2130968732, 2130968733, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968999,
            2130969000, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131,
            2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969147, 2130969148, 2130969156,
            2130969339, 2130969340, 2130969341, 2130969342, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355,
            2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969794, 2130969795, 2130969796, 2130969841,
            2130969842, 2130969843, 2130969932, 2130969943, 2130970015, 2130970016, 2130970017, 2130970018, 2130970019,
            2130970020, 2130970021, 2130970054, 2130970055, 2130970056};
    public static final int[] ThemeEnforcement = {16842804, 2130969133, 2130969134};
}
