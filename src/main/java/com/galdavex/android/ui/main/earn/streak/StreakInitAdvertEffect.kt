/*
 * Coroutine effect that asks the view model to initialise its advert only when the current streak
 * status is LOST.
 */
package com.galdavex.android.ui.main.earn.streak

import com.galdavex.android.dto.streak.StreakStatus
import kotlinx.coroutines.CoroutineScope

class StreakInitAdvertEffect(private val viewModel: StreakViewModel) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (viewModel.uiState.value.streak?.status == StreakStatus.LOST) {
            viewModel.initAdvert()
        }
    }
}
