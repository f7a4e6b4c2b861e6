/*
 * Serves two different calls through one class: the first constructor sets kind 0 and captures
 * arguments for PawnsImageKt2.PawnsImage, and the second sets kind 1 and captures arguments for
 * OfferwallSectionKt.OfferwallSection. Both share the same loosely typed fields, so each slot
 * holds a different value depending on the constructor. On invoke, the stored kind picks the call,
 * each shared slot is cast back to the type its constructor stored, and the composer and flags are
 * passed through.
 */
package com.galdavex.android.widget;

import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.dto.grid.GridItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.offerwall.view.OfferwallSectionKt;

public final class ImageOrGridRecomposer implements as.d_2 {
    /**
     * Set only by a constructor, 0 for the image call and 1 for the section call; invoke treats
     * every value other than 0 as the section call.
     */
    public final int kind;
    public final androidx.compose.ui.r_2 modifier;
    /**
     * Holds the PawnsImageSource for kind 0 and the GridItem for kind 1.
     */
    public final Object data;
    /**
     * Holds the color filter for kind 0 and the item List for kind 1.
     */
    public final Object items;
    public final boolean enabled;
    /**
     * Holds a layout.f_2 for kind 0 and a foundation.v1_2 for kind 1; invoke casts it to whichever
     * matches the kind.
     */
    public final Object layout;
    public final boolean selected;
    public final as.a_2 onClick;
    /**
     * Together with onLongClick, holds the two trailing as.d_2 arguments for kind 0 and the two
     * Function1 arguments for kind 1, in that order.
     */
    public final mr.d_2 onItemClick;
    public final mr.d_2 onLongClick;
    public final int changedBits;
    public final int defaultBits;

    public ImageOrGridRecomposer(final androidx.compose.ui.r_2 modifier, final PawnsImageSource pawnsImageSource, final androidx.compose.ui.graphics.z_2 colorFilter, final boolean enabled, final androidx.compose.ui.layout.f_2 layout, final boolean selected, final as.a_2 onClick, final as.d_2 function2, final as.d_2 function3, final int changedBits, final int defaultBits) {
        this.kind = 0;
        this.modifier = modifier;
        this.data = pawnsImageSource;
        this.items = colorFilter;
        this.enabled = enabled;
        this.layout = layout;
        this.selected = selected;
        this.onClick = onClick;
        this.onItemClick = function2;
        this.onLongClick = function3;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Argument order differs from the kind-0 constructor: layout comes before enabled and onClick
     * comes last, and the default branch of invoke restores exactly this order for
     * OfferwallSection.
     */
    public ImageOrGridRecomposer(final androidx.compose.ui.r_2 modifier, final GridItem data, final List items, final androidx.compose.foundation.v1_2 layout, final boolean enabled, final boolean selected, final Function1 onItemClick, final Function1 onLongClick, final as.a_2 onClick, final int changedBits, final int defaultBits) {
        this.kind = 1;
        this.modifier = modifier;
        this.data = data;
        this.items = items;
        this.layout = layout;
        this.enabled = enabled;
        this.selected = selected;
        this.onItemClick = onItemClick;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Because kind is final and set together with the slots, the casts in each branch match
        // what the constructor stored; a mismatch would throw ClassCastException.
        switch (this.kind) {
            default: {
                final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
                ((Number) o2).intValue();
                // Both branches set bit 0 of the stored bits before a0_2.L, so 10 becomes 11, and
                // both forward the default mask unchanged.
                final int updateChangedFlags = androidx.compose.runtime.a0_2.L(this.changedBits | 0x1);
                final androidx.compose.ui.r_2 modifier = this.modifier;
                final GridItem gridItem = (GridItem) this.data;
                final List list = (List) this.items;
                final androidx.compose.foundation.v1_2 layout = (androidx.compose.foundation.v1_2) this.layout;
                final boolean enabled = this.enabled;
                final boolean selected = this.selected;
                final Function1 function1 = (Function1) this.onItemClick;
                final Function1 function2 = (Function1) this.onLongClick;
                final as.a_2 function3 = this.onClick;
                final int defaultBits = this.defaultBits;
                OfferwallSectionKt.OfferwallSection(modifier, gridItem, list, layout, enabled, selected, function1, function2, function3, composer, updateChangedFlags, defaultBits);
                break;
            }
            case 0: {
                final androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) o;
                ((Number) o2).intValue();
                final int updateChangedFlags2 = androidx.compose.runtime.a0_2.L(this.changedBits | 0x1);
                final androidx.compose.ui.r_2 modifier2 = this.modifier;
                final PawnsImageSource pawnsImageSource = (PawnsImageSource) this.data;
                final androidx.compose.ui.graphics.z_2 colorFilter = (androidx.compose.ui.graphics.z_2) this.items;
                final boolean enabled2 = this.enabled;
                final androidx.compose.ui.layout.f_2 layout2 = (androidx.compose.ui.layout.f_2) this.layout;
                final boolean selected2 = this.selected;
                final as.a_2 onClick = this.onClick;
                final as.d_2 function4 = (as.d_2) this.onItemClick;
                final as.d_2 function5 = (as.d_2) this.onLongClick;
                final int defaultBits2 = this.defaultBits;
                PawnsImageKt2.PawnsImage(modifier2, pawnsImageSource, colorFilter, enabled2, layout2, selected2, onClick, function4, function5, composer2, updateChangedFlags2, defaultBits2);
                break;
            }
        }
        return mr.q_2.a;
    }
}
