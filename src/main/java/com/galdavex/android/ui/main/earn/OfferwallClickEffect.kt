/*
 * Opens the stored offerwall only if it requires location, permission is granted, location is
 * enabled, and the state is not flagged VPN. If any of these checks fails, the function returns
 * and the offerwall stays in the state. If all pass, the offerwall and its source are cleared,
 * notifications are requested, and the click goes to the view model with the activity.
 */
package com.galdavex.android.ui.main.earn

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.dialog.notifications.NotificationsBottomSheetType
import com.galdavex.android.dto.UnavailableReason
import com.galdavex.android.ui.main.LoggedInViewModel
import permissionchecks.LocationPermissionChecks
import permissions.LocationPermissionState

internal suspend fun offerwallClickEffect(
    state: State<EarnUiState>,
    locationPermission: LocationPermissionState,
    isLocationEnabled: MutableState<Boolean>,
    viewModel: EarnViewModel,
    loggedInViewModel: LoggedInViewModel,
    activity: MainActivity
) {
    val offerwall = state.value.offerwall ?: return
    // An offerwall that does not require location is never opened by this effect.
    if (!offerwall.requiresLocation) return

    val isGranted = LocationPermissionChecks.isGranted(locationPermission.status)
    val locEnabled = isLocationEnabled.value
    if (!isGranted || !locEnabled) return

    val uiState = state.value
    if (uiState.unavailableReason == UnavailableReason.VPN) return

    // The offerwall was captured in a local value first, so clearing it from the state here does
    // not affect the call below.
    viewModel.updateState(viewModel.uiState.value.copy(offerwallSource = null, offerwall = null))
    loggedInViewModel.requestNotifications(NotificationsBottomSheetType.EARN)
    viewModel.onOfferwallClick(offerwall, activity)
}
