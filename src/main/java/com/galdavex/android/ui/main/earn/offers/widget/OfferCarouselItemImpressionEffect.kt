/*
 * Reports a carousel offer's impression by passing the offer's id to the callback once per call.
 */
package com.galdavex.android.ui.main.earn.offers.widget

import com.galdavex.android.dto.offers.Offer

internal suspend fun offerCarouselItemImpressionEffect(onImpression: (String) -> Unit, offer: Offer){
    onImpression(offer.id)
}
