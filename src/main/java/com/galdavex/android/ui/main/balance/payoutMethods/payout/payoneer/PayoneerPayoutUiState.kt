package com.galdavex.android.ui.main.balance.payoutMethods.payout.payoneer

import app.navigation.ScreenKeyBase

/**
 * The Payoneer id being entered with its validation result, and the save button's look.
 */
internal data class PayoneerPayoutUiState(
    val isButtonEnabled: Boolean,
    val isLoadingData: Boolean,
    val buttonText: String,
    val idInput: Pair<String, ScreenKeyBase>,
)
