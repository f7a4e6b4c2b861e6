/*
 * Builds the body of a dialog on the composer passed to invoke. An outer column padded by
 * spacingLarge holds one row. That row holds a weighted text column stacking an optional title, an
 * optional message and an optional primary button, followed by an optional image. Every node is
 * opened with the same sequence of composer calls and closed with q(true) in reverse order, so
 * opens and closes must stay paired. centerContent chooses the row's alignment, and
 * buttonClickable decides whether the button gets a click handler.
 */
package com.galdavex.android.widget;

import com.galdavex.android.dto.DialogText;
import com.galdavex.android.dto.PawnsButtonSource;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.extensions.Extensions;
import kotlin.jvm.functions.Function1;
import theme.AppTheme;
import tokens.AppDimens;
import tokens.AppShapes;

public final class PawnsDialogContentLambda implements as.d_2 {
    public final boolean centerContent;
    public final PawnsImageSource image;
    public final String title;
    public final long textColor;
    public final String message;
    public final PawnsButtonSource.Primary primaryButton;
    public final boolean buttonClickable;

    public PawnsDialogContentLambda(boolean centerContent, PawnsImageSource image, String title, long textColor, String message, PawnsButtonSource.Primary primaryButton, boolean buttonClickable) {
        this.centerContent = centerContent;
        this.image = image;
        this.title = title;
        this.textColor = textColor;
        this.message = message;
        this.primaryButton = primaryButton;
        this.buttonClickable = buttonClickable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        int changed = (Integer) obj2;
        androidx.compose.ui.h_2 centerAlignment = androidx.compose.ui.d_2.k;
        // shouldCompose is false only when the low two bits of changed are exactly 2: for example
        // 2 and 6 give false, while 0, 1, 3 and 7 give true. Together with bit 0 it goes to
        // composerImpl.T, which decides whether the whole body runs or only composerImpl.W is
        // called.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            androidx.compose.ui.o_2 companion = androidx.compose.ui.o_2.b;
            // The outer column takes fraction 1.0 of the width plus spacingLarge padding; the
            // spacing values come from static AppDimens fields, not from the object
            // AppTheme.dimens returns.
            androidx.compose.ui.r_2 fillWidth = e0.c2_2.d(companion, 1.0F);
            AppTheme.dimens(composerImpl).getClass();
            float spacingLarge = AppDimens.spacingLarge;
            androidx.compose.ui.r_2 paddedModifier = e0.p1_2.r(fillWidth, spacingLarge);
            e0.c_2 verticalArrangement = e0.j_2.b;
            androidx.compose.ui.g_2 startAlignment = androidx.compose.ui.d_2.m;
            e0.a0_2 columnPolicy = e0.y_2.a(verticalArrangement, startAlignment, composerImpl, 0);
            // Each node is opened in this order: key hash from composerImpl.T, local map from m(),
            // modifier through l.c, then h0, then l(nodeFactory) when composerImpl.S is true or r0
            // when it is false, then the setters. The row, text column and button row below repeat
            // the same order.
            int hashCode = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 localMap = composerImpl.m();
            androidx.compose.ui.r_2 columnModifier = androidx.compose.ui.l.c(composerImpl, paddedModifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            as.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            as.d_2 setMeasurePolicy = androidx.compose.ui.node.f_2.g;
            // Measure policy, local map, key hash, applyOnReuse and modifier are applied in this
            // order; the later nodes route the key hash and applyOnReuse through e_2.w with the
            // same setter objects.
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, columnPolicy);
            as.d_2 setLocalMap = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.a0_2.I(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            as.d_2 setKeyHash = androidx.compose.ui.node.f_2.j;
            androidx.compose.runtime.a0_2.v(composerImpl, keyHash, setKeyHash);
            Function1 applyOnReuse = androidx.compose.ui.node.f_2.k;
            androidx.compose.runtime.a0_2.F(composerImpl, applyOnReuse);
            as.d_2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, columnModifier);
            // With centerContent the row uses the same d_2.k alignment as the button row;
            // otherwise it uses d_2.j.
            androidx.compose.ui.h_2 rowAlignment = this.centerContent ? centerAlignment : androidx.compose.ui.d_2.j;
            e0.e_2 horizontalArrangement = e0.j_2.a;
            e0.y1_2 rowPolicy = e0.x1_2.a(horizontalArrangement, rowAlignment, composerImpl, 0);
            int hashCode1 = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 localMap1 = composerImpl.m();
            androidx.compose.ui.r_2 rowModifier = androidx.compose.ui.l.c(composerImpl, companion);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, setLocalMap, localMap1);
            androidx.datastore.preferences.protobuf.e_2.w(hashCode1, composerImpl, setKeyHash, composerImpl, applyOnReuse);
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, rowModifier);
            // Weight 1 passes the positive check and is below Float.MAX_VALUE, so e0.i1_2 is built
            // from 1.0 and true; this modifier, not companion, is what the text column's node
            // receives.
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero");
            }
            e0.i1_2 weightModifier = new e0.i1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            e0.a0_2 textColumnPolicy = e0.y_2.a(verticalArrangement, startAlignment, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 localMap2 = composerImpl.m();
            androidx.compose.ui.r_2 textColumnModifier = androidx.compose.ui.l.c(composerImpl, weightModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, textColumnPolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, setLocalMap, localMap2);
            androidx.datastore.preferences.protobuf.e_2.w(hashCode2, composerImpl, setKeyHash, composerImpl, applyOnReuse);
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, textColumnModifier);
            String title = this.title;
            long textColor = this.textColor;
            // The title is emitted only when it is non-null and js.m.z0 returns false for it.
            // Either branch opens a group with its own key, and the q(false) after the branch
            // closes it, so exactly one group is opened and closed.
            if (title != null && !js.m.z0(title)) {
                composerImpl.d0(-1878940181);
                androidx.compose.material3.z3_2.b(title, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composerImpl).titleStyle, composerImpl, 0, 0, 131066);
            } else {
                composerImpl.d0(-1881538105);
            }
            composerImpl.q(false);
            String message = this.message;
            // The message follows the same rule and colour as the title and differs only in using
            // messageStyle.
            if (message != null && !js.m.z0(message)) {
                composerImpl.d0(-1878654392);
                androidx.compose.material3.z3_2.b(message, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composerImpl).messageStyle, composerImpl, 0, 0, 131066);
            } else {
                composerImpl.d0(-1881538105);
            }
            composerImpl.q(false);
            // The button row uses d_2.k alignment and passes flag 48, where the other nodes pass
            // 0.
            e0.y1_2 buttonRowPolicy = e0.x1_2.a(horizontalArrangement, centerAlignment, composerImpl, 48);
            int hashCode3 = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 localMap3 = composerImpl.m();
            androidx.compose.ui.r_2 buttonRowModifier = androidx.compose.ui.l.c(composerImpl, companion);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, buttonRowPolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, setLocalMap, localMap3);
            androidx.datastore.preferences.protobuf.e_2.w(hashCode3, composerImpl, setKeyHash, composerImpl, applyOnReuse);
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, buttonRowModifier);
            PawnsButtonSource.Primary primary = this.primaryButton;
            DialogText buttonText;
            // No button is drawn when primaryButton is null or its text is DialogText.None;
            // buttonText is assigned inside the condition and is read only on the true branch.
            if (primary != null && !((buttonText = primary.text) instanceof DialogText.None)) {
                composerImpl.d0(1435783016);
                composerImpl.d0(1016159311);
                AppTheme.dimens(composerImpl).getClass();
                // Padding from spacingLarge and then spacingMedium is wrapped by the button
                // background colour and shape, and the shape also goes to draw.h_2.b.
                androidx.compose.ui.r_2 topPadded = e0.p1_2.v(companion, 0.0F, spacingLarge, 0.0F, 0.0F, 13);
                AppTheme.dimens(composerImpl).getClass();
                float spacingMedium = AppDimens.spacingMedium;
                androidx.compose.ui.r_2 endPadded = e0.p1_2.v(topPadded, 0.0F, 0.0F, spacingMedium, 0.0F, 11);
                long buttonBackground = AppTheme.colors(composerImpl).buttonBackground();
                h0.e_2 buttonShape = AppShapes.buttonShape;
                androidx.compose.ui.r_2 buttonModifier = androidx.compose.ui.draw.h_2.b(androidx.compose.foundation.j_2.d(endPadded, buttonBackground,
                        buttonShape), buttonShape);
                if (this.buttonClickable) {
                    // The click action is cached in the composer: a new PrimaryButtonClickAction
                    // is built and stored with o0 only when composerImpl.i(primary) is true or Q
                    // returns the m.a sentinel; otherwise the object Q returned is reused.
                    boolean primaryChanged = composerImpl.i(primary);
                    Object onClick = composerImpl.Q();
                    if (primaryChanged || onClick == androidx.compose.runtime.m.a) {
                        onClick = new PrimaryButtonClickAction(primary, 1);
                        composerImpl.o0(onClick);
                    }
                    // The throttled click modifier is built on companion and appended with k after
                    // padding, background and shape; without buttonClickable the label gets no
                    // click handling.
                    buttonModifier = buttonModifier.k(Extensions.clickableThrottled(companion, false, null, null, (as.a_2) onClick, composerImpl, 31));
                }
                com.google.android.gms.internal.mlkit_common.a_2.s(composerImpl, false, composerImpl);
                float spacingSmall = AppDimens.spacingSmall;
                AppTheme.dimens(composerImpl).getClass();
                // The label adds spacingMedium and spacingSmall on top of buttonModifier; its text
                // comes from buttonText.asString and it uses the onButton colour with buttonStyle.
                androidx.compose.ui.r_2 labelModifier = e0.p1_2.s(buttonModifier, spacingMedium, spacingSmall);
                String label = buttonText.asString(composerImpl);
                q1.m0_2 labelStyle = AppTheme.typography(composerImpl).buttonStyle;
                androidx.compose.material3.z3_2.b(label, labelModifier, AppTheme.colors(composerImpl).onButton(), 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, labelStyle, composerImpl, 0, 0, 131064);
            } else {
                composerImpl.d0(1432453771);
            }
            // This q(false) follows either button branch. The next d0 and q pair opens and closes
            // an empty group with the no-button key, and the two q(true) calls close the button
            // row and then the text column.
            composerImpl.q(false);
            composerImpl.d0(1432453771);
            composerImpl.q(false);
            composerImpl.q(true);
            composerImpl.q(true);
            PawnsImageSource image = this.image;
            // The image is drawn only when non-null, after a spacingMedium VerticalSpacer, so it
            // sits in the row after the already closed text column.
            if (image != null) {
                com.google.android.gms.internal.mlkit_common.a_2.q(composerImpl, 617125498, composerImpl);
                PawnsComponents.VerticalSpacer(AppDimens.spacingMedium, composerImpl, 6);
                MemoCopy.PawnsImage(e0.c2_2.j(companion, 56), image, null, false, null, false, null, null, null, composerImpl, 6, 508);
            } else {
                composerImpl.d0(611718385);
            }
            composerImpl.q(false);
            // These close the row and then the outer column, matching the first two node openings.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            // When composerImpl.T returns false, nothing is emitted and only W is called.
            composerImpl.W();
        }
        return mr.q_2.a;
    }
}
