/*
 * Switches to the Surveys bottom-bar tab through dateFormatter, then asks dialogManager to dismiss
 * all dialogs.
 */
package com.galdavex.android.ui.main.balance

import com.galdavex.android.dto.Screen

internal suspend fun BalanceViewModel.openSurveysAndDismissDialogs() {
    dateFormatter.navigateToBottomBarTab(Screen.Surveys())
    dialogManager.dismissAllDialogs()
}
