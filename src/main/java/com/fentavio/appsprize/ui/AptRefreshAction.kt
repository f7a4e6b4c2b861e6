/*
 * Callback that starts the permission onboarding coroutine, with true, on the view model's scope.
 * It does not wait for that coroutine before calling navigateNext on the controller.
 */
package com.fentavio.appsprize.ui

import androidx.lifecycle.viewModelScope
import com.fentavio.appsprize.ui.viewmodels.AptPermissionOnBoardingCoroutine
import app.nav.AptNavController
import app.viewmodel.PermissionState
import kotlinx.coroutines.launch

internal class AptRefreshAction(
    private val viewModel: PermissionState,
    private val navController: AptNavController
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            AptPermissionOnBoardingCoroutine(viewModel, true).invoke()
        }
        navController.navigateNext()
    }
}
