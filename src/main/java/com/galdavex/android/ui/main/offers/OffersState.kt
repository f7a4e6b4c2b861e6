/*
 * Defines the immutable UI state of the offers screen, which reducers such as the pending updaters
 * replace through copy. Offer and offerwall lists are null until loaded, which keeps "not loaded"
 * apart from "loaded but empty". The body properties are derived from constructor fields when the
 * object is built, so each copy recomputes them. Because they sit outside the primary constructor,
 * they take no part in equals, hashCode or copy.
 */
package com.galdavex.android.ui.main.offers

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.galdavex.android.dto.InitialFlow
import com.galdavex.android.dto.UnavailableReason
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.offerwalls.Offerwall
import app.offers.PendingOffer
import app.offerwall.PendingOfferwall

/**
 * The defaults describe an available screen with nothing loaded: isAvailable is true and every
 * data list is null.
 */
internal data class OffersState(
    val maintenanceNotice: String? = null,
    val isOfferSuggestionEnabled: Boolean = false,
    val offerSuggestionDelay: Int = 0,
    val offerSuggestionDelayPassed: Int = 0,
    val isLoadingGrid: Boolean = false,
    val isInitialGridLoaded: Boolean = false,
    val isSkipNextRefresh: Boolean = false,
    val isLoadingPullDownRefresh: Boolean = false,
    val isPlaceholdersVisible: Boolean = false,
    val isOsDeprecationNoticeVisible: Boolean = false,
    val gridItems: List<GridItem> = emptyList(),
    val pendingRefresh: List<GridItemType> = emptyList(),
    val appUpdateInfo: AppUpdateInfo? = null,
    val offerwalls: List<Offerwall>? = null,
    val offersAvailable: List<Offer>? = null,
    val offersInProgress: List<Offer>? = null,
    val offersLocked: List<Offer>? = null,
    val offersGated: List<Offer>? = null,
    val wasOfferwallOpened: Boolean = false,
    val isRefreshingOfferwalls: Boolean = false,
    val isRefreshingOffers: Boolean = false,
    val isAvailable: Boolean = true,
    val unavailableReason: UnavailableReason? = null,
    val pendingOfferwall: PendingOfferwall? = null,
    val pendingOffer: PendingOffer? = null,
    val isFineLocationDenied: Boolean = false,
    val isOfferImpressionsAvailable: Boolean = false,
    val isOfferwallImpressionsAvailable: Boolean = false,
    val initialFlow: InitialFlow? = null,
    val shouldReload: Boolean = false,
    val isPaused: Boolean = false,
    val isUpdating: Boolean = false,
    val showIncentivizedAds: Boolean = false,
    val fragmentCommand: OfferFragmentCommand? = null,
    val deeplinkOffer: DeeplinkOffer? = null,
    /** The time of the last once-a-second tick while an offerwall is timed (startTimeBasedActions). */
    val tick: Long = 0,
) {
    // In-progress offers come first, and a null list counts as empty; for example, in-progress [A]
    // with available null gives [A].
    val offersAll: List<Offer> = (this.offersInProgress ?: listOf()) + (this.offersAvailable ?: listOf())
    // Stays null while offerwalls is null, so callers can tell an unloaded list from one that has
    // no visible walls.
    val enabledOfferwalls: List<Offerwall>? = this.offerwalls?.filter { it.isVisible }
    // Only these three lists decide loading, so locked and gated offers may still be null.
    val isDataLoaded: Boolean = this.offerwalls != null && this.offersAvailable != null && this.offersInProgress != null
    // Every list must be loaded and empty. With offerwalls null this is false, while offerwalls
    // [hidden wall] with both offer lists empty gives true, because the hidden wall is filtered
    // out.
    val isEmpty: Boolean = this.enabledOfferwalls?.isEmpty() == true
            && this.offersAvailable?.isEmpty() == true
            && this.offersInProgress?.isEmpty() == true

    // Prints constructor fields only up to initialFlow; later fields such as fragmentCommand,
    // deeplinkOffer and tick, and the derived properties, are not printed.
    override fun toString(): String =
        "State(maintenanceNotice=$maintenanceNotice, isOfferSuggestionEnabled=$isOfferSuggestionEnabled, " +
            "offerSuggestionDelay=$offerSuggestionDelay, offerSuggestionDelayPassed=$offerSuggestionDelayPassed, " +
            "isLoadingGrid=$isLoadingGrid, isInitialGridLoaded=$isInitialGridLoaded, " +
            "isSkipNextRefresh=$isSkipNextRefresh, isLoadingPullDownRefresh=$isLoadingPullDownRefresh, " +
            "isPlaceholdersVisible=$isPlaceholdersVisible, isOsDeprecationNoticeVisible=$isOsDeprecationNoticeVisible, " +
            "gridItems=$gridItems, pendingRefresh=$pendingRefresh, appUpdateInfo=$appUpdateInfo, " +
            "offerwalls=$offerwalls, offersAvailable=$offersAvailable, offersInProgress=$offersInProgress, " +
            "offersLocked=$offersLocked, offersGated=$offersGated, wasOfferwallOpened=$wasOfferwallOpened, " +
            "isRefreshingOfferwalls=$isRefreshingOfferwalls, isRefreshingOffers=$isRefreshingOffers, " +
            "isAvailable=$isAvailable, unavailableReason=$unavailableReason, pendingOfferwall=$pendingOfferwall, " +
            "pendingOffer=$pendingOffer, isFineLocationDenied=$isFineLocationDenied, " +
            "isOfferImpressionsAvailable=$isOfferImpressionsAvailable, " +
            "isOfferwallImpressionsAvailable=$isOfferwallImpressionsAvailable, initialFlow=$initialFlow)"
}
