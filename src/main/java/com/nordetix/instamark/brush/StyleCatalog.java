/*
 * Holds the fixed watermark brush catalog as eighteen static arrays of WatermarkRecord, one per
 * style group, and builds a short list of color-tinted preview records on demand. Every array puts
 * a three-argument header record at index 0, holding the group number, a display label and a small
 * int, followed by twelve style records that share that group number. Color groups pass packed
 * ARGB ints, the pattern and glitter groups pass R.drawable references in the eighth argument, and
 * the roll groups use a different constructor with six ints and two booleans. The arrays are built
 * once when the class loads and are public, static and non-final, so any code can read, replace or
 * alter their elements. buildPreviewStyles reads none of them and creates fresh records on each
 * call.
 */
package com.nordetix.instamark.brush;

import android.graphics.Color;

import com.nordetix.instamark.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The class is final, and every field and the one method are static, so callers never need an
 * instance. The group numbers of the eighteen arrays are all distinct and together cover 2 through
 * 19 with none repeated. A group number therefore points to exactly one array, with beam at 17
 * even though it is declared between groups 8 and 9. Inside every array, the style at 1-based
 * position k sits at array index k, because the header takes index 0.
 */
public final class StyleCatalog {
    /**
     * Group 2, BrushType.DEFAULT. The first style passes Color.WHITE, which is 0xffffffff, in the
     * fifth, sixth and seventh positions. The other eleven styles put their color only in the
     * fifth position and pass 0 in the sixth through eighth. Every color here has alpha byte 0xff,
     * so it is fully opaque; for example 0xfffff965 splits into alpha ff, red ff, green f9 and
     * blue 65. The last argument is "normal" plus the 1-based position, so "normal12" is at index
     * 12.
     */
    public static WatermarkRecord[] normalStyles = {
            new WatermarkRecord(2, "Normal", 1),
            new WatermarkRecord(2, BrushType.DEFAULT, "simple_01_01",
                    2130838971, Color.WHITE, Color.WHITE,
                    Color.WHITE, 0, "normal1"),
            new WatermarkRecord(2, BrushType.DEFAULT, "simple_01_02",
                    2130838972, 0xfffff965, 0, 0, 0,
                    "normal2"),
            new WatermarkRecord(2, BrushType.DEFAULT, "simple_01_03",
                    2130838973, 0xffefa690, 0, 0, 0,
                    "normal3"),
            new WatermarkRecord(2, BrushType.DEFAULT, "simple_01_04",
                    2130838974, 0xfff93dac, 0, 0, 0,
                    "normal4"),
            new WatermarkRecord(2, BrushType.DEFAULT, "simple_01_05",
                    2130838975, 0xfff93333, 0, 0, 0,
                    "normal5"),
            new WatermarkRecord(2, BrushType.DEFAULT, "simple_01_06",
                    2130838976, 0xffff663d, 0, 0, 0,
                    "normal6"),
            new WatermarkRecord(2, BrushType.DEFAULT, "simple_01_07",
                    2130838977, 0xff7a6346, 0, 0, 0,
                    "normal7"),
            new WatermarkRecord(2, BrushType.DEFAULT, "simple_01_08",
                    2130838978, 0xff9874bd, 0, 0, 0,
                    "normal8"),
            new WatermarkRecord(2, BrushType.DEFAULT, "simple_01_09",
                    2130838979, 0xff00d08e, 0, 0, 0,
                    "normal9"),
            new WatermarkRecord(2, BrushType.DEFAULT, "simple_01_10",
                    2130838980, 0xff006cd0, 0, 0, 0,
                    "normal10"),
            new WatermarkRecord(2, BrushType.DEFAULT, "simple_01_11",
                    2130838981, 0xff5bb5e9, 0, 0, 0,
                    "normal11"),
            new WatermarkRecord(2, BrushType.DEFAULT, "simple_01_12",
                    2130838982, 0xff000000,  0, 0, 0,
                    "normal12")};

    /**
     * Group 3, BrushType.BORDER. The layout matches the normal group: one opaque color in the
     * fifth position and 0 in the sixth through eighth. Here that also holds for the first style,
     * which uses 0xffd3d3d3 rather than white. Four colors also appear in normalStyles:
     * 0xffefa690, 0xfff93333, 0xffff663d and 0xff006cd0. The other eight differ, so the two
     * palettes cannot be derived from each other. Each tag is "whiteborder" plus the position.
     */
    public static WatermarkRecord[] whiteBorderStyles = {
            new WatermarkRecord(3, "White Border", 1),
            new WatermarkRecord(3, BrushType.BORDER, "simple_02_01",
                    2130838983, 0xffd3d3d3, 0, 0, 0,
                    "whiteborder1"),
            new WatermarkRecord(3, BrushType.BORDER, "simple_02_02",
                    2130838984, 0xffefe833, 0, 0, 0,
                    "whiteborder2"),
            new WatermarkRecord(3, BrushType.BORDER, "simple_02_03",
                    2130838985, 0xffefa690, 0, 0, 0,
                    "whiteborder3"),
            new WatermarkRecord(3, BrushType.BORDER, "simple_02_04",
                    2130838986, 0xffff4f7d, 0, 0, 0,
                    "whiteborder4"),
            new WatermarkRecord(3, BrushType.BORDER, "simple_02_05",
                    2130838987, 0xfff93333, 0, 0, 0,
                    "whiteborder5"),
            new WatermarkRecord(3, BrushType.BORDER, "simple_02_06",
                    2130838988, 0xffff663d, 0, 0, 0,
                    "whiteborder6"),
            new WatermarkRecord(3, BrushType.BORDER, "simple_02_07",
                    2130838989, 0xff6e503d, 0, 0, 0,
                    "whiteborder7"),
            new WatermarkRecord(3, BrushType.BORDER, "simple_02_08",
                    2130838990, 0xffab8acc, 0, 0, 0,
                    "whiteborder8"),
            new WatermarkRecord(3, BrushType.BORDER, "simple_02_09",
                    2130838991, 0xff54ebbb, 0, 0, 0,
                    "whiteborder9"),
            new WatermarkRecord(3, BrushType.BORDER, "simple_02_10",
                    2130838992, 0xff006cd0, 0, 0, 0,
                    "whiteborder10"),
            new WatermarkRecord(3, BrushType.BORDER, "simple_02_11",
                    2130838993, 0xff67e0f1, 0, 0, 0,
                    "whiteborder11"),
                    new WatermarkRecord(3, BrushType.BORDER, "simple_02_12",
                    2130838994, 0xff222222, 0, 0, 0,
                    "whiteborder12")
    };

