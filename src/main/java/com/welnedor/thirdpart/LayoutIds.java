/*
 * Holds layout resource ids; settingsLayout is the one passed to setContentView by the settings
 * activity.
 */
package com.welnedor.thirdpart;

public final class LayoutIds {
    public static final int settingsLayout = 2130903168;

    public static final int extraLayout = 2130903181;
}
