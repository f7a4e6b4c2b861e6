/*
 * Lays out a screen shell inside a composition: a background box holds a column with an optional
 * title row built from icon, and then a box that stacks a header column, a content column and,
 * when bottomContent is set, a bottom column. Sizes flow through shared state holders: a callback
 * around bottomHeight is attached to the header, and one around state is attached to the bottom
 * column. Those holders are read back to size the gap at the top of the content column and the
 * animated bottom padding of the footer. The whole body runs only when composerImpl.T returns
 * true; otherwise W is called.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.galdavex.android.AppConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import theme.AppDimens;
import theme.ThemeLocals;
import utils.CouponStatusUtils;

public final class ScaffoldContentLambda implements Function2 {

    public final Modifier modifier;
    public final long backgroundColor;
    public final Function2 icon;
    public final float elevation;
    public final androidx.compose.foundation.v1_2 border;
    public final e0.i_2 contentPadding;
    public final androidx.compose.ui.g_2 alignment;
    public final Function2 bottomContent;
    /**
     * showBottom adds the a() value of the LocalShapes insets to the animated footer gap target,
     * and it adds padding from the same insets to the bottom column.
     */
    public final boolean showBottom;
    /**
     * bottomGap is captured with border into a MultiActionCallback, built only on the first pass;
     * the int value of the resulting state, resolved through resolveDimen, goes into the header's
     * b_2.s modifier.
     */
    public final androidx.compose.runtime.d1_2 bottomGap;
    /**
     * The int value of bottomHeight, resolved through resolveDimen, sizes the ColumnGap at the top
     * of the content column.
     */
    public final androidx.compose.runtime.d1_2 bottomHeight;
    public final androidx.compose.runtime.internal.a_2 headerContent;
    public final androidx.compose.runtime.internal.a_2 footerContent;
    /**
     * The int value of state, resolved through resolveDimen, is the base of the animated gap under
     * the footer content.
     */
    public final androidx.compose.runtime.d1_2 state;
    /**
     * hasBottom adds AppDimens.bottomPaddingLarge to the footer's bottom padding; when it is
     * false, 0 is added.
     */
    public final boolean hasBottom;

    public ScaffoldContentLambda(Modifier modifier, long backgroundColor, Function2 icon, float elevation, androidx.compose.foundation.v1_2 border, e0.i_2 contentPadding, androidx.compose.ui.g_2 alignment, Function2 bottomContent, boolean showBottom, androidx.compose.runtime.d1_2 bottomGap, androidx.compose.runtime.d1_2 bottomHeight, androidx.compose.runtime.internal.a_2 headerContent, androidx.compose.runtime.internal.a_2 footerContent, androidx.compose.runtime.d1_2 state, boolean hasBottom) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.icon = icon;
        this.elevation = elevation;
        this.border = border;
        this.contentPadding = contentPadding;
        this.alignment = alignment;
        this.bottomContent = bottomContent;
        this.showBottom = showBottom;
        this.bottomGap = bottomGap;
        this.bottomHeight = bottomHeight;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.state = state;
        this.hasBottom = hasBottom;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) flagsObject;
        // zero is the flag value passed when invoking headerContent and bottomContent.
        Integer zero = 0;
        // The same test as the other content lambdas: flags 6 (binary 110) have low bits 2 and
        // give false, while 7 has low bits 3 and gives true.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(forceFlag, changed)) {
            // The root modifier starts from the captured modifier and then draws backgroundColor
            // with shape g0_2.b; the header reuses the same color and shape further down.
            Modifier filledModifier = e0.c2_2.c(this.modifier, 1.0F);
            long backgroundColor = this.backgroundColor;
            androidx.compose.ui.graphics.r0_2 shape = androidx.compose.ui.graphics.g0_2.b;
            Modifier background = androidx.compose.foundation.j_2.d(filledModifier, backgroundColor, shape);
            androidx.compose.ui.layout.l0_2 rootPolicy = e0.q_2.d(androidx.compose.ui.d_2.a, false);
            int rootKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 rootLocals = composerImpl.m();
            Modifier rootMaterialized = androidx.compose.ui.l.c(composerImpl, background);
            androidx.compose.ui.node.g_2.p1.getClass();
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            // Each layout node is either created (while inserting) or reused.
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, rootPolicy);
            Function2 setLocals = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.a0_2.I(composerImpl, setLocals, rootLocals);
            Integer rootKeyHashBoxed = rootKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.f_2.j;
            androidx.compose.runtime.a0_2.v(composerImpl, rootKeyHashBoxed, setKeyHash);
            Function1 updateKeyHash = androidx.compose.ui.node.f_2.k;
            androidx.compose.runtime.a0_2.F(composerImpl, updateKeyHash);
            Function2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, rootMaterialized);
            // This d0 and q(false) pair encloses no calls; the root box node opened above is not
            // closed here.
            composerImpl.d0(-1430182408);
            composerImpl.q(false);
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = e0.c2_2.c(companion, 1.0F);
            e0.c_2 topArrangement = e0.j_2.b;
            androidx.compose.ui.g_2 horizontalAlignment = androidx.compose.ui.d_2.m;
            e0.a0_2 columnPolicy = e0.y_2.a(topArrangement, horizontalAlignment, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 columnLocals = composerImpl.m();
            Modifier columnMaterialized = androidx.compose.ui.l.c(composerImpl, columnModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, columnPolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, setLocals, columnLocals);
            androidx.datastore.preferences.protobuf.e_2.w(columnKeyHash, composerImpl, setKeyHash, composerImpl, updateKeyHash);
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, columnMaterialized);
            Function2 icon = this.icon;
            androidx.compose.foundation.v1_2 border = this.border;
            // With a null icon no title row is emitted; otherwise ScrollingTitleWithSubtitle
            // receives elevation, border and the icon, with null for the other object arguments.
            if (icon == null) {
                composerImpl.d0(1686376322);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1708425165);
                Function2 iconContent = icon == null ? PawnsComponents.defaultIconContent : icon;
                PawnsComponents.ScrollingTitleWithSubtitle(null, null, this.elevation, border, null, iconContent, composerImpl, 0, 2);
                composerImpl.q(false);
            }
            Modifier boxModifier = e0.c2_2.c(companion, 1.0F);
            androidx.compose.ui.layout.l0_2 boxPolicy = e0.q_2.d(androidx.compose.ui.d_2.b, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 boxLocals = composerImpl.m();
            Modifier boxMaterialized = androidx.compose.ui.l.c(composerImpl, boxModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, boxPolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, setLocals, boxLocals);
            androidx.datastore.preferences.protobuf.e_2.w(boxKeyHash, composerImpl, setKeyHash, composerImpl, updateKeyHash);
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, boxMaterialized);
            // When Q yields the m.a sentinel, a new value is built and handed to o0; otherwise
            // whatever Q returned is used as is, so a new MultiActionCallback is built only when Q
            // yields m.a.
            Object rememberedGap = composerImpl.Q();
            androidx.compose.runtime.x0_2 empty = androidx.compose.runtime.m.a;
            if (rememberedGap == empty) {
                rememberedGap = androidx.compose.runtime.a0_2.r(new MultiActionCallback(4, this.bottomGap, border));
                composerImpl.o0(rememberedGap);
            }
            androidx.compose.runtime.y2_2 gapState = (androidx.compose.runtime.y2_2) rememberedGap;
            // AppConstants.maxWidth is passed to c2_2.o for the header, content and bottom columns
            // alike.
            float maxWidth = AppConstants.maxWidth;
            // The header modifier chain, from the inside out, is c2_2.o with maxWidth, b_2.s with
            // the resolved gap value, the background with backgroundColor and shape, and finally
            // l.e around the whole.
            Modifier headerModifier = androidx.compose.ui.l.e(androidx.compose.foundation.j_2.d(e0.b_2.s(e0.c2_2.o(companion,
                    0.0F, maxWidth, 1), 0.0F, CouponStatusUtils.resolveDimen(((Number) gapState.getValue()).intValue(), composerImpl), 1), backgroundColor, shape));
            Object rememberedHeightCallback = composerImpl.Q();
            androidx.compose.runtime.d1_2 bottomHeight = this.bottomHeight;
            // The same sentinel check as above: the q1_2 callback with first argument 27 around
            // bottomHeight is created and stored only when Q yields m.a; the bottom column does
            // the same with 28 around state.
            if (rememberedHeightCallback == empty) {
                rememberedHeightCallback = new androidx.compose.foundation.text.q1_2(27, bottomHeight);
                composerImpl.o0(rememberedHeightCallback);
            }
            Modifier positionedHeader = androidx.compose.ui.layout.x_2.i(headerModifier, (Function1) rememberedHeightCallback);
            e0.a0_2 headerPolicy = e0.y_2.a(topArrangement, horizontalAlignment, composerImpl, 0);
            int headerKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 headerLocals = composerImpl.m();
            Modifier headerMaterialized = androidx.compose.ui.l.c(composerImpl, positionedHeader);
            composerImpl.h0();
            // bottomHeightState is the very bottomHeight object, which is read later as a y2_2
            // state to size the gap at the top of the content column.
            androidx.compose.runtime.y2_2 bottomHeightState = bottomHeight;
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, headerPolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, setLocals, headerLocals);
            androidx.datastore.preferences.protobuf.e_2.w(headerKeyHash, composerImpl, setKeyHash, composerImpl, updateKeyHash);
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, headerMaterialized);
            androidx.compose.runtime.z2_2 dimensLocal = ThemeLocals.LocalDimens;
            ((AppDimens) composerImpl.k(dimensLocal)).getClass();
            // smallSpacing is read as a static field; the k call only performs the LocalDimens
            // lookup, and the value then spaces the header before headerContent runs.
            float smallSpacing = AppDimens.smallSpacing;
            e0.c0_2 columnScope = e0.c0_2.a;
            PawnsComponents.ColumnGap(columnScope, smallSpacing, composerImpl, 6);
            this.headerContent.invoke(composerImpl, zero);
            // Closes the header column node after its gap and headerContent.
            composerImpl.q(true);
            Modifier contentModifier = e0.p1_2.m(e0.c2_2.o(e0.c2_2.b(companion, 1.0F), 0.0F, maxWidth, 1));
            // contentPadding and alignment take the positions that topArrangement and
            // horizontalAlignment hold in the other column policies.
            e0.a0_2 contentPolicy = e0.y_2.a(this.contentPadding, this.alignment, composerImpl, 0);
            int contentKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1 contentLocals = composerImpl.m();
            Modifier contentMaterialized = androidx.compose.ui.l.c(composerImpl, contentModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, contentPolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, setLocals, contentLocals);
            androidx.datastore.preferences.protobuf.e_2.w(contentKeyHash, composerImpl, setKeyHash, composerImpl, updateKeyHash);
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, contentMaterialized);
            composerImpl.d0(1262883887);
            composerImpl.q(false);
            // The content column opens with a ColumnGap sized by the current int value of
            // bottomHeightState after resolveDimen.
            PawnsComponents.ColumnGap(columnScope, CouponStatusUtils.resolveDimen(((Number) bottomHeightState.getValue()).intValue(), composerImpl), composerImpl, 6);
            androidx.compose.runtime.d1_2 measuredState = this.state;
            int stateValue = ((Number) measuredState.getValue()).intValue();
            androidx.compose.runtime.z2_2 insetsLocal = ThemeLocals.LocalShapes;
            // The value of ThemeLocals.LocalShapes is cast to e0.r1_2, and both the footer gap and
            // the bottom column padding take it from here.
            e0.r1_2 insets = (e0.r1_2) composerImpl.k(insetsLocal);
            float stateDimen = CouponStatusUtils.resolveDimen(stateValue, composerImpl);
            boolean showBottom = this.showBottom;
            float bottomInset;
            // The target is stateDimen plus insets.a() when showBottom is true, and plus 0
            // otherwise; for example, with showBottom false and a stateDimen of 56, the target is
            // 56.
            if (showBottom) {
                bottomInset = insets.a();
            } else {
                bottomInset = 0;
            }
            // The animated value is read back later through the a field of b2.f_2, so the footer
            // padding moves toward each new target instead of jumping to it.
            androidx.compose.runtime.y2_2 animatedGap = androidx.compose.animation.core.e_2.a(bottomInset + stateDimen, null,
                    "BottomContentGap floatingBottomContentHeight", composerImpl, 384, 10);
            composerImpl.d0(-107946299);
            composerImpl.q(false);
            // extraGap stays 0, so the footer padding is the animated gap plus bottomPadding.
            float extraGap = 0;
            float bottomPadding;
            if (this.hasBottom) {
                composerImpl.d0(-107944362);
                ((AppDimens) composerImpl.k(dimensLocal)).getClass();
                bottomPadding = AppDimens.bottomPaddingLarge;
                composerImpl.q(false);
            } else {
                composerImpl.d0(-107943515);
                composerImpl.q(false);
                bottomPadding = 0;
            }
            ((AppDimens) composerImpl.k(dimensLocal)).getClass();
            // For example, an animated gap of 56 with hasBottom true gives a bottom padding of 56
            // plus bottomPaddingLarge, with AppDimens.sidePadding as the other value.
            e0.t1_2 footerPadding = e0.p1_2.d(5, AppDimens.sidePadding, ((b2.f_2) animatedGap.getValue()).a + extraGap + bottomPadding);
            Integer footerFlags = 6;
            // footerContent receives the column scope, that padding, and the flag value 6.
            this.footerContent.d(columnScope, footerPadding, composerImpl, footerFlags);
            // Closes the content column node.
            composerImpl.q(true);
            Function2 bottomContent = this.bottomContent;
            // The bottom column is placed in the box through v_2.a with alignment d_2.h, and its
            // width is capped by maxWidth.
            if (bottomContent != null) {
                composerImpl.d0(1905669019);
                composerImpl.d0(1031312702);
                androidx.compose.ui.i_2 bottomAlignment = androidx.compose.ui.d_2.h;
                Modifier bottomModifier = e0.c2_2.o(e0.v_2.a.a(companion, bottomAlignment), 0.0F, maxWidth, 1);
                // With showBottom set, padding from the LocalShapes insets is chained after the
                // alignment and width limit.
                if (showBottom) {
                    bottomModifier = bottomModifier.then(e0.p1_2.q(companion, (e0.r1_2) composerImpl.k(insetsLocal)));
                }
                composerImpl.q(false);
                Object rememberedStateCallback = composerImpl.Q();
                if (rememberedStateCallback == empty) {
                    rememberedStateCallback = new androidx.compose.foundation.text.q1_2(28, measuredState);
                    composerImpl.o0(rememberedStateCallback);
                }
                Modifier positionedBottom = androidx.compose.ui.layout.x_2.i(bottomModifier, (Function1) rememberedStateCallback);
                // This column uses arrangement j_2.c instead of the j_2.b used by the other
                // columns, and it passes 6 rather than 0.
                e0.a0_2 bottomPolicy = e0.y_2.a(e0.j_2.c, horizontalAlignment, composerImpl, 6);
                int bottomKeyHash = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1 bottomLocals = composerImpl.m();
                Modifier bottomMaterialized = androidx.compose.ui.l.c(composerImpl, positionedBottom);
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.l(constructor);
                } else {
                    composerImpl.r0();
                }
                androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, bottomPolicy);
                androidx.compose.runtime.a0_2.I(composerImpl, setLocals, bottomLocals);
                androidx.datastore.preferences.protobuf.e_2.w(bottomKeyHash, composerImpl, setKeyHash, composerImpl, updateKeyHash);
                androidx.compose.runtime.a0_2.I(composerImpl, setModifier, bottomMaterialized);
                bottomContent.invoke(composerImpl, zero);
                // Closes the bottom column node after bottomContent has been invoked.
                composerImpl.q(true);
            } else {
                // Without bottomContent, only a d0 with its own key runs, and both paths reach the
                // q(false) below.
                composerImpl.d0(1879954364);
            }
            composerImpl.q(false);
            // e_2.x with three true arguments is the last step when the body executes.
            androidx.datastore.preferences.protobuf.e_2.x(composerImpl, true, true, true);
        } else {
            // When T returns false, the whole body is skipped and only W runs.
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }
}
