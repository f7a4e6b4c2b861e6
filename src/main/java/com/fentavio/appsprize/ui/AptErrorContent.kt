/*
 * Error status screen. It installs the back handler, collects redownloadState from the offers view
 * model and shows StatusItemContent with an action that goes back.
 */
package com.fentavio.appsprize.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.nav.AptNavController
import nav.installBackHandler
import status.StatusItemContent
import app.prize.AppsPrizeStyleConfig
import app.viewmodel.OffersViewModel2

@Composable
internal fun AptErrorContent(
    navController: AptNavController,
    viewModel: OffersViewModel2,
    campaignState: State<AppsPrizeStyleConfig?>
) {
    installBackHandler(navController)

    // Collecting as state recomposes this screen whenever redownloadState emits.
    val promo = viewModel.redownloadState.collectAsState()

    StatusItemContent(campaignState.value, promo, AptBackAction(navController))
}
