/*
 * Callback for a completed registration. It launches the consent coroutine on the view model's
 * scope, advances navigation, then reports UserRegistered.
 */
package com.fentavio.appsprize.ui

import androidx.lifecycle.viewModelScope
import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import com.fentavio.appsprize.ui.viewmodels.AptPermissionConsentCoroutine
import app.nav.AptNavController
import viewmodel.OffersViewModel
import app.viewmodel.PermissionState
import kotlinx.coroutines.launch

internal class AptRegisteredAction(
    private val viewModel: PermissionState,
    private val navController: AptNavController,
    private val eventTracker: OffersViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            AptPermissionConsentCoroutine(viewModel, true).invoke()
        }
        // Navigation and the analytics call both run at once; neither waits for the launched
        // consent coroutine to finish.
        navController.navigateNext()
        eventTracker.requestOffers(AnalyticsEvent.UserRegistered, null)
    }
}
