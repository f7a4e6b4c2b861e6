/*
 * Forwards a clicked offer to EarnViewModel.onOfferClick as an (Offer) -> Unit function.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.offers.Offer

internal class OnOfferClickRef(private val receiver: EarnViewModel) : (Offer) -> Unit {
    override fun invoke(p0: Offer) {
        receiver.onOfferClick(p0)
    }
}
