/*
 * Value holder for the four packed color longs a countdown timer uses (title, text, background and
 * colon), with field-by-field equality, a combined hash and a labelled string. Instances are
 * normally built by the Companion factory, which reads them from the theme.
 */
package com.galdavex.android.widget;

public final class CountdownTimerColors {

    /**
     * Companion is a single shared factory instance; because colors() is static, it can be reached
     * through either the instance or the class.
     */
    public static final CountdownTimerColorsFactory Companion = new CountdownTimerColorsFactory();

    public final long titleColor;
    public final long textColor;
    public final long backgroundColor;
    public final long colonColor;

    public CountdownTimerColors(long titleColor, long textColor, long backgroundColor, long colonColor) {
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.colonColor = colonColor;
    }

    /**
     * Each color field is compared through y_2.d rather than ==, in declaration order, and the
     * method returns false at the first field that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountdownTimerColors)) {
            return false;
        }
        CountdownTimerColors colors = (CountdownTimerColors) obj;
        if (!androidx.compose.ui.graphics.y_2.d(this.titleColor, colors.titleColor)) {
            return false;
        }
        if (!androidx.compose.ui.graphics.y_2.d(this.textColor, colors.textColor)) {
            return false;
        }
        if (!androidx.compose.ui.graphics.y_2.d(this.backgroundColor, colors.backgroundColor)) {
            return false;
        }
        if (!androidx.compose.ui.graphics.y_2.d(this.colonColor, colors.colonColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = androidx.compose.ui.graphics.y_2.i;
        // The hash is folded in 31-multiplier style: titleColor's hash times 31 goes to a_2.d with
        // textColor, that result goes with backgroundColor, and colonColor's hash is added at the
        // end.
        int combine = android.support.v4.media.session.a_2.d(android.support.v4.media.session.a_2.d(Long.hashCode(this.titleColor) * 31, 31, this.textColor), 31, this.backgroundColor);
        return Long.hashCode(this.colonColor) + combine;
    }

    @Override
    public final String toString() {
        String colorString = androidx.compose.ui.graphics.y_2.j(this.titleColor);
        String colorString2 = androidx.compose.ui.graphics.y_2.j(this.textColor);
        String colorString3 = androidx.compose.ui.graphics.y_2.j(this.backgroundColor);
        String colorString4 = androidx.compose.ui.graphics.y_2.j(this.colonColor);
        // The string is built in two stages: the inner call joins the title and text labels and
        // values plus the background label, and the outer call appends the background value, the
        // colon label and value, and the closing parenthesis.
        return o.d_2.j(androidx.datastore.preferences.protobuf.e_2.s("CountdownTimerColors(titleColor=", colorString,
                ", textColor=", colorString2, ", backgroundColor="), colorString3, ", colonColor=", colorString4, ")");
    }
}
