package app.offerdetails

import com.galdavex.android.dto.offers.Offer

/**
 * The offer shown on the details screen and whether its redownload button is shown.
 */
data class OfferDetailsState(
    val offer: Offer,
    val showRedownloadButton: Boolean,
)
