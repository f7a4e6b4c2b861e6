/*
 * Holds the arguments of one of two button layouts and composes that layout when invoked, with
 * mode picking which one. Mode 0, from the color constructor, builds a single layout node by
 * chaining background, loading placeholder, click handling and padding onto one modifier in that
 * order, then shows content inside a zero-padded wrapper. Any other mode, from the title
 * constructor, forwards its fields to TitledCard. Three fields are shared between the modes and
 * hold different types in each, so the casts in invoke hold only when mode matches the constructor
 * that ran.
 */
package com.galdavex.android.widget;

public final class ButtonComposable implements as.d_2 {
    /**
     * 0 selects the colored box and any other value selects TitledCard; it is set once by
     * whichever constructor ran.
     */
    public final int mode;
    /**
     * Holds a possibly null y_2 color in mode 0 and a String title in mode 1; shapeOrModifier and
     * contentOrSubtitle are shared between the modes in the same way.
     */
    public final Object colorOrTitle;
    public final boolean loading;
    public final as.a_2 onClick;
    public final e0.r1_2 contentPadding;
    public final Object shapeOrModifier;
    public final boolean simplePlaceholder;
    public final Object contentOrSubtitle;

    public ButtonComposable(androidx.compose.ui.graphics.y_2 color, boolean loading, as.a_2 onClick,
            e0.r1_2 contentPadding, h0.e_2 shape, boolean simplePlaceholder,
            androidx.compose.runtime.internal.a_2 content) {
        mode = 0;
        colorOrTitle = color;
        this.loading = loading;
        this.onClick = onClick;
        this.contentPadding = contentPadding;
        shapeOrModifier = shape;
        this.simplePlaceholder = simplePlaceholder;
        contentOrSubtitle = content;
    }

