/*
 * Item content for each index of a lazy list of draw counts. It reads items[index] as a number and
 * emits a row inside a bordered, card-shaped, throttled-clickable area, holding the count text and
 * then a size-24 entry icon. A click runs a LuckyDrawCountTextUpdater that writes that count into
 * selectedState. Every item shares one text state, so the last click wins.
 */
package com.galdavex.android.ui.main.rewards.luckydraw;

import androidx.compose.material3.z3_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.z2_2;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;

import feedback.FeedbackPerformer;

import layout.PaddingModifier;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SizeModifier;

import java.util.List;

public final class LuckyDrawItemContent implements app.compose.Function4 {

    public final List items;
    public final FeedbackPerformer onClick;
    public final MutableState selectedState;

    public LuckyDrawItemContent(List items, FeedbackPerformer onClick, MutableState selectedState) {
        this.items = items;
        this.onClick = onClick;
        this.selectedState = selectedState;
    }

    @Override // app.compose.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;

        // dirty puts itemScope in bits 1-2 (4 or 2) and index in bits 4-5 (32 or 16). Each is
        // filled only when the caller's changed has no bits in that slot.
        if ((changed & 6) == 0) {
            dirty = (((androidx.compose.runtime.ComposerImpl) composer).g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= ((androidx.compose.runtime.ComposerImpl) composer).e(index) ? 32 : 16;
        }

        // 147 is 128+16+2+1 and 146 is 128+16+2, so z is false only when bit 0 is clear and bits
        // 1, 4 and 7 are set. For example, changed 128 with codes 2 and 16 gives 146, and W runs.
        boolean z = (dirty & 147) != 146;

        int i = dirty & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;

        if (composerImpl.T(i, z)) {
            // items.get(index) throws IndexOutOfBoundsException for an index outside the list, and
            // the cast throws ClassCastException for an entry that is not a Number.
            int count = ((Number) this.items.get(index)).intValue();
            composerImpl.d0(-658254075);
            z2_2 colorsLocal = theme.ThemeLocals.colors;
            long borderColor = ((palette.AppColors) composerImpl.k(colorsLocal)).border.outline;
            shape.RoundedShape cardShape = theme.AppShapes.card;
            androidx.compose.ui.o_2 modifier = androidx.compose.ui.o_2.b;
            // One card shape is used both for the width-1 border in the outline colour and for the
            // outer h_2.b call.
            androidx.compose.ui.r_2 bordered = androidx.compose.ui.draw.h_2.b(
                    androidx.compose.foundation.j_2.e(1, borderColor, modifier, cardShape), cardShape);
            FeedbackPerformer performer = this.onClick;
            // The click action is rebuilt when the performer or the count changes.
            boolean invalid = composerImpl.i(performer) | composerImpl.e(count);
            Object clickAction = composerImpl.Q();
            // The updater is rebuilt when either input changed or Q returned m.a. Otherwise the
            // stored updater, with the count it captured, stays in use.
            if (invalid || clickAction == androidx.compose.runtime.m.a) {
                clickAction = new LuckyDrawCountTextUpdater(performer, count, this.selectedState);
                composerImpl.o0(clickAction);
            }
            // Padding is applied around this clickable, bordered modifier.
            androidx.compose.ui.r_2 modifierD = com.galdavex.android.extensions.Extensions.clickableThrottled(bordered,
                    false, null, null, (app.compose.Function0) clickAction, composerImpl, 31);

            z2_2 dimensLocal = theme.ThemeLocals.dimens;
            ((theme.AppDimens) composerImpl.k(dimensLocal)).getClass();
            // The getClass calls only force a non-null theme value. The padding and spacing come
            // from static AppDimens fields, so every item uses the same sizes.
            float f = theme.AppDimens.horizontalPadding;

            ((theme.AppDimens) composerImpl.k(dimensLocal)).getClass();
            androidx.compose.ui.r_2 modifierS = PaddingModifier.symmetric(modifierD, f, theme.AppDimens.verticalPadding);

            layout.HorizontalArrangement horizontal = layout.Arrangement.horizontal;

            ((theme.AppDimens) composerImpl.k(dimensLocal)).getClass();
            // Children of the row are spaced by AppDimens.itemSpacing, which gives the gap between
            // the count text and the icon.
            RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(
                    layout.Arrangement.spacedBy(theme.AppDimens.itemSpacing), androidx.compose.ui.d_2.k, composerImpl,
                    48);
            int hashCode = Long.hashCode(composerImpl.T);
            n1 localMap = composerImpl.m();
            androidx.compose.ui.r_2 modifierC = androidx.compose.ui.l.c(composerImpl, modifierS);
            androidx.compose.ui.node.g_2.p1.getClass();
            app.compose.Function0 function0 = androidx.compose.ui.node.f_2.b;
            // The node setup keeps this order. First h0, then l with the factory when S is true or
            // r0 otherwise. Then the measure policy, locals, hash key and modifier are set. After
            // that the text and icon are emitted, and q(true) and q(false) follow.
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(function0);
            } else {
                composerImpl.r0();
            }
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
            androidx.compose.runtime.a0_2.v(composerImpl, hashCode, androidx.compose.ui.node.f_2.j);
            androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
            androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, modifierC);
            z3_2.b(String.valueOf(count), null, ((palette.AppColors) composerImpl.k(colorsLocal)).text.main, 0L, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    ((theme.AppTypography) composerImpl.k(theme.ThemeLocals.typography)).label, composerImpl, 0, 0,
                    131066);
            com.galdavex.android.widget.PawnsImageKt.PawnsImage(SizeModifier.size(modifier, 24),
                    new PawnsImageSource.Drawable(R.drawable.ic_entry_colorful), null, false, null, false, null, null,
                    null, composerImpl, 6, 508);
            composerImpl.q(true);
            composerImpl.q(false);
        } else {
            composerImpl.W();
        }

        return core.Unit.INSTANCE;
    }
}
