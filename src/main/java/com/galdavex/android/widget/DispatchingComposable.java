/*
 * Stores the arguments of either a mini button or an offerwall card and replays them when invoked
 * with a composer. Each constructor fixes the variant: the first sets 0 and the second sets 1. The
 * generic fields hold different things per variant. firstArg is the text or the offerwall,
 * secondArg is the click callback, and thirdArg is the content padding or the action callback.
 * invoke casts these fields back according to the variant.
 */
package com.galdavex.android.widget;

import com.galdavex.android.dto.offerwalls.Offerwall;

import kotlin.jvm.functions.Function1;

import app.offerwall.view.OfferwallItemViews;

public final class DispatchingComposable implements as.d_2 {
    public final Object firstArg;
    public final mr.d_2 secondArg;
    public final Object thirdArg;
    public final androidx.compose.ui.r_2 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final int variant;
    public final int changedFlags;

    /**
     * Variant 0 constructor. The text, click callback and content padding go into firstArg,
     * secondArg and thirdArg. The modifier, enabled and selected fields are shared with variant 1.
     */
    public DispatchingComposable(String text, as.a_2 onClick, androidx.compose.ui.r_2 modifier, boolean enabled, boolean selected, e0.r1_2 contentPadding, int changedFlags) {
        this.variant = 0;
        this.firstArg = text;
        this.secondArg = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.thirdArg = contentPadding;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 1 constructor. The offerwall goes into firstArg, the item click into secondArg and
     * the action click into thirdArg.
     */
    public DispatchingComposable(androidx.compose.ui.r_2 modifier, Offerwall offerwall, boolean enabled, boolean selected, Function1 onClick, Function1 onActionClick, int changedFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.firstArg = offerwall;
        this.enabled = enabled;
        this.selected = selected;
        this.secondArg = onClick;
        this.thirdArg = onActionClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Any value other than 0 takes the offerwall path. Only the second constructor sets such a
        // value.
        if (variant == 0) {
            String text = (String) firstArg;
            as.a_2 onClick = (as.a_2) secondArg;
            e0.r1_2 padding = (e0.r1_2) thirdArg;
            // Here arg2 is not read. The callee receives the stored flags with the low bit set,
            // after they pass through a0_2.L.
            int newFlags = androidx.compose.runtime.a0_2.L(changedFlags | 1);
            PawnsButtons.miniButton(text, onClick, this.modifier, this.enabled, this.selected, padding, (androidx.compose.runtime.n_2) arg1, newFlags);
            return mr.q_2.a;
        }

        Offerwall offerwall = (Offerwall) firstArg;
        Function1 onClick = (Function1) secondArg;
        Function1 onActionClick = (Function1) thirdArg;
        int newFlags = androidx.compose.runtime.a0_2.L(changedFlags | 1);
        OfferwallItemViews.OfferwallCard(this.modifier, offerwall, this.enabled, this.selected, onClick, onActionClick, (androidx.compose.runtime.n_2) arg1, newFlags);
        return mr.q_2.a;
    }
}
