/*
 * Shows the rate bottom sheet only when RateBottomSheet.shouldShow approves the stored app
 * settings.
 */
package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods.payout

import com.galdavex.android.dialog.rate.RateBottomSheet
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.preference.AppPreferences

internal class RateSheetShower(
    private val viewModel: PayoutViewModel,
    private val appPreferences: AppPreferences,
    private val dialogManager: DialogManager,
) {
    suspend fun show() {
        val settings = appPreferences.getAppSettings()
        if (RateBottomSheet.shouldShow(settings)) {
            dialogManager.show(
                RateBottomSheet().apply {
                    // Back presses and taps outside cannot dismiss the sheet, and no listener is
                    // attached to receive its result.
                    isCancelable = false
                    listener = null
                },
            )
        }
    }
}
