/*
 * Holds an Offer, a nested as.d_2 content block and a Function1 click callback, and on invoke
 * calls OfferMediaArea.render with them, the composer and a flags word built from the constant 1.
 */
package com.galdavex.android.widget;

import com.galdavex.android.dto.offers.Offer;

import kotlin.jvm.functions.Function1;

public final class OfferItemRecomposer implements as.d_2 {
    public final Offer offer;
    /**
     * Handed to render as is; this class never invokes it itself.
     */
    public final as.d_2 content;
    public final Function1 onClick;

    public OfferItemRecomposer(final Offer offer, final as.d_2 content, final Function1 onClick, final int n) {
        this.offer = offer;
        this.content = content;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
        ((Number) o2).intValue();
        final int updateChangedFlags = androidx.compose.runtime.a0_2.L(1);
        final Offer offer = this.offer;
        final as.d_2 content = this.content;
        final Function1 onClick = this.onClick;
        OfferMediaArea.render(offer, content, onClick, composer, updateChangedFlags);
        return mr.q_2.a;
    }
}
