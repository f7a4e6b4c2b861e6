/*
 * Immutable screen state holding the offerwall whose page the WebView loads.
 */
package com.galdavex.android.ui.main.offers.offerwalls

import com.galdavex.android.dto.offerwalls.Offerwall

data class State(
    val offerwall: Offerwall,
)
