/*
 * Records a SHOW impression for the given string by appending it to the offers use case's
 * impressions flow, only while offer impressions are enabled.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.offers.OfferImpression
import com.galdavex.android.dto.offers.OfferImpressionType
import kotlinx.coroutines.flow.update

internal class OnOfferImpressionRef(private val receiver: EarnViewModel) : (String) -> Unit {
    override fun invoke(p0: String) {
        if (receiver.state.value.offerImpressionsEnabled) {
            val impression = OfferImpression(p0, OfferImpressionType.SHOW)
            receiver.offersUseCase.impressions.update { it + impression }
        }
    }
}
