package com.galdavex.android.ui.main.offers

/**
 * The suggested offer's video player taken (or let go) for its video: the parameter order differs
 * from acquireOrRelease, which takes the id first.
 */
internal fun OffersViewModel.offerSuggestionPlayerFlagFunction(shouldBeEnabled: Boolean, id: String) =
    playerManager.acquireOrRelease(id, shouldBeEnabled)
