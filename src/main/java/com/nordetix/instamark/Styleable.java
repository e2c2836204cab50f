package com.nordetix.instamark;

// Attribute id arrays of the app's styleables.
public final class Styleable {
    /**
     * When one of these arrays is passed to obtainStyledAttributes, the returned TypedArray is
     * indexed by position in the array. Reordering or inserting an id shifts every index read from
     * it. Each array is listed in ascending order.
     */
    public static final int[] commonAttrs = {16843003, 16843004, 16843006, 16843009, 16843051, 16843313, 2130772036,
            2130772037};
    public static final int[] cardAttrs = {2130772071, 2130772072, 2130772073, 2130772074, 2130772075, 2130772076};
    public static final int[] dividerAttrs = {16843015};
    public static final int[] buttonAttrs = {2130772021, 2130772022, 2130772023, 2130772024, 2130772025};
    public static final int[] MenuDivider = {2130772026, 2130772027};
    public static final int[] toggleAttrs = {2130772053, 2130772054, 2130772055};
    public static final int[] frameAttrs = {16842930, 16843049, 2130772030, 2130772031, 2130772032, 2130772033,
            2130772034, 2130772035};
    public static final int[] gridAttrs = {2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043,
            2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772050, 2130772051, 2130772052};
    public static final int[] listAttrs = {2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012,
            2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020};
    public static final int[] sliderAttrs = {2130772060, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065,
            2130772066, 2130772067, 2130772068, 2130772069, 2130772070};
    public static final int[] tabAttrs = {2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985,
            2130771986, 2130771987, 2130771988};
    public static final int[] toolbarAttrs = {2130771978};
    public static final int[] labelAttrs = {2130772056, 2130772057, 2130772058, 2130772059};
    public static final int[] badgeAttrs = {2130772077, 2130772078, 2130772079, 2130772080, 2130772081};
    public static final int[] textAttrs = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973,
            2130771974, 2130771975, 2130771976, 2130771977};
    public static final int[] iconAttrs = {2130771996};
    public static final int[] panelAttrs = {2130772001, 2130772002, 2130772003, 2130772004};
    public static final int[] pagerAttrs = {2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994,
            2130771995};
    public static final int[] progressAttrs = {2130771997, 2130771998, 2130771999, 2130772000};
    public static final int[] seekAttrs = {2130772005, 2130772006};
}
