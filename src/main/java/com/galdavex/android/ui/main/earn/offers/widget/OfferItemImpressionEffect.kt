/*
 * Reports an offer's impression by passing its id to the callback; the body itself never suspends.
 */
package com.galdavex.android.ui.main.earn.offers.widget

import com.galdavex.android.dto.offers.Offer

internal suspend fun offerItemImpressionEffect(onImpression: (String) -> Unit, offer: Offer){
    onImpression(offer.id)
}
