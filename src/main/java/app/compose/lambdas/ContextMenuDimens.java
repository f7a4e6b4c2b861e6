/*
 * Fixed sizes and text metrics shared by the context menu composables: width bounds of 112 and
 * 280, item height 48, padding, icon size, elevation, corner radius, and text of sp(14) with line
 * height sp(20).
 */
package app.compose.lambdas;

import androidx.compose.ui.text.font.t_2;

import units.TextUnits;

public abstract class ContextMenuDimens {
    public static final float minWidth = 112;
    public static final float maxWidth = 280;
    public static final float itemHeight = 48;
    public static final float elevation = 3;
    public static final float cornerRadius = 4;
    public static final androidx.compose.ui.h_2 centerAlignment = androidx.compose.ui.d_2.k;
    public static final int textAlign = 5;
    public static final float horizontalPadding = 12;
    public static final float verticalPadding = 8;
    public static final float iconSize = 24;
    public static final float dividerThickness = 1;
    /**
     * dividerPadding takes the value of verticalPadding, so both stay at 8.
     */
    public static final float dividerPadding = verticalPadding;
    public static final long fontSize = TextUnits.sp(14);
    public static final t_2 fontWeight = t_2.g;
    public static final long lineHeight = TextUnits.sp(20);
    public static final long letterSpacing = TextUnits.pack(4294967296L, 0.1F);
}
