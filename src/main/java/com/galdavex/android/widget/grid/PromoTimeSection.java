/*
 * Holds one PromoTime and four colors. When invoked with a composer as the first argument, it
 * draws GridPromoKt.PromoTimeBadge with them in stored order; the second argument is unused.
 */
package com.galdavex.android.widget.grid;

import androidx.compose.runtime.a0_2;

import com.galdavex.android.dto.promo.PromoTime;

public final class PromoTimeSection implements as.d_2 {
    public final PromoTime promoTime;
    public final long backgroundColor;
    public final long contentColor;
    public final long accentColor;
    public final long trackColor;

    /**
     * The changed argument is accepted but not stored; invoke always passes a0_2.L(1) instead.
     */
    public PromoTimeSection(PromoTime promoTime, long backgroundColor, long contentColor, long accentColor, long trackColor, int changed) {
        this.promoTime = promoTime;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.trackColor = trackColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        int flags = a0_2.L(1);
        GridPromoKt.PromoTimeBadge(this.promoTime, this.backgroundColor, this.contentColor, this.accentColor, this.trackColor, composer, flags);
        return mr.q_2.a;
    }
}
