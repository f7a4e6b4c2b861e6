/*
 * Composable body that lays out the stored content in a single layout node whose modifier carries
 * backgroundColor. invoke reads the incoming flag word and, when composerImpl.T returns true,
 * builds the modifier chain and emits one node carrying that chain, a measure policy, the
 * composition locals and a hash, then runs content and calls q(true). When T returns false it
 * calls W instead and builds nothing. The three fields are set once in the constructor and only
 * read afterwards.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import app.compose.d_2;

import com.galdavex.android.AppConstants;

import mr.q_2;

public final class ColorBoxLambda implements d_2 {

    public final long backgroundColor;
    public final boolean applyInsetsPadding;
    public final ComposableLambdaImpl content;

    public ColorBoxLambda(long backgroundColor, boolean applyInsetsPadding, ComposableLambdaImpl content) {
        this.backgroundColor = backgroundColor;
        this.applyInsetsPadding = applyInsetsPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        // Only the low two bits decide this: a value of 2 (binary 10) gives false, while 0, 1 and
        // 3 give true. Bit 0 is also passed to T on its own.
        boolean shouldRender = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(intValue & 1, shouldRender)) {
            // The chain is built inside out. It starts from androidx.compose.ui.o_2.b, then takes
            // the step with 0.0f and AppConstants.maxWidth, then the 1.0f step, and last
            // backgroundColor, so the color step wraps both size steps.
            Modifier modifier = androidx.compose.foundation.j_2.d(e0.c2_2.c(e0.c2_2.o(androidx.compose.ui.o_2.b, 0.0f, AppConstants.maxWidth, 1), 1.0f), this.backgroundColor, androidx.compose.ui.graphics.g0_2.b);
            if (this.applyInsetsPadding) {
                // The insets step is chained after the color step, and only when
                // applyInsetsPadding is true; false leaves the chain exactly as built above.
                modifier = modifier.k(e0.p1_2.w(androidx.compose.ui.o_2.b));
            }
            e0.a0_2 measurePolicy = e0.y_2.a(e0.j_2.c, androidx.compose.ui.d_2.n, composerImpl, 54);
            // Long.hashCode XORs the upper and lower 32 bits, so a T value of 0x100000002 gives 1
            // ^ 2 = 3.
            int hashCode = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 compositionLocalMap = composerImpl.m();
            Modifier materialized = androidx.compose.ui.l.c(composerImpl, modifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            as.a_2 factory = androidx.compose.ui.node.f_2.b;
            // Emits the layout node that hosts the content.
            composerImpl.h0();
            // S chooses which of the two calls runs, and exactly one of them does; the property
            // setters below follow in both cases.
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.r0();
            }
            a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
            a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, compositionLocalMap);
            a0_2.v(composerImpl, hashCode, androidx.compose.ui.node.f_2.j);
            a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
            a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, materialized);
            // Content runs only after the four property setters and the F call, and before
            // q(true).
            this.content.g(e0.c0_2.a, composerImpl, 6);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        return q_2.a;
    }
}
