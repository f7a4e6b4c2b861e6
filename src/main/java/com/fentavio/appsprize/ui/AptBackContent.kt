/*
 * Composable for the exit-confirmation step. It installs the back handler, then shows
 * ExitConfirmationDialog with the current style config and an action that goes to the main route.
 */
package com.fentavio.appsprize.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import dialog.ExitConfirmationDialog
import app.nav.AptNavController
import nav.installBackHandler
import app.prize.AppsPrizeStyleConfig

@Composable
internal fun AptBackContent(
    navController: AptNavController,
    campaignState: State<AppsPrizeStyleConfig?>
) {
    installBackHandler(navController)
    ExitConfirmationDialog(campaignState.value, AptNavigateMainAction(navController))
}
