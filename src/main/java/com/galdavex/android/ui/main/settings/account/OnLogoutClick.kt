/*
 * Shows the logout confirmation sheet, where back only dismisses the hosting dialog. Confirming
 * starts a coroutine in the view model scope. That coroutine sets isLoggingOut, sends a stop
 * action to the peer service, runs the logout use case, clears the flag, and then rebuilds
 * navigation with Welcome first and Authentication on top.
 */
package com.galdavex.android.ui.main.settings.account

import androidx.compose.runtime.Composable
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.Screen
import com.galdavex.android.peer.PeerService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import viewmodel.viewModelScope

internal class OnLogoutClick(
    private val viewModel: AccountSettingsViewModel
) {
    @Composable
    operator fun invoke(dialog: PawnsBottomSheetDialog) = LogOutDialog(
        onBackClick = { dialog.dismissAllowingStateLoss() },
        onLogOutClick = {
            viewModel.viewModelScope.launch {
                viewModel.updateState { it.copy(isLoggingOut = true) }
                PeerService.sendAction(viewModel.peerServiceManager.context, PeerService.Actions.STOP)

                // Any failure other than a genuine cancellation falls through to the steps below,
                // so the user still reaches the authentication screen even when logout throws or
                // times out.
                runCatching { viewModel.logoutUseCase.logout() }
                    .onFailure { error ->
                        // Cancellation propagates; a timeout or other failure is ignored
                        if (error is CancellationException && error !is TimeoutCancellationException) throw error
                    }

                viewModel.updateState { it.copy(isLoggingOut = false) }
                viewModel.appNavigator.replaceAll(Screen.Welcome)
                viewModel.appNavigator.navigate(Screen.Authentication())
            }
        }
    )
}
