package com.galdavex.android.ui.main.offers

/** What the Offers tab is asked to do next from its state (OffersState.fragmentCommand). */
internal enum class OfferFragmentCommand {
    /** Follow the link of the state's deeplinkOffer. */
    OPEN_DEEPLINK,
}
