/*
 * Shows the rating bottom sheet, which cannot be cancelled, when RateBottomSheet.shouldShow
 * accepts the stored app settings; otherwise it calls onDismiss at once, so the caller continues
 * either way.
 */
package com.galdavex.android.ui.main.surveys.detail

import com.galdavex.android.dialog.rate.RateBottomSheet

private suspend fun SurveyDetailViewModel.askForRating(
    onDismiss: () -> Unit,
) {
    val settings = appPreferences.getAppSettings()
    if (RateBottomSheet.shouldShow(settings)) {
        RateBottomSheet().apply {
            setCancelable(false)
            this.onDismiss = onDismiss
            dialogManager.show(this)
        }
    } else {
        onDismiss()
    }
}
