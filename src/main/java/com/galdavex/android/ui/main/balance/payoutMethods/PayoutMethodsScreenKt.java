/*
 * Draws a payout-methods screen with Compose: payoutMethodsScreen keeps a sheet state, a
 * remembered visibility flag and a remembered coroutine scope, and hands payoutMethodsLayout an
 * add action built from them. When the flag is true it also opens a modal sheet.
 * payoutMethodsLayout builds a titled screen scaffold whose content lambda shares a remembered
 * string state with an effect tied to the current country. emptyState, payoutMethodItem and
 * payoutMethodRow draw single pieces, and the two placeholder functions draw loading skeletons.
 * Every function follows the same sequence: compute a $dirty bit mask from its arguments, either
 * draw or take the W() branch, then attach a re-invocation object to the recompose scope.
 */
package com.galdavex.android.ui.main.balance.payoutMethods;

import androidx.compose.foundation.gestures.t0_2;
import androidx.compose.foundation.lazy.b0_2;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.b3_2;
import androidx.compose.material3.l1_2;
import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.layout.l0_2;
import androidx.compose.ui.platform.b1_2;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.dto.payout.PayoutMethod;
import com.galdavex.android.dto.user.Country;
import com.galdavex.android.extensions.ModifierExtensions;
import com.galdavex.android.widget.AppText;
import com.galdavex.android.widget.PawnsComponents;
import com.galdavex.android.widget.PawnsWidgets;

import e0.c2_2;
import e0.i1_2;
import e0.p1_2;
import e0.x1_2;
import e0.y1_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.c0_2;

import palette.AppColors;

import theme.AppDimens;
import theme.AppShapes;
import theme.ThemeLocals;

/**
 * Only static functions are declared here, and they share no fields. All state lives in values
 * stored through composerImpl.o0, so a value survives between passes only when it is stored and
 * read back with composerImpl.Q.
 */
