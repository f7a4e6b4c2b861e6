/*
 * Starts the advert routine in viewModelScope only when the current streak status is LOST.
 */
package com.galdavex.android.ui.main.streak

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.streak.StreakStatus
import kotlinx.coroutines.launch

fun StreakViewModel.initAdvertIfLost() {
    val streak = publicState.value.streak
    // A null streak counts as not LOST, so nothing starts.
    if (streak?.status == StreakStatus.LOST) {
        viewModelScope.launch {
            initAdvertRoutine()
        }
    }
}