    /**
     * Group 4, BrushType.SHADOW. The twelve fifth-position colors are the same values, in the same
     * order, as in normalStyles, from Color.WHITE down to 0xff000000. Shadow's first style passes
     * 0 in the sixth and seventh positions, whereas normal1 passes Color.WHITE there. A palette
     * change made in one group has to be copied by hand to keep the two in step.
     */
    public static WatermarkRecord[] shadowStyles = {
            new WatermarkRecord(4, "Shadow", 1),
            new WatermarkRecord(4, BrushType.SHADOW, "simple_03_01",
                    2130838995, Color.WHITE, 0, 0, 0,
                    "shadow1"),
            new WatermarkRecord(4, BrushType.SHADOW, "simple_03_02",
                    2130838996, 0xfffff965, 0, 0, 0,
                    "shadow2"),
            new WatermarkRecord(4, BrushType.SHADOW, "simple_03_03",
                    2130838997, 0xffefa690, 0, 0, 0,
                    "shadow3"),
            new WatermarkRecord(4, BrushType.SHADOW, "simple_03_04",
                    2130838998, 0xfff93dac, 0, 0, 0,
                    "shadow4"),
            new WatermarkRecord(4, BrushType.SHADOW, "simple_03_05",
                    2130838999, 0xfff93333, 0, 0, 0,
                    "shadow5"),
            new WatermarkRecord(4, BrushType.SHADOW, "simple_03_06",
                    2130839000, 0xffff663d, 0, 0, 0,
                    "shadow6"),
            new WatermarkRecord(4, BrushType.SHADOW, "simple_03_07",
                    2130839001, 0xff7a6346, 0, 0, 0,
                    "shadow7"),
            new WatermarkRecord(4, BrushType.SHADOW, "simple_03_08",
                    2130839002, 0xff9874bd, 0, 0, 0,
                    "shadow8"),
            new WatermarkRecord(4, BrushType.SHADOW, "simple_03_09",
                    2130839003, 0xff00d08e, 0, 0, 0,
                    "shadow9"),
            new WatermarkRecord(4, BrushType.SHADOW, "simple_03_10",
                    2130839004, 0xff006cd0, 0, 0, 0,
                    "shadow10"),
            new WatermarkRecord(4, BrushType.SHADOW, "simple_03_11",
                    2130839005, 0xff5bb5e9, 0, 0, 0,
                    "shadow11"),
            new WatermarkRecord(4, BrushType.SHADOW, "simple_03_12",
                    2130839006, 0xff000000,  0, 0, 0,
                    "shadow12")
    };

    /**
     * Group 5, BrushType.SEE_THROUGH. Each color has the same RGB value as the normal style at the
     * same position, with alpha 0x99 in place of 0xff. 0x99 is 153 of 255, about 60 percent
     * opacity. For example, normal5's 0xfff93333 becomes 0x99f93333 here. This is the same packing
     * that Color.argb(153, r, g, b) produces in buildPreviewStyles, although the see-through
     * preview itself does not apply it.
     */
    public static WatermarkRecord[] seeThroughStyles = {
            new WatermarkRecord(5, "See-Through", 1),
            new WatermarkRecord(5, BrushType.SEE_THROUGH, "simple_04_01",
                    2130839007, 0x99ffffff, 0, 0, 0, "seethrough1"),
            new WatermarkRecord(5, BrushType.SEE_THROUGH, "simple_04_02",
                    2130839008, 0x99fff965, 0, 0, 0, "seethrough2"),
            new WatermarkRecord(5, BrushType.SEE_THROUGH, "simple_04_03",
                    2130839009, 0x99efa690, 0, 0, 0, "seethrough3"),
            new WatermarkRecord(5, BrushType.SEE_THROUGH, "simple_04_04",
                    2130839010, 0x99f93dac, 0, 0, 0, "seethrough4"),
            new WatermarkRecord(5, BrushType.SEE_THROUGH, "simple_04_05",
                    2130839011, 0x99f93333, 0, 0, 0, "seethrough5"),
            new WatermarkRecord(5, BrushType.SEE_THROUGH, "simple_04_06",
                    2130839012, 0x99ff663d, 0, 0, 0, "seethrough6"),
            new WatermarkRecord(5, BrushType.SEE_THROUGH, "simple_04_07",
                    2130839013, 0x997a6346, 0, 0, 0, "seethrough7"),
            new WatermarkRecord(5, BrushType.SEE_THROUGH, "simple_04_08",
                    2130839014, 0x999874bd, 0, 0, 0, "seethrough8"),
            new WatermarkRecord(5, BrushType.SEE_THROUGH, "simple_04_09",
                    2130839015, 0x9900d08e, 0, 0, 0, "seethrough9"),
            new WatermarkRecord(5, BrushType.SEE_THROUGH, "simple_04_10",
                    2130839016, 0x99006cd0, 0, 0, 0, "seethrough10"),
            new WatermarkRecord(5, BrushType.SEE_THROUGH, "simple_04_11",
                    2130839017, 0x995bb5e9, 0, 0, 0, "seethrough11"),
            new WatermarkRecord(5, BrushType.SEE_THROUGH, "simple_04_12",
                    2130839018, 0x99000000, 0, 0, 0, "seethrough12")
    };

    /**
     * Group 6, BrushType.NEON. Both the fifth and the seventh positions hold opaque colors, while
     * the sixth and eighth are 0. For example, neon4 pairs 0xffef7fc2 in the fifth with 0xffff0099
     * in the seventh. In the preview built below, the seventh position instead gets the caller's
     * color with alpha 153, so the preview pair differs from these fixed pairs.
     */
    public static WatermarkRecord[] neonStyles = {
            new WatermarkRecord(6, "Neon", 1),
            new WatermarkRecord(6, BrushType.NEON, "neon_01_01",
                    2130838476, 0xffffffff, 0, 0xfff7ff73, 0, "neon1"),
            new WatermarkRecord(6, BrushType.NEON, "neon_01_02",
                    2130838477, 0xfffffb99, 0, 0xfff3ff30, 0, "neon2"),
            new WatermarkRecord(6, BrushType.NEON, "neon_01_03",
                    2130838478, 0xfff0bdaa, 0, 0xffff7a29, 0, "neon3"),
            new WatermarkRecord(6, BrushType.NEON, "neon_01_04",
                    2130838479, 0xffef7fc2, 0, 0xffff0099, 0, "neon4"),
            new WatermarkRecord(6, BrushType.NEON, "neon_01_05",
                    2130838480, 0xffff534b, 0, 0xffc00000, 0, "neon5"),
            new WatermarkRecord(6, BrushType.NEON, "neon_01_06",
                    2130838481, 0xffea6531, 0, 0xffa62b01, 0, "neon6"),
            new WatermarkRecord(6, BrushType.NEON, "neon_01_07",
                    2130838482, 0xff7d5728, 0, 0xff885000, 0, "neon7"),
            new WatermarkRecord(6, BrushType.NEON, "neon_01_08",
                    2130838483, 0xff854cbd, 0, 0xff6510ba, 0, "neon8"),
            new WatermarkRecord(6, BrushType.NEON, "neon_01_09",
                    2130838484, 0xff19ffb6, 0, 0xff02b87e, 0, "neon9"),
            new WatermarkRecord(6, BrushType.NEON, "neon_01_10",
                    2130838485, 0xff0077e5, 0, 0xff0071da, 0, "neon10"),
            new WatermarkRecord(6, BrushType.NEON, "neon_01_11",
                    2130838486, 0xff80c9f3, 0, 0xff0072ff, 0, "neon11"),
            new WatermarkRecord(6, BrushType.NEON, "neon_01_12",
                    2130838487, 0xff222222, 0, 0xfff6ff65, 0, "neon12")
    };

