package com.galdavex.android.ui.main.offers

/**
 * The result is untyped, so callers must cast it to the expected type.
 */
internal fun OffersViewModel.offerSuggestionSettings(settingId: String): Any =
    playerManager.getSetting(settingId)
