/*
 * Passes the offer's id, not the Offer itself, to the impression callback.
 */
package com.galdavex.android.ui.main.earn.offers.widget

import com.galdavex.android.dto.offers.Offer

internal fun reportOfferImpression(onImpression: (String) -> Unit, offer: Offer) {
    onImpression(offer.id)
}
