/*
 * Login and registration prompt that wires two outcomes into LoginContent. Denial records
 * UserRegisterDenied and goes to the main route. Acceptance runs the consent coroutine and
 * advances navigation.
 */
package com.fentavio.appsprize.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.nav.AptNavController
import nav.installBackHandler
import screens.LoginContent
import app.prize.AppsPrizeStyleConfig
import viewmodel.LocalOffersViewModel
import viewmodel.OffersViewModel
import app.viewmodel.PermissionState

@Composable
internal fun AptLoginContent(
    navController: AptNavController,
    campaignState: State<AppsPrizeStyleConfig?>,
    viewModel: PermissionState
) {
    installBackHandler(navController)
    // The cast throws a ClassCastException if the provided LocalOffersViewModel is not an
    // OffersViewModel.
    val eventTracker = LocalOffersViewModel.current as OffersViewModel

    LoginContent(
        campaignState.value,
        AptRegisterDeniedAction(eventTracker, navController),
        AptRegisteredAction(viewModel, navController, eventTracker),
    )
}