    /**
     * Group 7, BrushType.INNER. The layout is the same as neon: an opaque fifth color and a second
     * opaque color in the seventh position. In eleven of the twelve styles, each RGB channel of
     * the seventh color is at least as high as in the fifth. For example, innerglow5 pairs
     * 0xffff534b with 0xffffbcb9. The only exception is innerglow1, which pairs white with
     * 0xfffff266.
     */
    public static WatermarkRecord[] innerGlowStyles = {
            new WatermarkRecord(7, "Innerglow", 1),
            new WatermarkRecord(7, BrushType.INNER, "neon_02_01",
                    2130838488, 0xffffffff, 0, 0xfffff266, 0, "innerglow1"),
            new WatermarkRecord(7, BrushType.INNER, "neon_02_02",
                    2130838489, 0xfffff96c, 0, 0xffffffff, 0, "innerglow2"),
            new WatermarkRecord(7, BrushType.INNER, "neon_02_03",
                    2130838490, 0xffefa690, 0, 0xffffeee8, 0, "innerglow3"),
            new WatermarkRecord(7, BrushType.INNER, "neon_02_04",
                    2130838491, 0xffff6fc5, 0, 0xffffe7f5, 0, "innerglow4"),
            new WatermarkRecord(7, BrushType.INNER, "neon_02_05",
                    2130838492, 0xffff534b, 0, 0xffffbcb9, 0, "innerglow5"),
            new WatermarkRecord(7, BrushType.INNER, "neon_02_06",
                    2130838493, 0xffea6531, 0, 0xfffabfa8, 0, "innerglow6"),
            new WatermarkRecord(7, BrushType.INNER, "neon_02_07",
                    2130838494, 0xff7d5728, 0, 0xfff0bd7e, 0, "innerglow7"),
            new WatermarkRecord(7, BrushType.INNER, "neon_02_08",
                    2130838495, 0xff792fc3, 0, 0xffd0aaf7, 0, "innerglow8"),
            new WatermarkRecord(7, BrushType.INNER, "neon_02_09",
                    2130838496, 0xff19ffb6, 0, 0xffd7fff2, 0, "innerglow9"),
            new WatermarkRecord(7, BrushType.INNER, "neon_02_10",
                    2130838497, 0xff0077e5, 0, 0xffa1cbf1, 0, "innerglow10"),
            new WatermarkRecord(7, BrushType.INNER, "neon_02_11",
                    2130838498, 0xff49bbfc, 0, 0xffcaf7ff, 0, "innerglow11"),
            new WatermarkRecord(7, BrushType.INNER, "neon_02_12",
                    2130838499, 0xff222222, 0, 0xff848484, 0, "innerglow12")
    };

    /**
     * Group 8, BrushType.IN_OUT. This is the only group in which every style passes a nonzero
     * sixth argument, so all of the fifth, sixth and seventh positions carry colors. In eight of
     * the twelve styles, the fifth and seventh values are identical: positions 1 and 5 through 11.
     * For example, inout5 passes 0xfffe6b6b in both. The tags run from "inout1" to "inout12".
     */
    public static WatermarkRecord[] inOutStyles = {
            new WatermarkRecord(8, "In-Out", 1),
            new WatermarkRecord(8, BrushType.IN_OUT, "neon_03_01",
                    2130838500, 0xffffffff, 0xffe5dc45, 0xffffffff, 0,
                    "inout1"),
            new WatermarkRecord(8, BrushType.IN_OUT, "neon_03_02",
                    2130838501, 0xffefd43c, 0xffffffff, 0xffebd13d, 0,
                    "inout2"),
            new WatermarkRecord(8, BrushType.IN_OUT, "neon_03_03",
                    2130838502, 0xffffb7b7, 0xffffffff, 0xffffb9b9, 0,
                    "inout3"),
            new WatermarkRecord(8, BrushType.IN_OUT, "neon_03_04",
                    2130838503, 0xffff6fc5, 0xffffd3ed, 0xffda6ab0, 0,
                    "inout4"),
            new WatermarkRecord(8, BrushType.IN_OUT, "neon_03_05",
                    2130838504, 0xfffe6b6b, 0xffffe4e4, 0xfffe6b6b, 0,
                    "inout5"),
            new WatermarkRecord(8, BrushType.IN_OUT, "neon_03_06",
                    2130838505, 0xffee9269, 0xfffecab6, 0xffee9269, 0,
                    "inout6"),
            new WatermarkRecord(8, BrushType.IN_OUT, "neon_03_07",
                    2130838506, 0xff8e7555, 0xffe7cabc, 0xff8e7555, 0,
                    "inout7"),
            new WatermarkRecord(8, BrushType.IN_OUT, "neon_03_08",
                    2130838507, 0xffb7a6ff, 0xffffffff, 0xffb7a6ff, 0,
                    "inout8"),
            new WatermarkRecord(8, BrushType.IN_OUT, "neon_03_09",
                    2130838508, 0xff98dacd, 0xffffffff, 0xff98dacd, 0,
                    "inout9"),
            new WatermarkRecord(8, BrushType.IN_OUT, "neon_03_10",
                    2130838509, 0xff2f7fc7, 0xffc1d7ec, 0xff2f7fc7, 0,
                    "inout10"),
            new WatermarkRecord(8, BrushType.IN_OUT, "neon_03_11",
                    2130838510, 0xff89c7ff, 0xffffffff, 0xff89c7ff, 0,
                    "inout11"),
            new WatermarkRecord(8, BrushType.IN_OUT, "neon_03_12",
                    2130838511, 0xff222222, 0xff5b5b5b, 0xff000000, 0,
                    "inout12")
    };