public abstract class PayoutMethodsScreenKt {
    /**
     * Shows the il_empty_payout_methods drawable with errorMessage through
     * PawnsWidgets.illustratedMessage. The message is offset downward by the theme's item spacing.
     */
    public static final void emptyState(String errorMessage, androidx.compose.runtime.n_2 composer, int $changed) {
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        composerImpl.f0(-1411733913);
        // errorMessage adds 4 when composerImpl.g reports it as changed and 2 otherwise, so with
        // $changed 0 the mask is either 2 or 4.
        int $dirty = (composerImpl.g(errorMessage) ? 4 : 2) | $changed;
        // The mask ($dirty & 3) equals 2 only when bit 0 is clear and errorMessage's group holds
        // 2. For example, $dirty 2 takes the W() branch, while $dirty 4 gives 0 and draws the
        // message.
        if (composerImpl.T($dirty & 1, ($dirty & 3) != 2)) {
            ((AppDimens) composerImpl.k(ThemeLocals.dimens)).getClass();
            float itemSpacing = AppDimens.itemSpacing;
            // The trailing mask $dirty << 6 & 0x380 moves errorMessage's bits from 0xe into the
            // third argument group. For example, 4 becomes 256.
            PawnsWidgets.illustratedMessage(p1_2.v(androidx.compose.ui.o_2.b, 0.0F, itemSpacing, 0.0F, 0.0F, 13),
                    new PawnsImageSource.Drawable(R.drawable.il_empty_payout_methods), errorMessage, null, null, null,
                    composerImpl, $dirty << 6 & 0x380, 1016);
        } else {
            composerImpl.W();
        }
        t1_2 recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            // The stored object holds the caller's original $changed and not the computed $dirty,
            // so the next invocation rebuilds the mask from fresh comparisons.
            recomposeScope.d = new PayoutMethodErrorContent(errorMessage, $changed);
        }
    }

    /**
     * Builds the screen's scaffold around a content lambda. That lambda and a country-keyed effect
     * share one remembered string state, which starts empty.
     */
    public static final void payoutMethodsLayout(PayoutMethodsState payoutMethodsState, b0_2 payoutMethods,
            as.a_2 onClickBack, as.a_2 onClickLearnMorePaymentMethods, as.a_2 onClickAddPayoutMethod,
            Function1 onClickPayoutMethod, androidx.compose.runtime.n_2 composer, int $changed) {
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        composerImpl.f0(-376939794);
        // Each argument owns a three-bit group, starting at bit 1, and receives the high value
        // when composerImpl.g or composerImpl.i reports a change. For payoutMethodsState that is 4
        // or 2, for payoutMethods 32 or 16, and so on up to 16384 or 8192 for
        // onClickAddPayoutMethod.
        int $dirty2 = $changed | (composerImpl.g(payoutMethodsState) ? 4 : 2) | (composerImpl.g(payoutMethods) ? 32 : 16)
                | (composerImpl.i(onClickBack) ? 256 : 128) | (composerImpl.i(onClickLearnMorePaymentMethods) ? 2048 : 1024)
                | (composerImpl.i(onClickAddPayoutMethod) ? 16384 : 8192);
        // onClickPayoutMethod is tested only when the caller left its group (0x30000) empty.
        // Otherwise the caller's bits pass through unchanged. payoutMethodsScreen fills this group
        // by shifting its own bits.
        int $dirty = ($changed & 0x30000) == 0 ? $dirty2 | (composerImpl.i(onClickPayoutMethod) ? 131072 : 65536) : $dirty2;
        // The mask 0x12493 keeps bit 0 plus the low bit of all six groups, and 74898 is
        // 2+16+128+1024+8192+65536. So the W() branch is taken only when bit 0 is clear and every
        // group holds its low value.
        if (composerImpl.T($dirty & 1, (0x12493 & $dirty) != 74898)) {
            Object rememberedState = composerImpl.Q();
            x0_2 empty = androidx.compose.runtime.m.a;
            // The string state is created as "" only when the stored slot reads back as the
            // `empty` sentinel. Later passes reuse the same instance, which is what lets the
            // effect and the content lambda see each other's writes.
            if (rememberedState == empty) {
                rememberedState = androidx.compose.runtime.a0_2.C("");
                composerImpl.o0(rememberedState);
            }
            d1_2 mutableState = (d1_2) rememberedState;
            Country country = payoutMethodsState.country;
            Object countryEffect = composerImpl.Q();
            if (countryEffect == empty) {
                // The effect object is built once and captures mutableState. Because the check
                // looks only at `empty`, a changed mutableState would never rebuild it, but
                // mutableState itself is remembered and stays constant.
                countryEffect = new PayoutMethodsScreenKt$PayoutMethodsLayout$1$1(mutableState, null);
                composerImpl.o0(countryEffect);
            }
            // country is passed alongside the cached effect object, so the effect is tied to
            // payoutMethodsState.country rather than to the whole state object.
            androidx.compose.runtime.a0_2.f(composerImpl, (as.d_2) countryEffect, country);
            String title = ch.b_2.T(R.string.title_payout_methods, composerImpl);
            // The content lambda is marked stale when any of four inputs it captures shows its
            // changed value. Those are the state (4), the add callback (16384), the item click
            // callback (131072) and the learn-more callback (2048). payoutMethods and onClickBack
            // are not checked here because the lambda does not capture them.
            int invalid = (($dirty & 0xe) != 4 ? 0 : 1) | ((0xe000 & $dirty) == 16384 ? 1 : 0)
                    | ((0x70000 & $dirty) == 131072 ? 1 : 0) | (($dirty & 0x1c00) == 2048 ? 1 : 0);
            Object content = composerImpl.Q();
            if (invalid != 0 || content == empty) {
                // The final 6 selects which variant of the shared t0_2 class is built. The lambda
                // captures the state, the three callbacks and the shared string state.
                t0_2 contentLambda = new t0_2(payoutMethodsState, onClickAddPayoutMethod, onClickPayoutMethod,
                        onClickLearnMorePaymentMethods, mutableState, 6);
                composerImpl.o0(contentLambda);
                content = contentLambda;
            }
            // Of this function's own bits, only payoutMethods (& 0x70) and onClickBack are
            // forwarded. The onClickBack bits are shifted from 0x380 to 0x1c00, so 256 becomes
            // 2048.
            PawnsComponents.screenScaffold(title, null, 0L, 0.0F, false, false, false, false, payoutMethods, null,
                    onClickBack, null, null, (Function1) content, composerImpl, 0, $dirty & 0x70 | $dirty << 3 & 0x1c00,
                    251902);
        } else {
            composerImpl.W();
        }
        t1_2 recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            // Captures all six arguments with the original $changed, matching the parameter order
            // of this function.
            recomposeScope.d = new PayoutComposableDelegate(payoutMethodsState, payoutMethods, onClickBack,
                    onClickLearnMorePaymentMethods, onClickAddPayoutMethod, onClickPayoutMethod, $changed);
        }
    }

    /**
     * Owns the sheet-related state: the sheet state from l1_2.f, a visibility flag that starts
     * false, a coroutine scope and the focus manager. It wires them into payoutMethodsLayout and
     * into an optional modal sheet. onSelectNewPayoutMethod reaches only the sheet content, never
     * the layout.
     */
    public static final void payoutMethodsScreen(PayoutMethodsState payoutMethodsState, b0_2 payoutMethods,
            as.a_2 onClickBack, as.a_2 onClickLearnMorePaymentMethods, Function1 onClickPayoutMethod,
            Function1 onSelectNewPayoutMethod, androidx.compose.runtime.n_2 composer, int $changed) {
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        composerImpl.f0(1495803531);
        // Uses six groups like payoutMethodsLayout, but the fifth group is onClickPayoutMethod and
        // the sixth is onSelectNewPayoutMethod. This function has no add callback of its own.
        int $dirty = $changed | (composerImpl.g(payoutMethodsState) ? 4 : 2) | (composerImpl.g(payoutMethods) ? 32 : 16)
                | (composerImpl.i(onClickBack) ? 256 : 128) | (composerImpl.i(onClickLearnMorePaymentMethods) ? 2048 : 1024)
                | (composerImpl.i(onClickPayoutMethod) ? 16384 : 8192)
                | (composerImpl.i(onSelectNewPayoutMethod) ? 131072 : 65536);
        if (composerImpl.T($dirty & 1, (0x12493 & $dirty) != 74898)) {
            b3_2 bottomSheetState = l1_2.f(6, 2, composerImpl);
            Object rememberedVisibility = composerImpl.Q();
            x0_2 empty = androidx.compose.runtime.m.a;
            if (rememberedVisibility == empty) {
                // The flag starts as Boolean.FALSE, so nothing inside the sheet branch is drawn
                // until code holding the flag sets it. In the shown code, the flag is handed to
                // PayoutMethodsScreenKt$PayoutMethodsScreen$2$1 and PayoutMethodsDismissTask.
                rememberedVisibility = androidx.compose.runtime.a0_2.C(Boolean.FALSE);
                composerImpl.o0(rememberedVisibility);
            }
            d1_2 isDialogVisible = (d1_2) rememberedVisibility;
            Object rememberedScope = composerImpl.Q();
            if (rememberedScope == empty) {
                // The scope is created once and stored, so the dismiss and add actions built later
                // keep receiving the same instance across passes.
                rememberedScope = androidx.compose.runtime.a0_2.o(EmptyCoroutineContext.a, composerImpl);
                composerImpl.o0(rememberedScope);
            }
            c0_2 coroutineScope = (c0_2) rememberedScope;
            androidx.compose.ui.focus.j_2 focusManager = (androidx.compose.ui.focus.j_2) composerImpl.k(b1_2.i);
            boolean sheetStateChanged = composerImpl.g(bottomSheetState);
            Object initialEffect = composerImpl.Q();
            // Unlike the cached objects in payoutMethodsLayout, this effect is rebuilt whenever
            // composerImpl.g reports the sheet state as changed, and not only when the slot reads
            // back as `empty`.
            if (sheetStateChanged || initialEffect == empty) {
                initialEffect = new PayoutMethodsScreenKt$PayoutMethodsScreen$1$1(bottomSheetState, null);
                composerImpl.o0(initialEffect);
            }
            // The key mr.q_2.a is a fixed value, so unlike the next effect, this one is not tied
            // to anything that changes between passes.
            androidx.compose.runtime.a0_2.f(composerImpl, (as.d_2) initialEffect, mr.q_2.a);
            // The sheet's current SheetValue is read on every pass and passed with the next
            // effect. A change of sheet value therefore goes with a different key for that effect.
            SheetValue currentValue = bottomSheetState.c();
            // This effect is rebuilt when either the sheet state or the focus manager changes. It
            // receives both of them along with the visibility flag.
            boolean valueEffectInvalid = composerImpl.g(bottomSheetState) | composerImpl.i(focusManager);
            Object valueEffect = composerImpl.Q();
            if (valueEffectInvalid || valueEffect == empty) {
                valueEffect = new PayoutMethodsScreenKt$PayoutMethodsScreen$2$1(bottomSheetState, focusManager,
                        isDialogVisible, null);
                composerImpl.o0(valueEffect);
            }
            androidx.compose.runtime.a0_2.f(composerImpl, (as.d_2) valueEffect, currentValue);
            l0_2 measurePolicy = e0.q_2.d(androidx.compose.ui.d_2.a, false);
            // The long key T is folded into an int through Long.hashCode before being passed to
            // a0_2.v.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            n1 localMap = composerImpl.m();
            androidx.compose.ui.r_2 materialized = androidx.compose.ui.l.c(composerImpl, androidx.compose.ui.o_2.b);
            androidx.compose.ui.node.g_2.p1.getClass();
            as.a_2 nodeConstructor = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            // The two paths depend on composerImpl.S: when it is true, the node is created with
            // the constructor, and otherwise r0() is called on the existing one. The same split
            // recurs for every node in this class.
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
            androidx.compose.runtime.a0_2.v(composerImpl, compositeKeyHash, androidx.compose.ui.node.f_2.j);
            androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, materialized);
            // sheetState is assigned bottomSheetState in both branches; in the sheet branch this
            // happens inside the r_2 constructor's argument list. That guarantees the add action
            // below always gets the same object.
            b3_2 sheetState;
            // The modal sheet is composed only while the remembered flag is true. Each branch
            // opens with its own key number through d0 and closes with q(false).
            if ((Boolean) isDialogVisible.getValue()) {
                composerImpl.d0(264155882);
                boolean dismissInvalid = composerImpl.i(coroutineScope) | composerImpl.g(bottomSheetState);
                Object dismissAction = composerImpl.Q();
                if (dismissInvalid || dismissAction == empty) {
                    // The leading 0 selects the variant of PayoutMethodsSheetDismissRequest. The
                    // object is rebuilt when the scope or the sheet state reports a change.
                    dismissAction = new PayoutMethodsSheetDismissRequest(0, coroutineScope, bottomSheetState);
                    composerImpl.o0(dismissAction);
                }
                as.a_2 onDismissRequest = (as.a_2) dismissAction;
                h0.e_2 bottomSheetRoundedCornerShape = AppShapes.bottomSheet;
                // The overlay colour takes field q of the material3 value read through
                // composerImpl.k and combines it with 0.6F through y_2.c.
                long bottomSheetBackgroundOverlayColor = androidx.compose.ui.graphics.y_2.c(
                        ((androidx.compose.material3.m) composerImpl.k(androidx.compose.material3.n_2.a)).q, 0.6F);
                AirbridgeDeeplinkCallback contentWindowInsets = new AirbridgeDeeplinkCallback(4);
                // Besides the sheet state and scope, the sheet content captures
                // payoutMethodsState, onSelectNewPayoutMethod and onClickBack, with variant number
                // 2.
                androidx.compose.runtime.internal.a_2 sheetContent = u0.c_2.d(150017900,
                        new coil3.compose.r_2(sheetState = bottomSheetState, payoutMethodsState, onSelectNewPayoutMethod,
                                coroutineScope, onClickBack, 2),
                        composerImpl);
                l1_2.a(onDismissRequest, null, sheetState, 0.0F, false, bottomSheetRoundedCornerShape, 0L, 0L, 0.0F,
                        bottomSheetBackgroundOverlayColor, null, contentWindowInsets, null, sheetContent, composerImpl,
                        196608);
                composerImpl.q(false);
            } else {
                sheetState = bottomSheetState;
                // When the flag is false, only the empty key group is emitted, so the sheet and
                // its dismiss action are not built on that pass.
                composerImpl.d0(258819325);
                composerImpl.q(false);
            }
            boolean addInvalid = composerImpl.i(coroutineScope) | composerImpl.g(sheetState);
            Object addAction = composerImpl.Q();
            if (addInvalid || addAction == empty) {
                // This action is the only add callback payoutMethodsLayout ever receives from
                // here. Tapping add therefore runs a task holding the scope, the sheet state and
                // the visibility flag rather than a caller-supplied callback.
                addAction = new PayoutMethodsDismissTask(coroutineScope, sheetState, isDialogVisible);
                composerImpl.o0(addAction);
            }
            // The mask & 0x1ffe keeps the first four groups. Shifting left by 3 moves
            // onClickPayoutMethod's bits from 0xe000 into 0x70000, so 16384 becomes 131072, its
            // sixth position in payoutMethodsLayout. The add group is left at 0 so the layout
            // compares that argument itself.
            payoutMethodsLayout(payoutMethodsState, payoutMethods, onClickBack, onClickLearnMorePaymentMethods,
                    (as.a_2) addAction, onClickPayoutMethod, composerImpl, $dirty & 0x1ffe | $dirty << 3 & 0x70000);
            // q(true) closes the container node opened with h0() before the sheet branch.
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        t1_2 recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            recomposeScope.d = new PayoutMethodsListContent(payoutMethodsState, payoutMethods, onClickBack,
                    onClickLearnMorePaymentMethods, onClickPayoutMethod, onSelectNewPayoutMethod, $changed);
        }
    }

    /**
     * Draws one payout method as a full-width clickable card with a fixed height of 64 (through
     * c2_2.e), zero padding and the theme's cardBackground colour. Its content is the
     * PayoutMethodIconBox with variant 0.
     */
    public static final void payoutMethodItem(PayoutMethod payoutMethod, Function1 onClickPayoutMethod,
            androidx.compose.runtime.n_2 composer, int $changed) {
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        composerImpl.f0(1478396819);
        int $dirty = (composerImpl.g(payoutMethod) ? 4 : 2) | $changed | (composerImpl.i(onClickPayoutMethod) ? 32 : 16);
        int unchanged = 0;
        // The mask 0x13 covers bit 0 plus the low bits of both groups (2 and 16), so drawing is
        // skipped only when the total equals 18.
        if (composerImpl.T($dirty & 1, ($dirty & 0x13) != 18)) {
            androidx.compose.ui.r_2 modifier = c2_2.d(c2_2.e(androidx.compose.ui.o_2.b, 64), 1.0F);
            float zero = 0;
            e0.t1_2 paddingValues = new e0.t1_2(zero, zero, zero, zero);
            long buttonColor = ((AppColors) composerImpl.k(ThemeLocals.colors)).cardBackground();
            androidx.compose.ui.graphics.y_2 color = new androidx.compose.ui.graphics.y_2(buttonColor);
            // The click action is rebuilt when the callback group equals 32 or the payoutMethod
            // group equals 4. The variable `unchanged` is always 0, so a non-matching payoutMethod
            // contributes nothing.
            int invalid = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0xe) == 4 ? 1 : unchanged);
            Object onClick = composerImpl.Q();
            if (invalid != 0 || onClick == androidx.compose.runtime.m.a) {
                // The trailing 0 distinguishes this card's click action from payoutMethodRow's,
                // which passes 1 with the same two captured values.
                onClick = new PayoutMethodClickAction(onClickPayoutMethod, payoutMethod, 0);
                composerImpl.o0(onClick);
            }
            PawnsWidgets.clickableCard(modifier, color, false, null, false, false, (as.a_2) onClick, null, null,
                    paddingValues, u0.c_2.d(123708350, new PayoutMethodIconBox(payoutMethod, 0), composerImpl),
                    composerImpl, 6, 54, 892);
        } else {
            composerImpl.W();
        }
        t1_2 recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            // The final 0 again selects the item variant of PayoutMethodContent, mirroring the
            // variant number used for the click action and the icon box.
            recomposeScope.d = new PayoutMethodContent(payoutMethod, onClickPayoutMethod, $changed, 0);
        }
    }

    /** Two placeholder rows, each split into two equally weighted boxes. */
    public static final void payoutMethodsPlaceholder(int $changed, androidx.compose.runtime.n_2 composer) {
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        composerImpl.f0(-877746499);
        // With $changed 0, the body is skipped; any non-zero bit in $changed makes the condition
        // true.
        if (composerImpl.T($changed & 1, $changed != 0)) {
            // Each of the two iterations builds a full row node with two weighted column nodes. It
            // re-reads the dimensions but reuses itemSpacing from the top of the iteration for the
            // spacer.
            for (int i = 0; i < 2; i++) {
                z2_2 dimensLocal = ThemeLocals.dimens;
                ((AppDimens) composerImpl.k(dimensLocal)).getClass();
                float itemSpacing = AppDimens.itemSpacing;
                androidx.compose.ui.o_2 companion = androidx.compose.ui.o_2.b;
                androidx.compose.ui.r_2 topPadded = p1_2.v(companion, 0.0F, itemSpacing, 0.0F, 0.0F, 13);
                ((AppDimens) composerImpl.k(dimensLocal)).getClass();
                // The row gets the top spacing from topPadded and then horizontal padding from
                // AppDimens.horizontalPadding before being widened through c2_2.d.
                androidx.compose.ui.r_2 rowModifier = c2_2.d(p1_2.t(topPadded, AppDimens.horizontalPadding, 0.0F, 2),
                        1.0F);
                y1_2 rowPolicy = x1_2.a(e0.j_2.a, androidx.compose.ui.d_2.j, composerImpl, 0);
                int rowKeyHash = Long.hashCode(composerImpl.T);
                n1 rowLocals = composerImpl.m();
                androidx.compose.ui.r_2 rowMaterialized = androidx.compose.ui.l.c(composerImpl, rowModifier);
                androidx.compose.ui.node.g_2.p1.getClass();
                as.a_2 nodeConstructor = androidx.compose.ui.node.f_2.b;
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.l(nodeConstructor);
                } else {
                    composerImpl.r0();
                }
                as.d_2 setMeasurePolicy = androidx.compose.ui.node.f_2.g;
                androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, rowPolicy);
                as.d_2 setLocals = androidx.compose.ui.node.f_2.f;
                androidx.compose.runtime.a0_2.I(composerImpl, setLocals, rowLocals);
                Integer rowKey = rowKeyHash;
                as.d_2 setKeyHash = androidx.compose.ui.node.f_2.j;
                androidx.compose.runtime.a0_2.v(composerImpl, rowKey, setKeyHash);
                Function1 applyReuse = androidx.compose.ui.node.f_2.k;
                androidx.compose.runtime.a0_2.F(composerImpl, applyReuse);
                as.d_2 setModifier = androidx.compose.ui.node.f_2.d;
                androidx.compose.runtime.a0_2.I(composerImpl, setModifier, rowMaterialized);
                float firstWeight = 0.5F;
                if (!(0.5F > 0.0)) {
                    f0.a_2.a("invalid weight; must be greater than zero");
                }
                // A weight must be positive, and values above Float.MAX_VALUE are clamped. With
                // the literal 0.5, both columns keep 0.5 and split the row equally after the
                // spacer.
                i1_2 firstWeightModifier = new i1_2(firstWeight = 0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : firstWeight,
                        true);
                e0.c_2 columnArrangement = e0.j_2.b;
                androidx.compose.ui.g_2 columnAlignment = androidx.compose.ui.d_2.m;
                e0.a0_2 firstColumnPolicy = e0.y_2.a(columnArrangement, columnAlignment, composerImpl, 0);
                int firstKeyHash = Long.hashCode(composerImpl.T);
                n1 firstLocals = composerImpl.m();
                androidx.compose.ui.r_2 firstMaterialized = androidx.compose.ui.l.c(composerImpl, firstWeightModifier);
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.l(nodeConstructor);
                } else {
                    composerImpl.r0();
                }
                androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, firstColumnPolicy);
                androidx.compose.runtime.a0_2.I(composerImpl, setLocals, firstLocals);
                // This call receives the same key hash, key setter and applyReuse that the row
                // passes to a0_2.v and a0_2.F.
                androidx.datastore.preferences.protobuf.e_2.w(firstKeyHash, composerImpl, setKeyHash, composerImpl,
                        applyReuse);
                androidx.compose.runtime.a0_2.I(composerImpl, setModifier, firstMaterialized);
                // Each placeholder box is 64 high, the same height payoutMethodItem gives a real
                // card.
                float boxHeight = 64;
                androidx.compose.ui.r_2 boxModifier = c2_2.d(c2_2.e(companion, boxHeight), 1.0F);
                h0.e_2 placeholderShape = AppShapes.placeholder;
                float secondWeight = 0.5F;
                AppText.placeholderBox(boxModifier, placeholderShape, 0L, composerImpl, 54, 4);
                // q(true) closes the first column before the spacer is placed between the two
                // columns.
                composerImpl.q(true);
                ((AppDimens) composerImpl.k(dimensLocal)).getClass();
                PawnsComponents.horizontalSpacer(itemSpacing, composerImpl, 6);
                if (!(0.5F > 0.0)) {
                    f0.a_2.a("invalid weight; must be greater than zero");
                }
                i1_2 secondWeightModifier = new i1_2(
                        secondWeight = 0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : secondWeight, true);
                e0.a0_2 secondColumnPolicy = e0.y_2.a(columnArrangement, columnAlignment, composerImpl, 0);
                int secondKeyHash = Long.hashCode(composerImpl.T);
                n1 secondLocals = composerImpl.m();
                androidx.compose.ui.r_2 secondMaterialized = androidx.compose.ui.l.c(composerImpl, secondWeightModifier);
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.l(nodeConstructor);
                } else {
                    composerImpl.r0();
                }
                androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, secondColumnPolicy);
                androidx.compose.runtime.a0_2.I(composerImpl, setLocals, secondLocals);
                androidx.datastore.preferences.protobuf.e_2.w(secondKeyHash, composerImpl, setKeyHash, composerImpl,
                        applyReuse);
                androidx.compose.runtime.a0_2.I(composerImpl, setModifier, secondMaterialized);
                AppText.placeholderBox(c2_2.d(c2_2.e(companion, boxHeight), 1.0F), placeholderShape, 0L, composerImpl,
                        54, 4);
                // The first q(true) closes the second column and the next one closes the row. The
                // group count must match the three h0() calls of this iteration.
                composerImpl.q(true);
                composerImpl.q(true);
            }
        } else {
            composerImpl.W();
        }
        t1_2 recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            // The second argument 2 picks the variant that re-runs this placeholder with the
            // original $changed.
            recomposeScope.d = new AirbridgeDeeplinkCallback($changed, 2);
        }
    }

    /**
     * Same structure as payoutMethodItem, but the card is only widened through c2_2.d with no
     * fixed height. Variant 1 is passed to the click action, icon box and PayoutMethodContent.
     */
    public static final void payoutMethodRow(PayoutMethod payoutMethod, Function1 onClickPayoutMethod,
            androidx.compose.runtime.n_2 composer, int $changed) {
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        composerImpl.f0(-936839689);
        int $dirty = (composerImpl.g(payoutMethod) ? 4 : 2) | $changed | (composerImpl.i(onClickPayoutMethod) ? 32 : 16);
        int unchanged = 0;
        // Same skip test as payoutMethodItem: a total of 18 means bit 0 is clear and both
        // arguments hold their low values.
        if (composerImpl.T($dirty & 1, ($dirty & 0x13) != 18)) {
            androidx.compose.ui.r_2 modifier = c2_2.d(androidx.compose.ui.o_2.b, 1.0F);
            float zero = 0;
            e0.t1_2 paddingValues = new e0.t1_2(zero, zero, zero, zero);
            long buttonColor = ((AppColors) composerImpl.k(ThemeLocals.colors)).cardBackground();
            androidx.compose.ui.graphics.y_2 color = new androidx.compose.ui.graphics.y_2(buttonColor);
            int invalid = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0xe) == 4 ? 1 : unchanged);
            Object onClick = composerImpl.Q();
            if (invalid != 0 || onClick == androidx.compose.runtime.m.a) {
                // The click action is built with the same callback and payoutMethod as the item
                // version; only the variant number 1 differs.
                onClick = new PayoutMethodClickAction(onClickPayoutMethod, payoutMethod, 1);
                composerImpl.o0(onClick);
            }
            PawnsWidgets.clickableCard(modifier, color, false, null, false, false, (as.a_2) onClick, null, null,
                    paddingValues, u0.c_2.d(751789932, new PayoutMethodIconBox(payoutMethod, 1), composerImpl),
                    composerImpl, 6, 54, 892);
        } else {
            composerImpl.W();
        }
        t1_2 recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            recomposeScope.d = new PayoutMethodContent(payoutMethod, onClickPayoutMethod, $changed, 1);
        }
    }

    /** A header placeholder followed by two rows of two equally weighted placeholder boxes. */
    public static final void payoutMethodsLoadingScreen(int $changed, androidx.compose.runtime.n_2 composer) {
        // Like payoutMethodsPlaceholder, but it first draws a header placeholder, and its row
        // boxes are sized through e0.b_2.k with 1.5F instead of a fixed 64.
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        composerImpl.f0(945005089);
        if (composerImpl.T($changed & 1, $changed != 0)) {
            androidx.compose.ui.o_2 companion = androidx.compose.ui.o_2.b;
            // ModifierExtensions.loadingEffect is applied only to the header's modifier. The rows
            // below start again from the plain companion, so they do not receive it.
            androidx.compose.ui.r_2 headerModifier = c2_2.d(ModifierExtensions.loadingEffect(composerImpl, companion),
                    1.0F);
            ((AppDimens) composerImpl.k(ThemeLocals.dimens)).getClass();
            // The header placeholder is 48 high and sits below a top spacing of
            // AppDimens.itemSpacing.
            AppText.placeholderBox(c2_2.e(p1_2.v(headerModifier, 0.0F, AppDimens.itemSpacing, 0.0F, 0.0F, 13), 48),
                    AppShapes.placeholder, 0L, composerImpl, 48, 4);
            for (int i = 0; i < 2; i++) {
                z2_2 dimensLocal = ThemeLocals.dimens;
                ((AppDimens) composerImpl.k(dimensLocal)).getClass();
                float itemSpacing = AppDimens.itemSpacing;
                androidx.compose.ui.r_2 topPadded = p1_2.v(companion, 0.0F, itemSpacing, 0.0F, 0.0F, 13);
                ((AppDimens) composerImpl.k(dimensLocal)).getClass();
                androidx.compose.ui.r_2 rowModifier = c2_2.d(p1_2.t(topPadded, AppDimens.horizontalPadding, 0.0F, 2),
                        1.0F);
                y1_2 rowPolicy = x1_2.a(e0.j_2.a, androidx.compose.ui.d_2.j, composerImpl, 0);
                int rowKeyHash = Long.hashCode(composerImpl.T);
                n1 rowLocals = composerImpl.m();
                androidx.compose.ui.r_2 rowMaterialized = androidx.compose.ui.l.c(composerImpl, rowModifier);
                androidx.compose.ui.node.g_2.p1.getClass();
                as.a_2 nodeConstructor = androidx.compose.ui.node.f_2.b;
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.l(nodeConstructor);
                } else {
                    composerImpl.r0();
                }
                as.d_2 setMeasurePolicy = androidx.compose.ui.node.f_2.g;
                androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, rowPolicy);
                as.d_2 setLocals = androidx.compose.ui.node.f_2.f;
                androidx.compose.runtime.a0_2.I(composerImpl, setLocals, rowLocals);
                Integer rowKey = rowKeyHash;
                as.d_2 setKeyHash = androidx.compose.ui.node.f_2.j;
                androidx.compose.runtime.a0_2.v(composerImpl, rowKey, setKeyHash);
                Function1 applyReuse = androidx.compose.ui.node.f_2.k;
                androidx.compose.runtime.a0_2.F(composerImpl, applyReuse);
                as.d_2 setModifier = androidx.compose.ui.node.f_2.d;
                androidx.compose.runtime.a0_2.I(composerImpl, setModifier, rowMaterialized);
                if (!(0.5F > 0.0)) {
                    f0.a_2.a("invalid weight; must be greater than zero");
                }
                i1_2 firstWeightModifier = new i1_2(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : 0.5F, true);
                e0.c_2 columnArrangement = e0.j_2.b;
                androidx.compose.ui.g_2 columnAlignment = androidx.compose.ui.d_2.m;
                e0.a0_2 firstColumnPolicy = e0.y_2.a(columnArrangement, columnAlignment, composerImpl, 0);
                int firstKeyHash = Long.hashCode(composerImpl.T);
                n1 firstLocals = composerImpl.m();
                androidx.compose.ui.r_2 firstMaterialized = androidx.compose.ui.l.c(composerImpl, firstWeightModifier);
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.l(nodeConstructor);
                } else {
                    composerImpl.r0();
                }
                androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, firstColumnPolicy);
                androidx.compose.runtime.a0_2.I(composerImpl, setLocals, firstLocals);
                androidx.datastore.preferences.protobuf.e_2.w(firstKeyHash, composerImpl, setKeyHash, composerImpl,
                        applyReuse);
                androidx.compose.runtime.a0_2.I(composerImpl, setModifier, firstMaterialized);
                // Both boxes in a row use c2_2.d after e0.b_2.k(companion, 1.5F), so their height
                // follows from their weighted width rather than from a constant.
                androidx.compose.ui.r_2 boxModifier = c2_2.d(e0.b_2.k(companion, 1.5F), 1.0F);
                h0.e_2 placeholderShape = AppShapes.placeholder;
                float secondWeight = 0.5F;
                AppText.placeholderBox(boxModifier, placeholderShape, 0L, composerImpl, 54, 4);
                composerImpl.q(true);
                ((AppDimens) composerImpl.k(dimensLocal)).getClass();
                PawnsComponents.horizontalSpacer(itemSpacing, composerImpl, 6);
                if (!(0.5F > 0.0)) {
                    f0.a_2.a("invalid weight; must be greater than zero");
                }
                i1_2 secondWeightModifier = new i1_2(
                        secondWeight = 0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : secondWeight, true);
                e0.a0_2 secondColumnPolicy = e0.y_2.a(columnArrangement, columnAlignment, composerImpl, 0);
                int secondKeyHash = Long.hashCode(composerImpl.T);
                n1 secondLocals = composerImpl.m();
                androidx.compose.ui.r_2 secondMaterialized = androidx.compose.ui.l.c(composerImpl, secondWeightModifier);
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.l(nodeConstructor);
                } else {
                    composerImpl.r0();
                }
                androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, secondColumnPolicy);
                androidx.compose.runtime.a0_2.I(composerImpl, setLocals, secondLocals);
                androidx.datastore.preferences.protobuf.e_2.w(secondKeyHash, composerImpl, setKeyHash, composerImpl,
                        applyReuse);
                androidx.compose.runtime.a0_2.I(composerImpl, setModifier, secondMaterialized);
                AppText.placeholderBox(c2_2.d(e0.b_2.k(companion, 1.5F), 1.0F), placeholderShape, 0L, composerImpl, 54,
                        4);
                composerImpl.q(true);
                composerImpl.q(true);
            }
        } else {
            composerImpl.W();
        }
        t1_2 recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            // Variant 3 of AirbridgeDeeplinkCallback is stored here, while
            // payoutMethodsPlaceholder stores variant 2.
            recomposeScope.d = new AirbridgeDeeplinkCallback($changed, 3);
        }
    }
}
