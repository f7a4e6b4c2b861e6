/*
 * Composes a button whose content shows text or a loader, from a captured click handler, flags,
 * padding, colours, text style and loader settings. When composition proceeds, the click handler
 * is wrapped by ComposeExtensions.rememberOnClick. The button modifier is built from the caller's
 * modifier, the theme's minimum height and an optional horizontal inset. The inner content is
 * handed to LoaderButtonContent; otherwise composer.W runs instead.
 */
package com.galdavex.android.widget;

import androidx.compose.ui.unit.LayoutDirection;

import com.galdavex.android.extensions.ComposeExtensions;

import theme.Dimens;
import theme.PawnsShapes;
import theme.PawnsTheme;

public final class StyledLoaderContent implements as.d_2 {
    public final as.a_2 onClick;
    public final boolean enabled;
    public final boolean loading;
    public final androidx.compose.ui.r_2 modifier;
    public final e0.r1_2 contentPadding;
    public final androidx.compose.material3.c_2 colors;
    public final boolean compact;
    public final String text;
    public final q1.m0_2 textStyle;
    public final PawnsLoaderStyle loaderStyle;
    public final long indicatorColor;

    public StyledLoaderContent(as.a_2 onClick, boolean enabled, boolean loading, androidx.compose.ui.r_2 modifier,
            e0.r1_2 contentPadding, androidx.compose.material3.c_2 colors, boolean compact, String text,
            q1.m0_2 textStyle, PawnsLoaderStyle loaderStyle, long indicatorColor) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.loading = loading;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.compact = compact;
        this.text = text;
        this.textStyle = textStyle;
        this.loaderStyle = loaderStyle;
        this.indicatorColor = indicatorColor;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.n_2 composerArg = (androidx.compose.runtime.n_2) o1;
        int changed = (Integer) o2;
        // Composition goes ahead when composer.T accepts the low bit of changed and whether its
        // low two bits differ from 2: changed 2 gives 0 and false, changed 3 gives 1 and true.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.s_2 composer = (androidx.compose.runtime.s_2) composerArg;
        if (composer.T(forceFlag, shouldCompose)) {
            as.a_2 clickHandler = ComposeExtensions.rememberOnClick(onClick, composer, 0);
            boolean isEnabled = this.enabled;
            boolean isLoading = loading;
            // The button is clickable only while enabled and not loading
            boolean clickable = isEnabled && !isLoading;
            h0.e_2 shape = PawnsShapes.buttonShape;
            composer.k(PawnsTheme.LocalDimens);
            float minHeight = Dimens.buttonMinHeight;
            // Minimum height comes from Dimens.buttonMinHeight and is applied to the caller's
            // modifier before any padding is appended.
            androidx.compose.ui.r_2 buttonModifier = e0.c2_2.d(e0.c2_2.g(modifier, minHeight, 0.0F, 2), 1.0F);
            e0.r1_2 padding = contentPadding;
            if (padding != null) {
                LayoutDirection direction = LayoutDirection.Ltr;
                // Only one inset is used: the smaller of the values b and c return for a fixed
                // left-to-right direction, so 16 and 8 give 8, applied through e0.p1_2.t; a null
                // padding adds nothing.
                float min = Math.min(padding.b(direction), padding.c(direction));
                buttonModifier = buttonModifier.k(e0.p1_2.t(androidx.compose.ui.o_2.b, min, 0.0F, 2));
            }
            boolean isCompact = this.compact;
            String label = this.text;
            androidx.compose.material3.c_2 buttonColors = this.colors;
            q1.m0_2 style = this.textStyle;
            PawnsLoaderStyle loader = this.loaderStyle;
            long loaderColor = this.indicatorColor;
            // The button gets the derived clickable value, while LoaderButtonContent receives the
            // raw enabled and loading flags separately, together with compact mode, text, colours,
            // style and loader settings.
            androidx.compose.material3.g2_2.c(clickHandler, buttonModifier, clickable, shape, buttonColors, null,
                    u0.c_2.d(-975764079, new LoaderButtonContent(isLoading, isCompact, label, isEnabled, buttonColors, style, loader, loaderColor), composer), composer, 805506048, 448);
        } else {
            composer.W();
        }
        return mr.q_2.a;
    }
}
