package com.galdavex.android.ui.main.offers

/**
 * The parameter order differs from setFlag, which takes the id first.
 */
internal fun OffersViewModel.offerSuggestionPlayerFlagFunction(shouldBeEnabled: Boolean, id: String) =
    playerManager.setFlag(id, shouldBeEnabled)