    /**
     * Group 17, BrushType.BEAM, declared between the in-out and pattern groups. Every style passes
     * 0xffffffff in the fifth position and a different opaque color in the seventh. The changing
     * hue therefore lives in the seventh argument; for example, beam5 pairs white with 0xffff0000.
     * buildPreviewStyles creates no BEAM record.
     */
    public static WatermarkRecord[] beamStyles = {
            new WatermarkRecord(17, "Beam", 1),
            new WatermarkRecord(17, BrushType.BEAM, "neon_04_01",
                    2130838512, 0xffffffff, 0, 0xfffffee4, 0, "beam1"),
            new WatermarkRecord(17, BrushType.BEAM, "neon_04_02",
                    2130838513, 0xffffffff, 0, 0xfffff965, 0, "beam2"),
            new WatermarkRecord(17, BrushType.BEAM, "neon_04_03",
                    2130838514, 0xffffffff, 0, 0xffffac53, 0, "beam3"),
            new WatermarkRecord(17, BrushType.BEAM, "neon_04_04",
                    2130838515, 0xffffffff, 0, 0xffff0097, 0, "beam4"),
            new WatermarkRecord(17, BrushType.BEAM, "neon_04_05",
                    2130838516, 0xffffffff, 0, 0xffff0000, 0, "beam5"),
            new WatermarkRecord(17, BrushType.BEAM, "neon_04_06",
                    2130838517, 0xffffffff, 0, 0xffff3600, 0, "beam6"),
            new WatermarkRecord(17, BrushType.BEAM, "neon_04_07",
                    2130838518, 0xffffffff, 0, 0xffad7200, 0, "beam7"),
            new WatermarkRecord(17, BrushType.BEAM, "neon_04_08",
                    2130838519, 0xffffffff, 0, 0xff6700d1, 0, "beam8"),
            new WatermarkRecord(17, BrushType.BEAM, "neon_04_09",
                    2130838520, 0xffffffff, 0, 0xff00ffae, 0, "beam9"),
            new WatermarkRecord(17, BrushType.BEAM, "neon_04_10",
                    2130838521, 0xffffffff, 0, 0xff0084ff, 0, "beam10"),
            new WatermarkRecord(17, BrushType.BEAM, "neon_04_11",
                    2130838522, 0xffffffff, 0, 0xff63fffd, 0, "beam11"),
            new WatermarkRecord(17, BrushType.BEAM, "neon_04_12",
                    2130838523, 0xffffffff, 0, 0xff000000, 0, "beam12")
    };

    /**
     * Group 9, BrushType.PATTERN. All three color positions are 0, so a style differs from its
     * neighbors only in the fourth-position int and the eighth-position drawable. The eighth
     * argument is R.drawable.pattern_a_01 through pattern_a_12, in position order. Adding a style
     * means adding a matching pattern_a drawable resource.
     */
    public static WatermarkRecord[] patternStyles = {
            new WatermarkRecord(9, "Pattern", 1),
            new WatermarkRecord(9, BrushType.PATTERN, "pattern_01_01",
                    2130838524, 0, 0, 0, R.drawable.pattern_a_01,
                    "pattern1"),
            new WatermarkRecord(9, BrushType.PATTERN, "pattern_01_02",
                    2130838525, 0, 0, 0, R.drawable.pattern_a_02,
                    "pattern2"),
            new WatermarkRecord(9, BrushType.PATTERN, "pattern_01_03",
                    2130838526, 0, 0, 0, R.drawable.pattern_a_03,
                    "pattern3"),
            new WatermarkRecord(9, BrushType.PATTERN, "pattern_01_04",
                    2130838527, 0, 0, 0, R.drawable.pattern_a_04,
                    "pattern4"),
            new WatermarkRecord(9, BrushType.PATTERN, "pattern_01_05",
                    2130838528, 0, 0, 0, R.drawable.pattern_a_05,
                    "pattern5"),
            new WatermarkRecord(9, BrushType.PATTERN, "pattern_01_06",
                    2130838529, 0, 0, 0, R.drawable.pattern_a_06,
                    "pattern6"),
            new WatermarkRecord(9, BrushType.PATTERN, "pattern_01_07",
                    2130838530, 0, 0, 0, R.drawable.pattern_a_07,
                    "pattern7"),
            new WatermarkRecord(9, BrushType.PATTERN, "pattern_01_08",
                    2130838531, 0, 0, 0, R.drawable.pattern_a_08,
                    "pattern8"),
            new WatermarkRecord(9, BrushType.PATTERN, "pattern_01_09",
                    2130838532, 0, 0, 0, R.drawable.pattern_a_09,
                    "pattern9"),
            new WatermarkRecord(9, BrushType.PATTERN, "pattern_01_10",
                    2130838533, 0, 0, 0, R.drawable.pattern_a_10,
                    "pattern10"),
            new WatermarkRecord(9, BrushType.PATTERN, "pattern_01_11",
                    2130838534, 0, 0, 0, R.drawable.pattern_a_11,
                    "pattern11"),
            new WatermarkRecord(9, BrushType.PATTERN, "pattern_01_12",
                    2130838535, 0, 0, 0, R.drawable.pattern_a_12,
                    "pattern12")
    };

    /**
     * Group 10, BrushType.PIN_DOT. The colors are 0, as in the pattern group, but the eighth
     * argument is a literal int rather than an R.drawable reference. Both the fourth and the
     * eighth values rise by exactly one from each style to the next, over twelve consecutive
     * values each.
     */
    public static WatermarkRecord[] smallDotStyles = {
            new WatermarkRecord(10, "Small dot", 1),
            new WatermarkRecord(10, BrushType.PIN_DOT, "pattern_02_01",
                    2130838536, 0, 0, 0, 2130838572,
                    "smalldot1"),
            new WatermarkRecord(10, BrushType.PIN_DOT, "pattern_02_02",
                    2130838537, 0, 0, 0, 2130838573,
                    "smalldot2"),
            new WatermarkRecord(10, BrushType.PIN_DOT, "pattern_02_03",
                    2130838538, 0, 0, 0, 2130838574,
                    "smalldot3"),
            new WatermarkRecord(10, BrushType.PIN_DOT, "pattern_02_04",
                    2130838539, 0, 0, 0, 2130838575,
                    "smalldot4"),
            new WatermarkRecord(10, BrushType.PIN_DOT, "pattern_02_05",
                    2130838540, 0, 0, 0, 2130838576,
                    "smalldot5"),
            new WatermarkRecord(10, BrushType.PIN_DOT, "pattern_02_06",
                    2130838541, 0, 0, 0, 2130838577,
                    "smalldot6"),
            new WatermarkRecord(10, BrushType.PIN_DOT, "pattern_02_07",
                    2130838542, 0, 0, 0, 2130838578,
                    "smalldot7"),
            new WatermarkRecord(10, BrushType.PIN_DOT, "pattern_02_08",
                    2130838543, 0, 0, 0, 2130838579,
                    "smalldot8"),
            new WatermarkRecord(10, BrushType.PIN_DOT, "pattern_02_09",
                    2130838544, 0, 0, 0, 2130838580,
                    "smalldot9"),
            new WatermarkRecord(10, BrushType.PIN_DOT, "pattern_02_10",
                    2130838545, 0, 0, 0, 2130838581,
                    "smalldot10"),
            new WatermarkRecord(10, BrushType.PIN_DOT, "pattern_02_11",
                    2130838546, 0, 0, 0, 2130838582,
                    "smalldot11"),
            new WatermarkRecord(10, BrushType.PIN_DOT, "pattern_02_12",
                    2130838547, 0, 0, 0, 2130838583,
                    "smalldot12")
    };

