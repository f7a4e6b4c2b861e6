/*
 * Handles an offerwall click by wrapping the logged-in view model's notification and
 * internet-sharing prompts as suspend functions. It passes them to EarnViewModel.onOfferwallClick
 * together with the offerwall, the activity and the isPlaytime flag.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.activity.MainActivity
import com.galdavex.android.dialog.notifications.NotificationsBottomSheetType
import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.ui.main.LoggedInViewModel

internal fun launchOfferwallClick(
    viewModel: EarnViewModel,
    offerwall: Offerwall,
    activity: MainActivity,
    loggedInViewModel: LoggedInViewModel,
    isPlaytime: Boolean,
) {
    val askForNotifications: suspend (NotificationsBottomSheetType) -> Any? =
        NotificationsOfferwallRef(loggedInViewModel)
    val askForInternetSharing: suspend () -> Unit = AskForInternetSharingRef(loggedInViewModel)

    viewModel.onOfferwallClick(
        offerwall,
        activity,
        askForNotifications,
        askForInternetSharing,
        isPlaytime,
    )
}
