/*
 * Pairs a nullable offer id with a nullable Offer.
 */
package app.offers

import com.galdavex.android.dto.offers.Offer

data class PendingOffer(
    val id: String?,
    val offer: Offer?
) {
    override fun toString(): String {
        return "PendingOffer(id=$id, offer=$offer)"
    }
}
