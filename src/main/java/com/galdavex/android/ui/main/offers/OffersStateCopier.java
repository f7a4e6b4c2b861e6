/*
 * Rebuilds an OffersState through its positional 36-argument copy, passing each current value
 * through unchanged except the list and, in the default branch, the loading flag. Because
 * arguments are matched by position only, they must follow copy's parameter order exactly. A shift
 * by one would place the list, or the false, into a different property without any compile error
 * when the types line up.
 */
package com.galdavex.android.ui.main.offers;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Reducer that returns a copy of the state with items placed in one list argument of copy. Kind 0
 * sets the gated offers; kind 1 and the default set the grid items, the default also ending the
 * grid's loading.
 */
public final class OffersStateCopier implements Function1 {

    /**
     * Values other than 0 and 1, negatives included, take the default branch and so also clear the
     * grid's loading flag.
     */
    public final int kind;
    /**
     * Placed into the new state exactly as given, with no copy made here; a null list is passed
     * through as null.
     */
    public final List items;

    public OffersStateCopier(List offersList, int i) {
        this.kind = i;
        this.items = offersList;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an OffersState throws ClassCastException here.
        OffersState currentState = (OffersState) obj;
        switch (kind) {
            case 0:
                // items fills the eighteenth argument, the offersGated slot, while gridItems in
                // the eleventh slot is kept.
                return currentState.copy(currentState.getMaintenanceNotice(), currentState.isOfferSuggestionEnabled(), currentState.getOfferSuggestionDelay(), currentState.getOfferSuggestionDelayPassed(), currentState.isLoadingGrid(), currentState.isInitialGridLoaded(), currentState.isSkipNextRefresh(), currentState.isLoadingPullDownRefresh(), currentState.isPlaceholdersVisible(), currentState.isOsDeprecationNoticeVisible(), currentState.getGridItems(), currentState.getPendingRefresh(), currentState.getAppUpdateInfo(), currentState.getOfferwalls(), currentState.getOffersAvailable(), currentState.getOffersInProgress(), currentState.getOffersLocked(), this.items, currentState.getWasOfferwallOpened(), currentState.isRefreshingOfferwalls(), currentState.isRefreshingOffers(), currentState.isAvailable(), currentState.getUnavailableReason(), currentState.getPendingOfferwall(), currentState.getPendingOffer(), currentState.isFineLocationDenied(), currentState.isOfferImpressionsAvailable(), currentState.isOfferwallImpressionsAvailable(), currentState.getInitialFlow(), currentState.getShouldReload(), currentState.isPaused(), currentState.isUpdating(), currentState.getShowIncentivizedAds(), currentState.getFragmentCommand(), currentState.getDeeplinkOffer(), currentState.getTick());
            case 1:
                // items fills the eleventh argument, the gridItems slot, and isLoadingGrid in the
                // fifth slot keeps its value. A caller that needs loading cleared must use a kind
                // other than 0 or 1.
                return currentState.copy(currentState.getMaintenanceNotice(), currentState.isOfferSuggestionEnabled(), currentState.getOfferSuggestionDelay(), currentState.getOfferSuggestionDelayPassed(), currentState.isLoadingGrid(), currentState.isInitialGridLoaded(), currentState.isSkipNextRefresh(), currentState.isLoadingPullDownRefresh(), currentState.isPlaceholdersVisible(), currentState.isOsDeprecationNoticeVisible(), this.items, currentState.getPendingRefresh(), currentState.getAppUpdateInfo(), currentState.getOfferwalls(), currentState.getOffersAvailable(), currentState.getOffersInProgress(), currentState.getOffersLocked(), currentState.getOffersGated(), currentState.getWasOfferwallOpened(), currentState.isRefreshingOfferwalls(), currentState.isRefreshingOffers(), currentState.isAvailable(), currentState.getUnavailableReason(), currentState.getPendingOfferwall(), currentState.getPendingOffer(), currentState.isFineLocationDenied(), currentState.isOfferImpressionsAvailable(), currentState.isOfferwallImpressionsAvailable(), currentState.getInitialFlow(), currentState.getShouldReload(), currentState.isPaused(), currentState.isUpdating(), currentState.getShowIncentivizedAds(), currentState.getFragmentCommand(), currentState.getDeeplinkOffer(), currentState.getTick());
            default:
                // The fifth argument is literal false and the list fills the gridItems slot. For
                // example, a state loading with two grid items, given a list of five, comes back
                // not loading with those five items.
                return currentState.copy(currentState.getMaintenanceNotice(), currentState.isOfferSuggestionEnabled(), currentState.getOfferSuggestionDelay(), currentState.getOfferSuggestionDelayPassed(), false, currentState.isInitialGridLoaded(), currentState.isSkipNextRefresh(), currentState.isLoadingPullDownRefresh(), currentState.isPlaceholdersVisible(), currentState.isOsDeprecationNoticeVisible(), (List) this.items, currentState.getPendingRefresh(), currentState.getAppUpdateInfo(), currentState.getOfferwalls(), currentState.getOffersAvailable(), currentState.getOffersInProgress(), currentState.getOffersLocked(), currentState.getOffersGated(), currentState.getWasOfferwallOpened(), currentState.isRefreshingOfferwalls(), currentState.isRefreshingOffers(), currentState.isAvailable(), currentState.getUnavailableReason(), currentState.getPendingOfferwall(), currentState.getPendingOffer(), currentState.isFineLocationDenied(), currentState.isOfferImpressionsAvailable(), currentState.isOfferwallImpressionsAvailable(), currentState.getInitialFlow(), currentState.getShouldReload(), currentState.isPaused(), currentState.isUpdating(), currentState.getShowIncentivizedAds(), currentState.getFragmentCommand(), currentState.getDeeplinkOffer(), currentState.getTick());
        }
    }
}
