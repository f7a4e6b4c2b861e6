package com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin

import app.navigation.ScreenKeyBase

/**
 * The address being edited with its validation result, and the address loaded from the server.
 */
internal data class EditBitcoinState(
    val isLoadingData: Boolean,
    val isLoadingSave: Boolean,
    val bitcoinAddress: Pair<String, ScreenKeyBase>,
    val bitcoinAddressInitial: String,
)
