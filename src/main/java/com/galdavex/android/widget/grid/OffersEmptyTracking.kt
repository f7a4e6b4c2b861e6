package com.galdavex.android.widget.grid

import androidx.compose.runtime.State
import com.galdavex.android.analytics.AnalyticsEvent
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.ui.main.offers.OffersState

/** Reports an analytics event when no offers have been shown yet, offers are not refreshing and the loaded list is empty. */
internal suspend fun trackEmptyOffersShown(
    state: OffersState,
    analyticsManager: AnalyticsManager?,
    offersAlreadyShown: State<Int>,
    offers: State<List<*>?>,
) {
    // A null list is not reported, because null?.isEmpty() == true is false; only a loaded empty
    // list counts.
    if (offersAlreadyShown.value == 0 && !state.isRefreshingOffers && offers.value?.isEmpty() == true) {
        analyticsManager?.trackEvent(AnalyticsEvent.instance)
    }
}
