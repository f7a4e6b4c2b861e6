/*
 * Captures the arguments of PawnsComponents.LoaderButton and repeats that call when invoked with a
 * composer. The flags word comes from the constant 1, while the stored bits go unconverted into
 * the final argument.
 */
package com.galdavex.android.widget;

public final class LoaderRecomposer implements as.d_2 {
    public final int variant;
    public final as.a_2 onClick;
    public final androidx.compose.ui.r_2 modifier;
    public final boolean enabled;
    public final boolean loading;
    public final PawnsLoaderStyle loaderStyle;
    public final long containerColor;
    public final androidx.compose.material3.c_2 colors;
    public final q1.m0_2 shape;
    public final e0.r1_2 elevation;
    public final boolean visible;
    /**
     * Filled from the constructor's last parameter, not from the int before it; invoke passes it
     * raw as LoaderButton's last argument.
     */
    public final int changedBits;

    /**
     * The first eleven parameters appear in the same order in which invoke hands them to
     * LoaderButton.
     */
    public LoaderRecomposer(final int variant, final as.a_2 onClick, final androidx.compose.ui.r_2 modifier, final boolean enabled, final boolean loading, final PawnsLoaderStyle loaderStyle, final long containerColor, final androidx.compose.material3.c_2 colors, final q1.m0_2 shape, final e0.r1_2 elevation, final boolean visible, final int n, final int changedBits) {
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.loaderStyle = loaderStyle;
        this.containerColor = containerColor;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.visible = visible;
        this.changedBits = changedBits;
    }

    /**
     * The first argument must be the composer type and the second a Number, or a
     * ClassCastException is thrown.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
        ((Number) o2).intValue();
        // Nothing from the fields feeds this word; it is a0_2.L applied to 1 on every call, even
        // though changedBits is stored.
        final int updateChangedFlags = androidx.compose.runtime.a0_2.L(1);
        final int variant = this.variant;
        final as.a_2 onClick = this.onClick;
        final androidx.compose.ui.r_2 modifier = this.modifier;
        final boolean enabled = this.enabled;
        final boolean loading = this.loading;
        final PawnsLoaderStyle loaderStyle = this.loaderStyle;
        final long containerColor = this.containerColor;
        final androidx.compose.material3.c_2 colors = this.colors;
        final q1.m0_2 shape = this.shape;
        final e0.r1_2 elevation = this.elevation;
        final boolean visible = this.visible;
        PawnsComponents.LoaderButton(variant, onClick, modifier, enabled, loading, loaderStyle, containerColor, colors, shape, elevation, visible, composer, updateChangedFlags, this.changedBits);
        return mr.q_2.a;
    }
}
