/*
 * Every five minutes (5 * 60 * 1000 ms), starting after one full interval, triggers a non-forced
 * balance download unless sessionManager reports a refresh in progress. A null isRefreshing counts
 * as not refreshing.
 */
package com.galdavex.android.ui.main.balance

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun BalanceViewModel.runPeriodicSync(scope: CoroutineScope) {
    delay(5 * 60 * 1000)
    while (scope.isActive) {
        if (sessionManager.isRefreshing.value != true) {
            // Launched in viewModelScope so the loop's timing does not wait on the download.
            viewModelScope.launch { downloadBalanceSafely() }
        }
        delay(5 * 60 * 1000)
    }
}