    /**
     * Group 11, BrushType.POLKA_DOT. Two records often share a source line, but each is still a
     * separate nine-argument constructor call, twelve in all after the header. Both the fourth and
     * the eighth literals continue right after the small-dot values. For example, mediumdot1's
     * eighth argument is one more than smalldot12's.
     */
    public static WatermarkRecord[] mediumDotStyles = {
            new WatermarkRecord(11, "Medium dot", 1),
            new WatermarkRecord(11, BrushType.POLKA_DOT, "pattern_03_01",
                    2130838548, 0, 0, 0, 2130838584,
                    "mediumdot1"), new WatermarkRecord(11, BrushType.POLKA_DOT,
            "pattern_03_02", 2130838549, 0, 0, 0,
            2130838585, "mediumdot2"),
            new WatermarkRecord(11, BrushType.POLKA_DOT, "pattern_03_03",
                    2130838550, 0, 0, 0, 2130838586,
                    "mediumdot3"), new WatermarkRecord(11, BrushType.POLKA_DOT,
            "pattern_03_04", 2130838551, 0, 0, 0,
            2130838587, "mediumdot4"),
            new WatermarkRecord(11, BrushType.POLKA_DOT, "pattern_03_05",
                    2130838552, 0, 0, 0, 2130838588,
                    "mediumdot5"), new WatermarkRecord(11, BrushType.POLKA_DOT,
            "pattern_03_06", 2130838553, 0, 0, 0,
            2130838589, "mediumdot6"),
            new WatermarkRecord(11, BrushType.POLKA_DOT, "pattern_03_07",
                    2130838554, 0, 0, 0, 2130838590,
                    "mediumdot7"), new WatermarkRecord(11, BrushType.POLKA_DOT,
            "pattern_03_08", 2130838555, 0, 0, 0,
            2130838591, "mediumdot8"),
            new WatermarkRecord(11, BrushType.POLKA_DOT, "pattern_03_09",
                    2130838556, 0, 0, 0, 2130838592,
                    "mediumdot9"), new WatermarkRecord(11, BrushType.POLKA_DOT,
            "pattern_03_10", 2130838557, 0, 0, 0,
            2130838593, "mediumdot10"),
            new WatermarkRecord(11, BrushType.POLKA_DOT, "pattern_03_11",
                    2130838558, 0, 0, 0, 2130838594,
                    "mediumdot11"), new WatermarkRecord(11, BrushType.POLKA_DOT,
            "pattern_03_12", 2130838559, 0, 0, 0,
            2130838595, "mediumdot12")
    };

    /**
     * Group 12, BrushType.GLITTER. All three color arguments are 0, and the eighth argument is
     * R.drawable.pattern_d_01 through pattern_d_12, in order. The first eleven styles pass the
     * same R.drawable reference in the fourth position as in the eighth. The last style passes a
     * literal int in the fourth position.
     */
    public static WatermarkRecord[] glitterStyles = {
            new WatermarkRecord(12, "Glitter", 1),
            new WatermarkRecord(12, BrushType.GLITTER, "special_01_01",
                    R.drawable.pattern_d_01, 0, 0, 0, R.drawable.pattern_d_01,
                    "glitter1"),
            new WatermarkRecord(12, BrushType.GLITTER, "special_01_02",
                    R.drawable.pattern_d_02, 0, 0, 0, R.drawable.pattern_d_02,
                    "glitter2"),
            new WatermarkRecord(12, BrushType.GLITTER, "special_01_03",
                    R.drawable.pattern_d_03, 0, 0, 0, R.drawable.pattern_d_03,
                    "glitter3"),
            new WatermarkRecord(12, BrushType.GLITTER, "special_01_04",
                    R.drawable.pattern_d_04, 0, 0, 0, R.drawable.pattern_d_04,
                    "glitter4"),
            new WatermarkRecord(12, BrushType.GLITTER, "special_01_05",
                    R.drawable.pattern_d_05, 0, 0, 0, R.drawable.pattern_d_05,
                    "glitter5"),
            new WatermarkRecord(12, BrushType.GLITTER, "special_01_06",
                    R.drawable.pattern_d_06, 0, 0, 0, R.drawable.pattern_d_06,
                    "glitter6"),
            new WatermarkRecord(12, BrushType.GLITTER, "special_01_07",
                    R.drawable.pattern_d_07, 0, 0, 0, R.drawable.pattern_d_07,
                    "glitter7"),
            new WatermarkRecord(12, BrushType.GLITTER, "special_01_08",
                    R.drawable.pattern_d_08, 0, 0, 0, R.drawable.pattern_d_08,
                    "glitter8"),
            new WatermarkRecord(12, BrushType.GLITTER, "special_01_09",
                    R.drawable.pattern_d_09, 0, 0, 0, R.drawable.pattern_d_09,
                    "glitter9"),
            new WatermarkRecord(12, BrushType.GLITTER, "special_01_10",
                    R.drawable.pattern_d_10, 0, 0, 0, R.drawable.pattern_d_10,
                    "glitter10"),
            new WatermarkRecord(12, BrushType.GLITTER, "special_01_11",
                    R.drawable.pattern_d_11, 0, 0, 0, R.drawable.pattern_d_11,
                    "glitter11"),
            new WatermarkRecord(12, BrushType.GLITTER, "special_01_12",
                    2130839036, 0, 0, 0, R.drawable.pattern_d_12,
                    "glitter12")
    };

    /**
     * Group 13, BrushType.DASHED_LINE. The layout is the same as normal: one opaque color in the
     * fifth position and 0 elsewhere. Each tag is "dashed1" followed by the position, so
     * "dashed110" means position 10 of this group, not position 110. Code that parses these tags
     * must split at the group prefix, not at the last digit.
     */
    public static WatermarkRecord[] dashed1Styles = {
            new WatermarkRecord(13, "Dashed1", 1),
            new WatermarkRecord(13, BrushType.DASHED_LINE, "special_03_01",
                    2130839049, 0xffffffff, 0, 0, 0,
                    "dashed11"),
            new WatermarkRecord(13, BrushType.DASHED_LINE, "special_03_02",
                    2130839050, 0xfffff965, 0, 0, 0,
                    "dashed12"),
            new WatermarkRecord(13, BrushType.DASHED_LINE, "special_03_03",
                    2130839051, 0xffefa690, 0, 0, 0,
                    "dashed13"),
            new WatermarkRecord(13, BrushType.DASHED_LINE, "special_03_04",
                    2130839052, 0xfff93dac, 0, 0, 0,
                    "dashed14"),
            new WatermarkRecord(13, BrushType.DASHED_LINE, "special_03_05",
                    2130839053, 0xfff93333, 0, 0, 0,
                    "dashed15"),
            new WatermarkRecord(13, BrushType.DASHED_LINE, "special_03_06",
                    2130839054, 0xffff663d, 0, 0, 0,
                    "dashed16"),
            new WatermarkRecord(13, BrushType.DASHED_LINE, "special_03_07",
                    2130839055, 0xff7a6346, 0, 0, 0,
                    "dashed17"),
            new WatermarkRecord(13, BrushType.DASHED_LINE, "special_03_08",
                    2130839056, 0xffab8acc, 0, 0, 0,
                    "dashed18"),
            new WatermarkRecord(13, BrushType.DASHED_LINE, "special_03_09",
                    2130839057, 0xff00d08e, 0, 0, 0,
                    "dashed19"),
            new WatermarkRecord(13, BrushType.DASHED_LINE, "special_03_10",
                    2130839058, 0xff006cd0, 0, 0, 0,
                    "dashed110"),
            new WatermarkRecord(13, BrushType.DASHED_LINE, "special_03_11",
                    2130839059, 0xff5bb5e9, 0, 0, 0,
                    "dashed111"),
            new WatermarkRecord(13, BrushType.DASHED_LINE, "special_03_12",
                    2130839060, 0xff000000, 0, 0, 0,
                    "dashed112")
    };

