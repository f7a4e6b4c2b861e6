/*
 * Passes a clicked promo to the promo view model's click handling.
 */
package com.galdavex.android.ui.main.surveys

import com.galdavex.android.dto.promo.Promo
import com.galdavex.android.ui.main.PromoViewModel

class PromoClickHandler(private val receiver: PromoViewModel) {
    fun onPromoClicked(item: Promo) {
        receiver.onPromoClick(item)
    }
}
