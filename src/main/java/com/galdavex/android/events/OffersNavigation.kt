package com.galdavex.android.events

import com.galdavex.android.dto.grid.GridDialog

/**
 * Every field defaults to null, and nulls print as empty text.
 */
data class OffersNavigation(
    val dialog: GridDialog? = null,
    val title: String? = null,
    val subtitle: String? = null
) : AirbridgeEvent() {
    override fun toString() =
        "AuthenticatedOffersNavigation - ${dialog ?: ""} ${title ?: ""} ${subtitle ?: ""}"
}