    /**
     * Group 14, BrushType.DASH. The fifth and seventh positions hold two opaque colors. For
     * example, dashed25 pairs 0xff333333 with 0xfffd4239. Three styles use white in the fifth
     * position: positions 3, 9 and 12. The preview below always uses white (-1) there and puts the
     * caller's color in the seventh. Tags are "dashed2" plus the position, so "dashed210" is
     * position 10.
     */
    public static WatermarkRecord[] dashed2Styles = {
            new WatermarkRecord(14, "Dashed2", 1),
            new WatermarkRecord(14, BrushType.DASH, "special_02_01",
                    2130839037, 0xffc29e84, 0, 0xffffffff, 0,
                    "dashed21"),
            new WatermarkRecord(14, BrushType.DASH, "special_02_02",
                    2130839038, 0xffffa665, 0, 0xfffff965, 0,
                    "dashed22"),
            new WatermarkRecord(14, BrushType.DASH, "special_02_03",
                    2130839039, 0xffffffff, 0, 0xffefa690, 0,
                    "dashed23"),
            new WatermarkRecord(14, BrushType.DASH, "special_02_04",
                    2130839040, 0xff8dfffe, 0, 0xffff4f7d, 0,
                    "dashed24"),
            new WatermarkRecord(14, BrushType.DASH, "special_02_05",
                    2130839041, 0xff333333, 0, 0xfffd4239, 0,
                    "dashed25"),
            new WatermarkRecord(14, BrushType.DASH, "special_02_06",
                    2130839042, 0xff2c3cb1, 0, 0xffff663d, 0,
                    "dashed26"),
            new WatermarkRecord(14, BrushType.DASH, "special_02_07",
                    2130839043, 0xffbce0b9, 0, 0xff6e503d, 0,
                    "dashed27"),
            new WatermarkRecord(14, BrushType.DASH, "special_02_08",
                    2130839044, 0xfffff08d, 0, 0xffab8acc, 0,
                    "dashed28"),
            new WatermarkRecord(14, BrushType.DASH, "special_02_09",
                    2130839045, 0xffffffff, 0, 0xff54ebbb, 0,
                    "dashed29"),
            new WatermarkRecord(14, BrushType.DASH, "special_02_10",
                    2130839046, 0xffd1dca0, 0, 0xff006cd0, 0,
                    "dashed210"),
            new WatermarkRecord(14, BrushType.DASH, "special_02_11",
                    2130839047, 0xffff752a, 0, 0xff67e0f1, 0,
                    "dashed211"),
            new WatermarkRecord(14, BrushType.DASH, "special_02_12",
                    2130839048, 0xffffffff, 0, 0xff000000, 0,
                    "dashed212")
    };

    /**
     * Group 15. Every style here uses the roll constructor: group, name, a pair of ints, four more
     * ints, two booleans and a tag, with no BrushType. The first style passes
     * R.drawable.roll_heart01_01 through 04 as its four ints, and later styles pass literals that
     * rise by one. The leading int pair rises by two from each style to the next. The boolean
     * pairs vary from style to style. Only roll19 and roll111 are (false, false) here.
     */
    public static WatermarkRecord[] heartStyles = {
            new WatermarkRecord(15, "Heart", 1),
            new WatermarkRecord(15, "roll_01_01",
                    2130838642, 2130838643,
                    R.drawable.roll_heart01_01, R.drawable.roll_heart01_02,
                    R.drawable.roll_heart01_03, R.drawable.roll_heart01_04,
                    true, false, "roll11"),
            new WatermarkRecord(15, "roll_01_02",
                    2130838644, 2130838645,
                    2130838742, 2130838743,
                    2130838744, 2130838745,
                    false, true, "roll12"),
            new WatermarkRecord(15, "roll_01_03",
                    2130838646, 2130838647,
                    2130838746, 2130838747,
                    2130838748, 2130838749,
                    true, true, "roll13"),
            new WatermarkRecord(15, "roll_01_04",
                    2130838648, 2130838649,
                    2130838750, 2130838751,
                    2130838752, 2130838753,
                    true, true, "roll14"),
            new WatermarkRecord(15, "roll_01_05",
                    2130838650, 2130838651,
                    2130838754, 2130838755,
                    2130838756, 2130838757,
                    true, false, "roll15"),
            new WatermarkRecord(15, "roll_01_06",
                    2130838652, 2130838653,
                    2130838758, 2130838759,
                    2130838760, 2130838761,
                    true, true, "roll16"),
            new WatermarkRecord(15, "roll_01_07",
                    2130838654, 2130838655,
                    2130838762, 2130838763,
                    2130838764, 2130838765,
                    true, false, "roll17"),
            new WatermarkRecord(15, "roll_01_08",
                    2130838656, 2130838657,
                    2130838766, 2130838767,
                    2130838768, 2130838769,
                    true, false, "roll18"),
            new WatermarkRecord(15, "roll_01_09",
                    2130838658, 2130838659,
                    2130838770, 2130838771,
                    2130838772, 2130838773,
                    false, false, "roll19"),
            new WatermarkRecord(15, "roll_01_10",
                    2130838660, 2130838661,
                    2130838774, 2130838775,
                    2130838776, 2130838777,
                    true, false, "roll110"),
            new WatermarkRecord(15, "roll_01_11",
                    2130838662, 2130838663,
                    2130838778, 2130838779,
                    2130838780, 2130838781,
                    false, false, "roll111"),
            new WatermarkRecord(15, "roll_01_12",
                    2130838664, 2130838665,
                    2130838782, 2130838783,
                    2130838784, 0, false,
                    false, "roll112")
    };

