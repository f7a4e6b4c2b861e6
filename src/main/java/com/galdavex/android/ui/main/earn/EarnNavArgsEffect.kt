/*
 * Applies the optional arguments of the Earn route once per consumed flag. It can open a grid tab,
 * a balance or streak dialog, or a survey, and it copies date, campaign and deeplink values into
 * the Earn UI state. The caller's MutableState stops the arguments from being applied again when
 * the effect reruns.
 */
package com.galdavex.android.ui.main.earn

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.dto.earn.EarnDialog
import com.galdavex.android.ui.main.balance.BalanceViewModel
import com.galdavex.android.ui.main.earn.streak.StreakViewModel

suspend fun handleNavArgs(
    backStackEntry: NavBackStackEntry,
    argsConsumed: MutableState<Boolean>,
    viewModel: EarnViewModel,
    balanceViewModel: BalanceViewModel,
    streakViewModel: StreakViewModel
) {
    if (argsConsumed.value) {
        return
    }

    // The flag is set first, so every later call that shares this state returns at the check
    // above.
    argsConsumed.value = true

    val screen = backStackEntry.toRoute<Screen.Earn>()
    screen.tab?.let {
        viewModel.openGridTab(it, screen.startTracker, true)
    }

    screen.dialog?.let {
        when (it) {
            EarnDialog.BALANCE -> balanceViewModel.showBalanceDialog(BalanceType.REGULAR_EARNINGS)
            EarnDialog.STREAK -> streakViewModel.openStreak()
        }
    }

    screen.selectedDate?.let {
        // Each update copies the current uiState, so the selectedDate, campaignName and
        // startDeeplink writes stack on one another in this order.
        viewModel.updateState(
            viewModel.uiState.value.copy(
                datePickerToOpen = it
            )
        )
    }

    screen.campaignName?.let {
        viewModel.updateState(
            viewModel.uiState.value.copy(
                campaignName = it
            )
        )
    }

    screen.startDeeplink?.let {
        viewModel.updateState(
            viewModel.uiState.value.copy(
                deeplinkCommand = it
            )
        )
    }

    screen.survey?.let {
        viewModel.openSurvey(it, null, null)
    }
}
