/*
 * Captures every argument of one of two button calls so that the call can be repeated later with a
 * composer. The first constructor sets kind 1 and stores an Integer as content. The second sets
 * kind 0 and stores a PawnsImageSource in that same content field. invoke switches on kind: 0
 * calls PawnsButtons.imageButtonRes, and any other value calls PawnsButtons.styledButtonRes,
 * casting content back to the type its constructor stored. Both paths OR the lowest bit into the
 * first change mask and pass the second mask without it, each through a0_2.L.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.galdavex.android.dto.PawnsImageSource;

public final class ButtonUpdater implements as.d_2 {
    /**
     * Selects the branch taken in invoke; it is final and set only by the constructors, to 1 or 0.
     */
    public final int $kind;
    public final int $labelResId;
    public final as.a_2 $onClick;
    public final Modifier $modifier;
    public final boolean $enabled;
    /**
     * Shared slot for the Integer content or the PawnsImageSource image, depending on kind; invoke
     * casts it back, so kind and content must always be set together.
     */
    public final Object $content;
    public final boolean $loading;
    public final long $backgroundColor;
    public final boolean $outlined;
    public final long $contentColor;
    public final PawnsButtonStyle $buttonStyle;
    public final androidx.compose.ui.graphics.w0_2 $shape;
    public final e0.r1_2 $colors;
    /**
     * Change and default masks captured from the original call and forwarded on each replay.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ButtonUpdater(int labelResId, as.a_2 onClick, Modifier modifier, boolean enabled, Integer content, boolean loading, long backgroundColor, boolean outlined, long contentColor, PawnsButtonStyle buttonStyle, androidx.compose.ui.graphics.w0_2 shape, e0.r1_2 paddingValues, int changed, int changed1, int defaults) {
        this.$kind = 1;
        this.$labelResId = labelResId;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$content = content;
        this.$loading = loading;
        this.$backgroundColor = backgroundColor;
        this.$outlined = outlined;
        this.$contentColor = contentColor;
        this.$buttonStyle = buttonStyle;
        this.$shape = shape;
        // The parameter named paddingValues is stored in the field named colors; the other
        // constructor does the same, and invoke passes it in the matching position.
        this.$colors = paddingValues;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    public ButtonUpdater(int labelResId, as.a_2 onClick, Modifier modifier, boolean enabled, boolean loading, boolean outlined, PawnsImageSource image, long backgroundColor, long contentColor, PawnsButtonStyle buttonStyle, androidx.compose.ui.graphics.w0_2 shape, e0.r1_2 paddingValues, int changed, int changed1, int defaults) {
        this.$kind = 0;
        this.$labelResId = labelResId;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$loading = loading;
        this.$outlined = outlined;
        this.$content = image;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$buttonStyle = buttonStyle;
        this.$shape = shape;
        this.$colors = paddingValues;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$kind) {
            case 0: {
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The lowest bit is forced on in the first mask, so 4 becomes 5 and 5 stays 5,
                // while the second mask keeps its bits as stored.
                int changedFlags = androidx.compose.runtime.a0_2.L(this.$$changed | 1);
                int changedFlags1 = androidx.compose.runtime.a0_2.L(this.$$changed1);
                PawnsButtons.imageButtonRes(this.$labelResId, this.$onClick, this.$modifier, this.$enabled, this.$loading, this.$outlined, (PawnsImageSource) this.$content, this.$backgroundColor, this.$contentColor, this.$buttonStyle, this.$shape, this.$colors, $composer, changedFlags, changedFlags1, this.$$default);
                return mr.q_2.a;
            }
            // Any kind other than 0 lands here, which from the constructors means only kind 1 with
            // an Integer in content.
            default: {
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = androidx.compose.runtime.a0_2.L(this.$$changed | 1);
                int changedFlags1 = androidx.compose.runtime.a0_2.L(this.$$changed1);
                PawnsButtons.styledButtonRes(this.$labelResId, this.$onClick, this.$modifier, this.$enabled, (Integer) this.$content, this.$loading, this.$backgroundColor, this.$outlined, this.$contentColor, this.$buttonStyle, this.$shape, this.$colors, $composer, changedFlags, changedFlags1, this.$$default);
                return mr.q_2.a;
            }
        }
    }
}
