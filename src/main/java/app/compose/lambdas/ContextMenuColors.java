/*
 * Holds the five colors a context menu uses, each as a raw long: a background plus enabled and
 * disabled colors for text and icons. The colors are fixed at construction. equals, hashCode and
 * toString all walk the fields in declaration order, from backgroundColor to disabledIconColor.
 */
package app.compose.lambdas;

import androidx.compose.ui.graphics.y_2;

import app.defaults.ComposeUtils;

public final class ContextMenuColors {
    /**
     * ContextMenuContent passes backgroundColor into the menu's modifier chain; the other four are
     * read by MenuEntry.
     */
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    /**
     * MenuEntry uses this and disabledIconColor instead of textColor and iconColor when its
     * enabled flag is false.
     */
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    /**
     * Instances are equal only when all five colors match under y_2.d, checked in field order; the
     * first mismatch returns false, and null or another type fails the instanceof test.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors colors = (ContextMenuColors) object;
        if (!y_2.d(this.backgroundColor, colors.backgroundColor)) {
            return false;
        }
        if (!y_2.d(this.textColor, colors.textColor)) {
            return false;
        }
        if (!y_2.d(this.iconColor, colors.iconColor)) {
            return false;
        }
        if (!y_2.d(this.disabledTextColor, colors.disabledTextColor)) {
            return false;
        }
        return y_2.d(this.disabledIconColor, colors.disabledIconColor);
    }

    /**
     * The hash starts from backgroundColor's Long.hashCode times 31, then passes textColor,
     * iconColor and disabledTextColor in turn to a_2.d with multiplier 31, and finally adds
     * disabledIconColor's Long.hashCode.
     */
    @Override
    public final int hashCode() {
        int unusedColorValue = y_2.i;
        int combined = android.support.v4.media.session.a_2.d(android.support.v4.media.session.a_2.d(android.support.v4.media.session.a_2.d(Long.hashCode(this.backgroundColor)
                * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
        return Long.hashCode(this.disabledIconColor) + combined;
    }

    /**
     * Each ComposeUtils.appendLongFormatted call gets one color and the label of the next field,
     * so labels and values interleave; the last color goes through y_2.j before the closing
     * parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        ComposeUtils.appendLongFormatted(this.backgroundColor, ", textColor=", sb);
        ComposeUtils.appendLongFormatted(this.textColor, ", iconColor=", sb);
        ComposeUtils.appendLongFormatted(this.iconColor, ", disabledTextColor=", sb);
        ComposeUtils.appendLongFormatted(this.disabledTextColor, ", disabledIconColor=", sb);
        sb.append((Object) y_2.j(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
