/*
 * Launches syncLastSeenStreakRewardAmountRoutine in viewModelScope and returns before the routine
 * finishes.
 */
package com.galdavex.android.ui.main.streak

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun StreakViewModel.syncLastSeenStreakRewardAmount() {
    viewModelScope.launch {
        syncLastSeenStreakRewardAmountRoutine()
    }
}
