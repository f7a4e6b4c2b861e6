/*
 * Holds text, an enabled flag, a modifier and a text style, and on invoke calls
 * PawnsComponents.PasswordStrengthIndicator with them and the given composer.
 */
package com.galdavex.android.widget;

public final class LabelRecomposer implements as.d_2 {
    public final String text;
    public final boolean enabled;
    public final androidx.compose.ui.r_2 modifier;
    public final e0.r1_2 textStyle;

    public LabelRecomposer(final String text, final boolean enabled, final androidx.compose.ui.r_2 modifier, final e0.r1_2 textStyle, final int n) {
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.textStyle = textStyle;
    }

    /**
     * The flags word always comes from the constant 1; no changed bits are stored, so every replay
     * passes the same value through a0_2.L.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
        ((Number) o2).intValue();
        final int updateChangedFlags = androidx.compose.runtime.a0_2.L(1);
        final String text = this.text;
        final boolean enabled = this.enabled;
        final androidx.compose.ui.r_2 modifier = this.modifier;
        final e0.r1_2 textStyle = this.textStyle;
        PawnsComponents.PasswordStrengthIndicator(text, enabled, modifier, textStyle, composer, updateChangedFlags);
        return mr.q_2.a;
    }
}