    /**
     * Group 16, which follows the heart layout exactly. The leading int pairs continue by steps of
     * two right after the heart values. The four-int blocks also rise by one from style to style
     * without gaps. Every style except roll27 has at least one of its two booleans set to true.
     */
    public static WatermarkRecord[] starStyles = {
            new WatermarkRecord(16, "Star", 1),
            new WatermarkRecord(16, "roll_02_01",
                    2130838666, 2130838667,
                    2130838833, 2130838834,
                    2130838835, 2130838836,
                    true, true, "roll21"),
            new WatermarkRecord(16, "roll_02_02",
                    2130838668, 2130838669,
                    2130838837, 2130838838,
                    2130838839, 2130838840,
                    true, true, "roll22"),
            new WatermarkRecord(16, "roll_02_03",
                    2130838670, 2130838671,
                    2130838841, 2130838842,
                    2130838843, 2130838844,
                    true, true, "roll23"),
            new WatermarkRecord(16, "roll_02_04",
                    2130838672, 2130838673,
                    2130838845, 2130838846,
                    2130838847, 2130838848,
                    true, false, "roll24"),
            new WatermarkRecord(16, "roll_02_05",
                    2130838674, 2130838675,
                    2130838849, 2130838850,
                    2130838851, 2130838852,
                    true, true, "roll25"),
            new WatermarkRecord(16, "roll_02_06",
                    2130838676, 2130838677,
                    2130838853, 2130838854,
                    2130838855, 2130838856,
                    true, true, "roll26"),
            new WatermarkRecord(16, "roll_02_07",
                    2130838678, 2130838679,
                    2130838857, 2130838858,
                    2130838859, 2130838860,
                    false, false, "roll27"),
            new WatermarkRecord(16, "roll_02_08",
                    2130838680, 2130838681,
                    2130838861, 2130838862,
                    2130838863, 2130838864,
                    true, true, "roll28"),
            new WatermarkRecord(16, "roll_02_09",
                    2130838682, 2130838683,
                    2130838865, 2130838866,
                    2130838867, 2130838868,
                    false, true, "roll29"),
            new WatermarkRecord(16, "roll_02_10",
                    2130838684, 2130838685,
                    2130838869, 2130838870,
                    2130838871, 2130838872,
                    false, true, "roll210"),
            new WatermarkRecord(16, "roll_02_11",
                    2130838686, 2130838687,
                    2130838873, 2130838874,
                    2130838875, 2130838876,
                    true, true, "roll211"),
            new WatermarkRecord(16, "roll_02_12",
                    2130838688, 2130838689,
                    2130838877, 2130838878,
                    2130838879, 2130838880,
                    false, true, "roll212")
    };

    /**
     * Group 18. Its header passes 32 as the third argument, as does the animal footprints header,
     * while every header from group 2 to group 17 passes 1. The four-int blocks of this group fill
     * the values between the heart block and the star block. A value added to either of those
     * neighbors would overlap with this group.
     */
    public static WatermarkRecord[] musicalStyles = {
            new WatermarkRecord(18, "Musical", 32),
            new WatermarkRecord(18, "roll_03_01",
                    2130838690, 2130838691,
                    2130838785, 2130838786,
                    2130838787, 2130838788,
                    true, false, "roll31"),
            new WatermarkRecord(18, "roll_03_02",
                    2130838692, 2130838693,
                    2130838789, 2130838790,
                    2130838791, 2130838792,
                    false, false, "roll32"),
            new WatermarkRecord(18, "roll_03_03",
                    2130838694, 2130838695,
                    2130838793, 2130838794,
                    2130838795, 2130838796,
                    true, true, "roll33"),
            new WatermarkRecord(18, "roll_03_04",
                    2130838696, 2130838697,
                    2130838797, 2130838798,
                    2130838799, 2130838800,
                    true, false, "roll34"),
            new WatermarkRecord(18, "roll_03_05",
                    2130838698, 2130838699,
                    2130838801, 2130838802,
                    2130838803, 2130838804,
                    true, false, "roll35"),
            new WatermarkRecord(18, "roll_03_06",
                    2130838700, 2130838701,
                    2130838805, 2130838806,
                    2130838807, 2130838808,
                    false, false, "roll36"),
            new WatermarkRecord(18, "roll_03_07",
                    2130838702, 2130838703,
                    2130838809, 2130838810,
                    2130838811, 2130838812,
                    true, false, "roll37"),
            new WatermarkRecord(18, "roll_03_08",
                    2130838704, 2130838705,
                    2130838813, 2130838814,
                    2130838815, 2130838816,
                    true, false, "roll38"),
            new WatermarkRecord(18, "roll_03_09",
                    2130838706, 2130838707,
                    2130838817, 2130838818,
                    2130838819, 2130838820,
                    true, true, "roll39"),
            new WatermarkRecord(18, "roll_03_10",
                    2130838708, 2130838709,
                    2130838821, 2130838822,
                    2130838823, 2130838824,
                    true, false, "roll310"),
            new WatermarkRecord(18, "roll_03_11",
                    2130838710, 2130838711,
                    2130838825, 2130838826,
                    2130838827, 2130838828,
                    false, false, "roll311"),
            new WatermarkRecord(18, "roll_03_12",
                    2130838712, 2130838713,
                    2130838829, 2130838830,
                    2130838831, 2130838832,
                    true, true, "roll312")
    };

    /**
     * Group 19, using the same roll constructor and a header with 32 as the third argument. This
     * is the only roll group in which every style passes false for both booleans. The leading int
     * pairs continue right after the musical group's pairs, and the four-int blocks run on after
     * the star group's.
     */
    public static WatermarkRecord[] animalFootprintStyles = {
            new WatermarkRecord(19, "Animal Footprints", 32),
            new WatermarkRecord(19, "roll_04_01",
                    2130838714, 2130838715,
                    2130838881, 2130838882,
                    2130838883, 2130838884,
                    false, false, "roll41"),
            new WatermarkRecord(19, "roll_04_02",
                    2130838716, 2130838717,
                    2130838885, 2130838886,
                    2130838887, 2130838888,
                    false, false, "roll42"),
            new WatermarkRecord(19, "roll_04_03",
                    2130838718, 2130838719,
                    2130838889, 2130838890,
                    2130838891, 2130838892,
                    false, false, "roll43"),
            new WatermarkRecord(19, "roll_04_04",
                    2130838720, 2130838721,
                    2130838893, 2130838894,
                    2130838895, 2130838896,
                    false, false, "roll44"),
            new WatermarkRecord(19, "roll_04_05",
                    2130838722, 2130838723,
                    2130838897, 2130838898,
                    2130838899, 2130838900,
                    false, false, "roll45"),
            new WatermarkRecord(19, "roll_04_06",
                    2130838724, 2130838725,
                    2130838901, 2130838902,
                    2130838903, 2130838904,
                    false, false, "roll46"),
            new WatermarkRecord(19, "roll_04_07",
                    2130838726, 2130838727,
                    2130838905, 2130838906,
                    2130838907, 2130838908,
                    false, false, "roll47"),
            new WatermarkRecord(19, "roll_04_08",
                    2130838728, 2130838729,
                    2130838909, 2130838910,
                    2130838911, 2130838912,
                    false, false, "roll48"),
            new WatermarkRecord(19, "roll_04_09",
                    2130838730, 2130838731,
                    2130838913, 2130838914,
                    2130838915, 2130838916,
                    false, false, "roll49"),
            new WatermarkRecord(19, "roll_04_10",
                    2130838732, 2130838733,
                    2130838917, 2130838918,
                    2130838919, 2130838920,
                    false, false, "roll410"),
            new WatermarkRecord(19, "roll_04_11",
                    2130838734, 2130838735,
                    2130838921, 2130838922,
                    2130838923, 2130838924,
                    false, false, "roll411"),
            new WatermarkRecord(19, "roll_04_12",
                    2130838736, 2130838737,
                    2130838925, 2130838926,
                    2130838927, 2130838928,
                    false, false, "roll412")
    };

