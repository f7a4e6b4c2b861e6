/*
 * Event routed to Offers when an offer or provider filter is set, otherwise to Surveys with the
 * survey filter and dialog.
 */
package com.galdavex.android.events

import com.galdavex.android.dto.grid.GridDialog

data class EarnNavigation(
    val dialog: GridDialog?,
    val surveyIdentifierFilter: String?,
    val offerIdFilter: String?,
    val providerFilter: String?
) : AirbridgeEvent() {
    override fun toString() =
        "AuthenticatedEarnNavigation - ${dialog ?: ""} ${surveyIdentifierFilter ?: ""} ${offerIdFilter ?: ""} ${
            providerFilter ?: ""
        }"
}
