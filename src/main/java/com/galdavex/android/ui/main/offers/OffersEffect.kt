package com.galdavex.android.ui.main.offers

/**
 * The Offers tab's state changes, named by what makes them: each is a reducer that the view
 * model's updateState applies to the current state.
 */
internal object OffersEffect {
    /** The OS-deprecation notice's button was tapped: the tab hides the notice. */
    val OsDeprecationNoticeClicked: OffersState.(OffersState) -> OffersState = { copy(isOsDeprecationNoticeVisible = false) }

    /** The pull-to-refresh indicator shown or hidden (runOnImitatePullToRefresh). */
    fun PullToRefreshState(isRefreshing: Boolean): OffersState.(OffersState) -> OffersState = { copy(isLoadingPullDownRefresh = isRefreshing) }
}
