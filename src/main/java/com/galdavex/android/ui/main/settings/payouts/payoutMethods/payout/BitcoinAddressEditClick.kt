/*
 * Click handler that, when invoked, starts a coroutine in the view model's scope to reload the
 * user's payout data.
 */
package com.galdavex.android.ui.main.settings.payouts.payoutMethods.payout

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class BitcoinAddressEditClick(
    private val model: PayoutViewModel,
) : () -> Unit {
    override operator fun invoke() {
        model.viewModelScope.launch {
            model.refreshUserPayoutData()
        }
    }
}
