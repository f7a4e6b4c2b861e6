/*
 * Turns the refreshing flag on for 100 ms, so the UI shows a brief pull-to-refresh.
 */
package com.galdavex.android.ui.main.earn

import kotlinx.coroutines.delay

internal suspend fun EarnViewModel.onImitatePullToRefresh() {
    updateState {
        copy(isRefreshing = true)
    }

    delay(100L)

    updateState {
        copy(isRefreshing = false)
    }
}
