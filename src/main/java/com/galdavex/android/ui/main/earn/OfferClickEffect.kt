/*
 * Opens the offer stored in the Earn state, but only if location permission is granted, location
 * is enabled, and the unavailable reason is not VPN. Before the offer is shown, the stored offer
 * and its source are cleared and the notifications sheet is requested.
 */
package com.galdavex.android.ui.main.earn

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.galdavex.android.dialog.notifications.NotificationsBottomSheetType
import com.galdavex.android.dto.UnavailableReason
import com.galdavex.android.ui.main.LoggedInViewModel
import permissionchecks.LocationPermissionChecks
import permissions.LocationPermissionState

internal suspend fun offerClickEffect(
    state: State<EarnUiState>,
    locationPermission: LocationPermissionState,
    isLocationEnabled: MutableState<Boolean>,
    viewModel: EarnViewModel,
    loggedInViewModel: LoggedInViewModel
) {
    // With no pending offer there is nothing to open.
    val offer = state.value.offer ?: return

    val isGranted = LocationPermissionChecks.isGranted(locationPermission.status)
    val locEnabled = isLocationEnabled.value

    if (isGranted && locEnabled && state.value.unavailableReason != UnavailableReason.VPN) {
        // The offer was captured above, so clearing it here stops the same offer from being opened
        // again.
        viewModel.updateState(viewModel.uiState.value.copy(offerSource = null, offer = null))
        loggedInViewModel.requestNotifications(NotificationsBottomSheetType.EARN)
        viewModel.showOffer(offer)
    }
}
