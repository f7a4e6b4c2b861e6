package com.galdavex.android.ui.main.offers

/**
 * Whether the video's player is still attaching (observeAttached's flow). The result is untyped, so
 * callers must cast it to the expected type.
 */
internal fun OffersViewModel.offerSuggestionSettings(settingId: String): Any =
    playerManager.observeAttached(settingId)