    // One preview style per brush type, tinted with the given color.
    public static List<WatermarkRecord> buildPreviewStyles(int color) {
        // A new list and new records are created on every call, so each caller gets its own
        // result. Changing that result never affects another caller or the static arrays above.
        // Nothing is cached between calls.
        List<WatermarkRecord> temList = new ArrayList<WatermarkRecord>();
        // temStyles is reassigned to a one-element array at each step, and only element 0 is ever
        // added. The list therefore receives the record itself, and each record is separate from
        // the others.
        WatermarkRecord[] temStyles;
        // This is the DEFAULT preview in group 2, and its tag "normal1" matches the first normal
        // style. Like that style, it fills the fifth, sixth and seventh positions with one color,
        // here the caller's color instead of Color.WHITE. The fourth argument comes from
        // BrushType.getPreviewId instead of a literal. The caller's alpha is kept unchanged.
        temStyles = new WatermarkRecord[]{new WatermarkRecord(2,
                BrushType.DEFAULT, "default",
                BrushType.getPreviewId(BrushType.DEFAULT), color,
                color, color, 0, "normal1")};

        // The order of the add calls fixes the list order: DEFAULT, BORDER, SHADOW, SEE_THROUGH,
        // NEON, INNER, IN_OUT, DASHED_LINE, DASH, at indexes 0 to 8. Any caller that selects a
        // preview by index depends on this order.
        temList.add(temStyles[0]);

        // This is the BORDER preview in group 3. It passes -1 in the seventh position; as a packed
        // ARGB int, -1 is 0xffffffff, the same bits as Color.WHITE. The catalog's
        // whiteBorderStyles pass 0 in that position instead.
        temStyles = new WatermarkRecord[]{new WatermarkRecord(3,
                BrushType.BORDER, "WhiteBorder",
                BrushType.getPreviewId(BrushType.BORDER), color, 0,
                -1, 0, "whiteborder1")};

        // This BORDER record is at list index 1.
        temList.add(temStyles[0]);
        // This is the SHADOW preview in group 4. The caller's color goes only in the fifth
        // position, with 0 in the sixth through eighth, which matches the layout of every
        // shadowStyles record.
        temStyles = new WatermarkRecord[]{new WatermarkRecord(4,
                BrushType.SHADOW, "Shadow",
                BrushType.getPreviewId(BrushType.SHADOW), color, 0, 0,
                0, "shadow1")};

        // This SHADOW record is at list index 2.
        temList.add(temStyles[0]);

        // This is the SEE_THROUGH preview in group 5. The caller's color is passed unchanged, so
        // its alpha is whatever the caller supplied. For example, an opaque 0xfff93333 stays
        // opaque here, whereas the catalog see-through records carry alpha 0x99.
        temStyles = new WatermarkRecord[]{new WatermarkRecord(5,
                BrushType.SEE_THROUGH, "See-througth",
                BrushType.getPreviewId(BrushType.SEE_THROUGH), color, 0, 0,
                0, "seethrough2")};
        // This SEE_THROUGH record is at list index 3.
        temList.add(temStyles[0]);

        // Color.red, Color.green and Color.blue extract the three channels, and Color.argb repacks
        // them with alpha 153 (0x99), which discards the caller's alpha. For example, 0xff006cd0
        // gives 0x99006cd0, which has the same bits as seeThroughStyles position 10. A fully
        // transparent 0x00006cd0 gives the same result.
        int neonColor = Color.argb(153, Color.red(color),
                Color.green(color), Color.blue(color));
        // This is the NEON preview in group 6. The opaque caller color goes in the fifth position
        // and its 153-alpha copy in the seventh. With 0xffff0000 as input, the fifth is 0xffff0000
        // and the seventh is 0x99ff0000.
        temStyles = new WatermarkRecord[]{new WatermarkRecord(6,
                BrushType.NEON, "Neon", BrushType.getPreviewId(BrushType.NEON),
                color, 0, neonColor, 0, "neon1")};
        // This NEON record is at list index 4.
        temList.add(temStyles[0]);

        // Alpha 121 is 0x79, about 47 percent of 255, which is more transparent than the neon
        // copy. For example, 0xffff534b becomes 0x79ff534b. As with neonColor, any alpha the
        // caller supplied is replaced.
        int innerColor = Color.argb(121, Color.red(color),
                Color.green(color), Color.blue(color));
        // This is the INNER preview in group 7. It pairs the caller's color in the fifth position
        // with the 121-alpha copy in the seventh, the same positions the innerGlowStyles records
        // use for their two colors.
        temStyles = new WatermarkRecord[]{new WatermarkRecord(7,
                BrushType.INNER, "Inner-Glow",
                BrushType.getPreviewId(BrushType.INNER), color, 0, innerColor,
                0, "innerglow1")};
        // This INNER record is at list index 5.
        temList.add(temStyles[0]);

        // This uses the same alpha, 153, as neonColor, so for any input the two variables hold
        // equal values. They are computed separately, so changing one alpha does not change the
        // other preview.
        int inOutColor = Color.argb(153, Color.red(color),
                Color.green(color), Color.blue(color));
        // This is the IN_OUT preview in group 8. Its layout differs from neon: the translucent
        // copy goes in the fifth position, -1 (0xffffffff, white) in the sixth, and the opaque
        // caller color in the seventh. For example, 0xff2f7fc7 gives 0x992f7fc7, then 0xffffffff,
        // then 0xff2f7fc7.
        temStyles = new WatermarkRecord[]{new WatermarkRecord(8,
                BrushType.IN_OUT, "In-Out",
                BrushType.getPreviewId(BrushType.IN_OUT),
                inOutColor, -1, color, 0, "inout1")};
        // This IN_OUT record is at list index 6.
        temList.add(temStyles[0]);

        // This is the DASHED_LINE preview in group 13. The caller's color goes only in the fifth
        // position, with zeros elsewhere, which matches the dashed1Styles layout. The tag
        // "dashed11" is the same as that group's first style.
        temStyles = new WatermarkRecord[]{new WatermarkRecord(13,
                BrushType.DASHED_LINE, "Dash_line",
                BrushType.getPreviewId(BrushType.DASHED_LINE), color, 0,
                0, 0, "dashed11")};
        // This DASHED_LINE record is at list index 7.
        temList.add(temStyles[0]);


        // This is the DASH preview in group 14. The fifth position is fixed at -1 (0xffffffff,
        // white) and the caller's color goes in the seventh. For example, 0xff000000 gives white
        // in the fifth and black in the seventh, the same two values that the catalog's
        // "dashed212" style uses.
        temStyles = new WatermarkRecord[]{new WatermarkRecord(14,
                BrushType.DASH, "Dash",
                BrushType.getPreviewId(BrushType.DASH), -1, 0,
                color, 0, "dashed21")};
        // This DASH record is at list index 8, the last one.
        temList.add(temStyles[0]);
        // The returned list always has nine records. Groups 9 to 12 and 15 to 19, including BEAM,
        // have no entry in it, so looking up one of those groups here finds nothing.
        return temList;
    }
}
