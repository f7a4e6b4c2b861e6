/*
 * Restarts loading after a failure. It clears the list to null, then launches a forced load in the
 * view model's scope and keeps openId so the target achievement can still open.
 */
package com.galdavex.android.ui.main.profile.achievement

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class AchievementsRetry(
    private val viewModel: AchievementsViewModel,
    private val openId: String?,
) {
    operator fun invoke() {
        viewModel.setState(
            viewModel.state.value.copy(
                achievements = null,
            )
        )
        viewModel.viewModelScope.launch {
            AchievementsLoad(viewModel, isForced = true, openId = openId).invoke()
        }
    }
}
