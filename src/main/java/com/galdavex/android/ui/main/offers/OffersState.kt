package com.galdavex.android.ui.main.offers

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.galdavex.android.dto.InitialFlow
import com.galdavex.android.dto.UnavailableReason
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.offerwalls.Offerwall
import app.offers.PendingOffer
import app.offerwall.PendingOfferwall

internal data class OffersState(
    val maintenanceNotice: String?,
    val isOfferSuggestionEnabled: Boolean,
    val offerSuggestionDelay: Int,
    val offerSuggestionDelayPassed: Int,
    val isLoadingGrid: Boolean,
    val isInitialGridLoaded: Boolean,
    val isSkipNextRefresh: Boolean,
    val isLoadingPullDownRefresh: Boolean,
    val isPlaceholdersVisible: Boolean,
    val isOsDeprecationNoticeVisible: Boolean,
    val gridItems: List<Any>,
    val pendingRefresh: List<Any>,
    val appUpdateInfo: AppUpdateInfo?,
    val offerwalls: List<Offerwall>?,
    val offersAvailable: List<Offer>?,
    val offersInProgress: List<Offer>?,
    val offersLocked: List<Offer>?,
    val offersGated: List<Offer>?,
    val wasOfferwallOpened: Boolean,
    val isRefreshingOfferwalls: Boolean,
    val isRefreshingOffers: Boolean,
    val isAvailable: Boolean,
    val unavailableReason: UnavailableReason?,
    val pendingOfferwall: PendingOfferwall?,
    val pendingOffer: PendingOffer?,
    val isFineLocationDenied: Boolean,
    val isOfferImpressionsAvailable: Boolean,
    val isOfferwallImpressionsAvailable: Boolean,
    val initialFlow: InitialFlow?,
) {
    /**
     * Both are computed once at construction; copy() builds a new instance, so they track the
     * copied fields. In-progress offers come first and a null list counts as empty: in-progress
     * [a], available null gives [a].
     */
    val offersAll: List<Offer> = (this.offersInProgress ?: listOf()) + (this.offersAvailable ?: listOf())
    /**
     * Stays null until offerwalls arrive; hidden offerwalls are dropped.
     */
    val enabledOfferwalls: List<Offerwall>? = this.offerwalls?.filter { it.isVisible }
    /**
     * Locked and gated offers are not required, so either may still be null here.
     */
    val isDataLoaded: Boolean = this.offerwalls != null && this.offersAvailable != null && this.offersInProgress != null
    /**
     * False while any of the three lists is null, so an unloaded state never reads as empty.
     * Hidden offerwalls do not count.
     */
    val isEmpty: Boolean = this.enabledOfferwalls?.isEmpty() == true
            && this.offersAvailable?.isEmpty() == true
            && this.offersInProgress?.isEmpty() == true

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
