/*
 * Handles a tap on the suggested offer exactly like an ordinary offer click.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.offers.Offer

internal suspend fun OffersViewModel.onOfferSuggestionOfferClickAction(
    offerToBeSuggested: Offer
) {
    onOfferClick(offerToBeSuggested)
}
