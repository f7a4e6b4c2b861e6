/*
 * Saves the choice to start internet sharing on boot, then tries to show an autostart dialog. That
 * dialog's content gets the current activity, an intent from d_2.g, this view model and a dismiss
 * callback bound to the shown dialog. Any exception while building or showing the dialog is shown
 * as an error dialog instead.
 */
package com.galdavex.android.ui.main.earn.preferences

import android.content.Intent
import androidx.compose.foundation.text.input.internal.d_2
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.appwidget.action.PreferenceUpdateAction
import com.galdavex.android.dialog.BaseDialogFragment

internal suspend fun EarnPreferencesViewModel.setStartingInternetSharingOnBoot(isChecked: Boolean) {
    // This runs outside the try, so a failure here reaches the caller rather than the error
    // dialog, and the value is already saved if the dialog step returns early.
    preferenceStore.update(PreferenceUpdateAction(isChecked, 5))

    // The dialog step runs for both true and false values of isChecked.
    try {
        // Nothing is shown without an activity or without an intent to offer
        val activity = dialogManager.currentActivity ?: return
        val intent: Intent = d_2.g(activity) ?: return
        val dialog = BaseDialogFragment.create(
            screenKey = ConfluenceScreenKeys.ModalInternetSharingAutostart,
            content = { shownDialog ->
                AutostartDialogContent(
                    activity = activity,
                    intent = intent,
                    viewModel = this@setStartingInternetSharingOnBoot,
                    dismiss = EarnPreferencesSharingOnBootDismiss(shownDialog),
                )
            },
        )

        dialogManager.show(dialog = dialog)
    } catch (ex: Exception) {
        val dialog = errorDialogFactory.create(throwable = ex)
        dialogManager.show(dialog = dialog)
    }
}
