/*
 * Disables refresh for 30 seconds after a click, then enables it again.
 */
package com.galdavex.android.ui.main

import java.time.Duration
import kotlinx.coroutines.delay

internal suspend fun BalanceViewModel.onRefreshBalanceClick() {
    setState { copy(isRefreshEnabled = false) }
    delay(Duration.ofSeconds(30L).toMillis())
    setState { copy(isRefreshEnabled = true) }
}
