/*
 * Switches the selected stats period in the view model's state.
 */
package com.galdavex.android.ui.main.profile

import com.galdavex.android.dto.user.UserStatsPeriod

internal class StatsPeriodClick(private val viewModel: ProfileViewModel) : (UserStatsPeriod) -> Unit {
    override fun invoke(period: UserStatsPeriod) {
        // Tapping the period already selected changes nothing and starts no reload.
        if (period != viewModel.state.value.stats.period) {
            viewModel.updateState { copy(stats = stats.copy(period = period)) }
            // This reads state after the update, and stats reload only when the stats section is
            // enabled.
            if (viewModel.state.value.isStatsSectionEnabled) {
                // loadStats launches its own coroutine in the view model scope
                viewModel.loadStats()
            }
        }
    }
}
