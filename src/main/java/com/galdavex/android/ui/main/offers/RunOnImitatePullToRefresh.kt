/*
 * Simulates a pull-to-refresh by showing the refresh indicator for 100 milliseconds.
 */
package com.galdavex.android.ui.main.offers

import kotlinx.coroutines.delay

internal suspend fun OffersViewModel.runOnImitatePullToRefresh() {
    updateState(OffersEffect.PullToRefreshState(true))
    delay(100)
    updateState(OffersEffect.PullToRefreshState(false))
}
