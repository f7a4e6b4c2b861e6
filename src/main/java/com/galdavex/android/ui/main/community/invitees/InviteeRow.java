/*
 * Draws one invitee list row as a composable callback. The row is full width, shimmers while
 * isLoading and is clickable with a throttled handler that reports the invitee. It holds an
 * avatar, a weighted column with the name and an activeness indicator, and optionally a mini poke
 * button. The click and poke callbacks are cached in the composer's slots and rebuilt only when
 * their callback or invitee changes. Every group start (d0, h0) is paired with an end (q), so the
 * slot layout is the same in each recomposition.
 */
package com.galdavex.android.ui.main.community.invitees;

import androidx.compose.material3.z3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.Modifier;

import checks.Preconditions;

import com.galdavex.android.R;
import com.galdavex.android.dto.invitees.Invitee;
import com.galdavex.android.extensions.Extensions;
import com.galdavex.android.widget.PawnsButtons;

import core.Unit;

import functions.Function0;
import app.compose.Function2;

import kotlin.jvm.functions.Function1;

import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.PaddingModifier;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SizeModifier;
import layout.WeightModifier;

import theme.AppDimens;
import theme.AppTypography;
import theme.ThemeLocals;

public final class InviteeRow implements Function2 {
    public final boolean isLoading;
    public final Function1 onInviteeClick;
    public final Invitee invitee;
    /**
     * Decides whether the poke button and its cached action are composed; pokeEnabled and
     * invitee.canPoke reach the button as separate arguments.
     */
    public final boolean showPokeButton;
    public final Function1 onPokeClick;
    public final boolean pokeEnabled;

