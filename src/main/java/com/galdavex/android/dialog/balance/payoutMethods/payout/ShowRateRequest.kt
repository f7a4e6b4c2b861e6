/*
 * Reads the app settings and shows the rate bottom sheet only when RateBottomSheet.shouldShow
 * approves them.
 */
package com.galdavex.android.dialog.balance.payoutMethods.payout

import com.galdavex.android.dialog.rate.RateBottomSheet

internal class ShowRateRequest(
    private val viewModel: PayoutViewModel
) {
    suspend operator fun invoke() {
        val settings = viewModel.preferences.getAppSettings()
        if (RateBottomSheet.shouldShow(settings)) {
            viewModel.dialogHost.show(RateBottomSheet.create())
        }
    }
}
