/*
 * Event opening the Offers tab with an optional offer, provider and dialog; all default to null
 * for Screen.Offers.
 */
package com.galdavex.android.events

import com.galdavex.android.dto.grid.GridDialog

data class OffersNavigation(
    val dialog: GridDialog? = null,
    val offerIdFilter: String? = null,
    val providerFilter: String? = null
) : AirbridgeEvent() {
    override fun toString() =
        "AuthenticatedOffersNavigation - ${dialog ?: ""} ${offerIdFilter ?: ""} ${providerFilter ?: ""}"
}
