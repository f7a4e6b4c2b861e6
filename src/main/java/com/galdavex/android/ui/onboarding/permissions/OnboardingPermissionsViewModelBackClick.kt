/*
 * Handles back presses by stage: on the notification stage it always opens the quit-confirmation
 * dialog through dialogManager, and the dialog content receives both the fragment and this view
 * model.
 */
package com.galdavex.android.ui.onboarding.permissions

import com.galdavex.android.analytics.ConfluenceScreenKeys
import app.webview.BaseDialogFragment2

// region OnBackClick

internal fun OnboardingPermissionsViewModel.handleBackClick(
    isNotificationGranted: Boolean
) = when (publicState.value.stage) {
    OnboardingPermissionsStage.NOTIFICATION -> {
        showCloseDialog()
    }

    // On the location stage, back returns to NOTIFICATION only while notification is not granted;
    // once it is granted, the quit dialog shows instead.
    OnboardingPermissionsStage.LOCATION -> {
        if (isNotificationGranted) showCloseDialog()
        else setState {
            copy(
                stage = OnboardingPermissionsStage.NOTIFICATION
            )
        }
    }
}

private fun OnboardingPermissionsViewModel.showCloseDialog() {
    dialogManager.showDialog(BaseDialogFragment2.create(
        screen = ConfluenceScreenKeys.ModalPermissionsQuitConfirm,
        content = { PermissionsExitDialogContent(this, this@showCloseDialog) }
    ))
}

// endregion
