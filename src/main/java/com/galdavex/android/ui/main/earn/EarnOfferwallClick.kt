/*
 * Resumes an offerwall click that was held back until location was available. It does nothing when
 * the state holds no offerwall. Otherwise it goes on only if the offerwall is ready, the
 * permission check passes, location is enabled and the unavailable reason is not VPN.
 */
package com.galdavex.android.ui.main.earn

import androidx.compose.runtime.State
import com.galdavex.android.dialog.notifications.NotificationsBottomSheetType
import com.galdavex.android.dto.UnavailableReason
import permissions.LocationPermissionRequester

internal suspend fun EarnFragment.onOfferwallClickAfterLocation(
    state: State<EarnState>,
    permission: LocationPermissionRequester,
    locationEnabled: State<Boolean>,
) {
    val offerwall = state.value.offerwall ?: return

    // Launch offerwall after location is available
    if (offerwall.isReady() && okhttp3.k.j(permission.status) && locationEnabled.value && state.value.unavailableReason != UnavailableReason.VPN) {
        // Both waiting flags are cleared before the notifications sheet is requested and the
        // offerwall is opened.
        earnViewModel.updateState(
            earnViewModel.state.value.copy(
                isAwaitingLocation = false,
                isOfferwallPending = false,
            )
        )
        mainViewModel.showNotifications(NotificationsBottomSheetType.EARN)
        earnViewModel.onOfferwallClick(
            activity = activity,
            shouldToggleWaiting = false,
            offerwall = offerwall,
        )
    }
}