    /**
     * flags is accepted but not stored.
     */
    public ButtonComposable(String title, as.a_2 onClick, androidx.compose.ui.r_2 modifier, String subtitle,
            boolean loading, boolean simplePlaceholder, e0.r1_2 contentPadding, int flags) {
        mode = 1;
        colorOrTitle = title;
        this.onClick = onClick;
        shapeOrModifier = modifier;
        contentOrSubtitle = subtitle;
        this.loading = loading;
        this.simplePlaceholder = simplePlaceholder;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        mr.q_2 unit = mr.q_2.a;
        Object contentOrSubtitle = this.contentOrSubtitle;
        Object shapeOrModifier = this.shapeOrModifier;
        Object colorOrTitle = this.colorOrTitle;
        switch (mode) {
            case 0:
                {
                    androidx.compose.ui.graphics.y_2 color = (androidx.compose.ui.graphics.y_2) colorOrTitle;
                    h0.e_2 shape = (h0.e_2) shapeOrModifier;
                    androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) contentOrSubtitle;
                    androidx.compose.runtime.n_2 composerParam = (androidx.compose.runtime.n_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The result of composer.T, given bit 0 and whether the two low bits differ
                    // from 2, chooses between composing and calling composer.W().
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    androidx.compose.runtime.s_2 composer = (androidx.compose.runtime.s_2) composerParam;
                    if (composer.T(forceBit, shouldCompose)) {
                        composer.d0(-1078447300);
                        composer.d0(-1078462710);
                        composer.d0(-1078485885);
                        long backgroundColor;
                        // A null color can only come from the first constructor; the title
                        // constructor never reaches this branch.
                        if (color == null) {
                            // No explicit color: fall back to the theme color.
                            composer.d0(-1271871012);
                            backgroundColor = ((km.a_2) composer.k(jm.e_2.b)).b.b;
                            composer.q(false);
                        } else {
                            composer.d0(-1271872500);
                            composer.q(false);
                            backgroundColor = color.a;
                        }
                        androidx.compose.ui.o_2 base = androidx.compose.ui.o_2.b;
                        androidx.compose.ui.r_2 modifier = androidx.compose.foundation.j_2.d(base, backgroundColor, shape);
                        composer.q(false);
                        boolean loading = this.loading;
                        // While loading, a placeholder modifier is appended after the background.
                        // It is the IfTrueDelayedModifier built around PlaceholderLambda(9) when
                        // simplePlaceholder is set, and the shimmer modifier from
                        // com.valentinilk.shimmer otherwise.
                        if (loading) {
                            composer.d0(-1078461209);
                            androidx.compose.ui.r_2 placeholder;
                            if (simplePlaceholder) {
                                PlaceholderLambda lambda = new PlaceholderLambda(9);
                                com.galdavex.android.extensions.IfTrueDelayedModifier factory = new com.galdavex.android.extensions.IfTrueDelayedModifier(lambda);
                                int inspectorInfo = androidx.compose.ui.platform.r1_2.a;
                                placeholder = androidx.compose.ui.l.a(base, factory);
                            } else {
                                placeholder = com.valentinilk.shimmer.h_2.b(base, null, composer, 6, 1);
                            }
                            composer.q(false);
                            modifier = modifier.k(placeholder);
                        }
                        composer.q(false);
                        as.a_2 onClick = this.onClick;
                        // Clickable only when a handler is given and nothing is loading.
                        if (onClick != null && !loading) {
                            Object cached = composer.Q();
                            androidx.compose.runtime.x0_2 empty = androidx.compose.runtime.m.a;
                            // The interaction source is whatever composer.Q() returns, unless that
                            // is the m.a marker, in which case a new one comes from
                            // android.support.v4.media.session.a_2.g.
                            c0.j_2 interactionSource = (c0.j_2) (cached == empty ? android.support.v4.media.session.a_2.g(composer) : cached);
                            androidx.compose.material3.i2_2 ripple = androidx.compose.material3.h2_2.a(0.0F, 7, 0L, false);
                            boolean clickChanged = composer.g(onClick);
                            Object clickHandler = composer.Q();
                            // The click wrapper is rebuilt and stored when composer.g(onClick) is
                            // true or the slot holds the marker, so a new onClick instance
                            // replaces the old wrapper.
                            if (clickChanged || clickHandler == empty) {
                                clickHandler = new androidx.compose.foundation.pager.e0_2(10, onClick);
                                composer.o0(clickHandler);
                            }
                            // pawnsClickable gets true here because the condition above has
                            // already ruled out the null and loading cases.
                            modifier = modifier.k(com.galdavex.android.extensions.ClickableExtensions.pawnsClickable(base, true, ripple, interactionSource, (as.a_2) clickHandler, composer, 6));
                        }
                        composer.q(false);
                        e0.r1_2 padding = this.contentPadding;
                        // Without contentPadding, the default is jm.a_2.k on all four sides.
                        // Padding is appended last, after the background, placeholder and click
                        // modifiers.
                        if (padding == null) {
                            composer.d0(-1078432830);
                            ((jm.a_2) composer.k(jm.e_2.c)).getClass();
                            float spacing = jm.a_2.k;
                            e0.t1_2 defaultPadding = new e0.t1_2(spacing, spacing, spacing, spacing);
                            composer.q(false);
                            padding = defaultPadding;
                        } else {
                            composer.d0(-1078433419);
                            composer.q(false);
                        }
                        androidx.compose.ui.r_2 padded = e0.p1_2.q(modifier, padding);
                        e0.a0_2 measurePolicy = e0.y_2.a(e0.j_2.b, androidx.compose.ui.d_2.m, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        androidx.compose.runtime.n1 localMap = composer.m();
                        androidx.compose.ui.r_2 materialized = androidx.compose.ui.l.c(composer, padded);
                        androidx.compose.ui.node.g_2.p1.getClass();
                        as.a_2 constructor = androidx.compose.ui.node.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.g, measurePolicy);
                        androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.f, localMap);
                        androidx.compose.runtime.a0_2.v(composer, compositeKey, androidx.compose.ui.node.f_2.j);
                        androidx.compose.runtime.a0_2.F(composer, androidx.compose.ui.node.f_2.k);
                        androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.d, materialized);
                        float zero = 0;
                        // content is wrapped by jm.e_2.b with zero padding on every side, inside
                        // the node configured above.
                        jm.e_2.b(new e0.t1_2(zero, zero, zero, zero),
                                u0.c_2.d(592818843, new androidx.compose.material3.w2_2(content, 1), composer), composer, 54, 0);
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            default:
                {
                    // Casts the shared fields to title, modifier and subtitle. The incoming
                    // changed value is only unboxed, so a null throws, and TitledCard receives
                    // a0_2.L(1) in its place.
                    String title = (String) colorOrTitle;
                    androidx.compose.ui.r_2 modifier = (androidx.compose.ui.r_2) shapeOrModifier;
                    String subtitle = (String) contentOrSubtitle;
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = androidx.compose.runtime.a0_2.L(1);
                    TitledCardKt.TitledCard(title, onClick, modifier, subtitle, loading, simplePlaceholder, this.contentPadding, composer, changed);
                    return unit;
                }
        }
    }
}
