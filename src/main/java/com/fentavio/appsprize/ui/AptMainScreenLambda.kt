/*
 * Main offerwall screen. It collects five flows from the list view model and hands four of them to
 * OfferwallScreen. The offers flow drives an effect that can open a campaign's detail screen on
 * its own.
 */
package com.fentavio.appsprize.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.notifications.model.EventStore
import app.nav.AptNavController
import nav.installBackHandler
import navigation.HistoryEntry
import offerwall.OfferwallScreen
import app.prize.AppsPrizeStyleConfig
import app.viewmodel.OffersViewModel2
import app.viewmodel.PermissionState

@Composable
internal fun AptMainScreenLambda(
    entry: HistoryEntry,
    navController: AptNavController,
    listViewModel: OffersViewModel2,
    viewModel: PermissionState,
    offerwallSettings: EventStore,
    campaignState: State<AppsPrizeStyleConfig?>
) {
    installBackHandler(navController)

    val offerState = listViewModel.offers.collectAsState()
    val uiState = listViewModel.offerState.collectAsState()
    val redownload = listViewModel.redownloadState.collectAsState()
    val confirm = listViewModel.confirmState.collectAsState()
    val download = listViewModel.downloadState.collectAsState()

    // Keyed on the current offer value, so AptContentEffect runs again whenever offers emits a
    // different item. The previous run is cancelled when the key changes.
    LaunchedEffect(offerState.value) {
        AptContentEffect(offerState, listViewModel, viewModel, offerwallSettings, navController).invoke()
    }

    OfferwallScreen(
        campaignState.value,
        uiState,
        redownload,
        confirm,
        download,
        navController,
    )
}