    public InviteeRow(boolean isLoading, Function1 onInviteeClick, Invitee invitee, boolean showPokeButton, Function1 onPokeClick, boolean pokeEnabled) {
        this.isLoading = isLoading;
        this.onInviteeClick = onInviteeClick;
        this.invitee = invitee;
        this.showPokeButton = showPokeButton;
        this.onPokeClick = onPokeClick;
        this.pokeEnabled = pokeEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When T returns false, for example for flags 2, nothing is drawn and W() is called.
        boolean shouldCompose = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(changedBit, shouldCompose)) {
            // A fixed group wraps the shimmer choice and is closed by q(false) just below, so the
            // composable shimmer call, made only while loading, always sits inside the same group.
            composerImpl.d0(1389671514);
            androidx.compose.ui.o_2 modifierCompanion = androidx.compose.ui.o_2.b;
            Modifier fillWidth = SizeModifier.fillMaxWidth(modifierCompanion, 1.0F);
            // While loading, the shimmer modifier is combined onto fillWidth; otherwise the plain
            // full-width modifier is used.
            Modifier rowBase = isLoading ? fillWidth.k(com.valentinilk.shimmer.h_2.b(modifierCompanion, null, composerImpl, 6, 1)) : fillWidth;
            composerImpl.q(false);
            Function1 onClick = this.onInviteeClick;
            // The cached click action is rebuilt when onClick or the invitee has changed, or when
            // the slot still holds the empty sentinel on first composition. Otherwise the stored
            // InviteeActionLambda is reused.
            boolean clickChanged = composerImpl.g(onClick);
            Invitee item = invitee;
            boolean clickInvalid = clickChanged | composerImpl.g(item);
            Object clickAction = composerImpl.Q();
            x0_2 emptySlot = androidx.compose.runtime.m.a;
            if (clickInvalid || clickAction == emptySlot) {
                clickAction = new InviteeActionLambda(onClick, item, 0);
                // o0 writes the new action into the slot just read by Q, where the next
                // composition finds it.
                composerImpl.o0(clickAction);
            }
            Modifier clickableModifier = Extensions.clickableThrottled(rowBase, false, null, null, (Function0) clickAction, composerImpl,
                    31);
            z2_2 dimensionsLocal = ThemeLocals.localDimensions;
            ((AppDimens) composerImpl.k(dimensionsLocal)).getClass();
            // horizontalPadding is applied on all sides and after the clickable, so the padded
            // area stays clickable.
            Modifier rowModifier = PaddingModifier.paddingAll(clickableModifier, AppDimens.horizontalPadding);
            androidx.compose.ui.h_2 centerVertically = androidx.compose.ui.d_2.k;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.m();
            Modifier materialized = androidx.compose.ui.l.c(composerImpl, rowModifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.g;
            a0_2.I(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.f_2.f;
            a0_2.I(composerImpl, setLocalMap, localMap);
            Integer compositeKey = hashCode;
            Function2 setCompositeKey = androidx.compose.ui.node.f_2.j;
            a0_2.v(composerImpl, compositeKey, setCompositeKey);
            Function1 initNode = androidx.compose.ui.node.f_2.k;
            a0_2.F(composerImpl, initNode);
            Function2 setModifier = androidx.compose.ui.node.f_2.d;
            a0_2.I(composerImpl, setModifier, materialized);
            // The avatar is the row's first child, with false for its flag.
            InviteeComposables.InviteeAvatar(item, false, composerImpl, 0, 2);
            ((AppDimens) composerImpl.k(dimensionsLocal)).getClass();
            // The column gets leadingSpacing in the first padding slot plus weight 1.0 with fill
            // set to true.
            Modifier columnPadding = PaddingModifier.paddingPerSide(modifierCompanion, AppDimens.leadingSpacing, 0.0F, 0.0F, 0.0F, 14);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier columnModifier = columnPadding.k(new WeightModifier(1.0F, true));
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, androidx.compose.ui.d_2.m, composerImpl, 0);
            int columnHashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap columnLocalMap = composerImpl.m();
            Modifier columnMaterialized = androidx.compose.ui.l.c(composerImpl, columnModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }
            a0_2.I(composerImpl, setMeasurePolicy, columnPolicy);
            a0_2.I(composerImpl, setLocalMap, columnLocalMap);
            androidx.datastore.preferences.protobuf.e_2.w(columnHashCode, composerImpl, setCompositeKey, composerImpl, initNode);
            a0_2.I(composerImpl, setModifier, columnMaterialized);
            // The name is drawn in the theme's inviteeTitle style.
            z3_2.b(item.name, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((AppTypography) composerImpl.k(ThemeLocals.localTypography)).inviteeTitle, composerImpl,
                    0, 24960, 110590);
            ((AppDimens) composerImpl.k(dimensionsLocal)).getClass();
            // The activeness indicator sits under the name, offset by spacingSmall in the second
            // padding slot.
            InviteeComposables.ActivenessIndicator(PaddingModifier.paddingPerSide(modifierCompanion, 0.0F, AppDimens.spacingSmall, 0.0F, 0.0F, 13), item, false, composerImpl, 0, 4);
            // Closes the column node; the row stays open for the optional button.
            composerImpl.q(true);
            if (showPokeButton) {
                // Each branch opens its own group key, so the poke action's cached slot exists
                // only inside the showPokeButton group.
                composerImpl.d0(-216644934);
                // The label reads poke while the invitee can be poked, and poked otherwise.
                int labelRes = item.canPoke ? R.string.community_invitees_poke_button : R.string.community_invitees_poked_button;
                Function1 onPoke = onPokeClick;
                // The same caching rule as the click action applies, keyed on onPoke and the
                // invitee, and it is read from the slot that follows inside this group.
                boolean pokeInvalid = composerImpl.g(onPoke) | composerImpl.g(item);
                Object pokeAction = composerImpl.Q();
                if (pokeInvalid || pokeAction == emptySlot) {
                    pokeAction = new InviteeActionLambda(onPoke, item, 1);
                    composerImpl.o0(pokeAction);
                }
                Function0 onPokeAction = (Function0) pokeAction;
                ((AppDimens) composerImpl.k(dimensionsLocal)).getClass();
                // The button gets spacingMedium in the first padding slot, and both item.canPoke
                // and pokeEnabled are passed on.
                PawnsButtons.miniButtonRes(labelRes, onPokeAction, PaddingModifier.paddingPerSide(modifierCompanion, AppDimens.spacingMedium, 0.0F, 0.0F, 0.0F, 14), item.canPoke, pokeEnabled, null, composerImpl, 0);
            } else {
                composerImpl.d0(-223968033);
            }
            // q(false) closes whichever branch group was opened, and q(true) closes the row node.
            composerImpl.q(false);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }
}
