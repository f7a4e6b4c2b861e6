/*
 * Applies the surveys route's navigation arguments at most once per argsConsumed flag. A BALANCE
 * dialog opens the regular-earnings wallet, and STREAK_SHARE starts streak sharing. Any other
 * dialog value opens the passed survey, or otherwise parks the passed survey id in state as
 * pending.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.dto.grid.GridDialog
import com.galdavex.android.ui.main.balance.BalanceViewModel
import com.galdavex.android.ui.main.permissions.PermissionsViewModel
import com.galdavex.android.ui.main.streak.StreakViewModel

internal fun surveysNavArgsEffect(
    backStackEntry: NavBackStackEntry,
    argsConsumed: MutableState<Boolean>,
    balanceViewModel: BalanceViewModel,
    streakViewModel: StreakViewModel,
    surveysViewModel: SurveysViewModel,
    permissionsViewModel: PermissionsViewModel,
) {
    if (!argsConsumed.value) {
        // The flag is set before any handling, so later calls with the same MutableState skip the
        // arguments even if handling throws.
        argsConsumed.value = true
        val surveysScreen = backStackEntry.toRoute<Screen.Surveys>()
        when (surveysScreen.dialog) {
            GridDialog.BALANCE -> balanceViewModel.onBalanceWalletClick(
                BalanceType.REGULAR_EARNINGS,
            )

            GridDialog.STREAK_SHARE -> streakViewModel.onShareClicked()
            else -> {
                // When survey is null, surveyId is stored as pending instead. When both are null,
                // nothing happens.
                surveysScreen.survey?.let {
                    surveysViewModel.onSurveyClick(it, permissionsViewModel::askForNotifications)
                } ?: surveysScreen.surveyId?.let { surveyId ->
                    surveysViewModel.updateState { copy(surveyIdFromDeeplinkPending = surveyId) }
                }
            }
        }
    }
}
