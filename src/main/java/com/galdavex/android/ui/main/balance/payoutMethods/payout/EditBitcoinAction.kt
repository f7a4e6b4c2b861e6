/*
 * Callback that marks the payout state as awaiting an updated Bitcoin address and then opens the
 * Bitcoin edit screen.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim

internal class EditBitcoinAction(private val viewModel: PayoutViewModel) : Function0<Unit> {
    override fun invoke() {
        // The flag is set before navigating, so it is already on when the edit screen opens.
        viewModel.setState(viewModel.publicState.value.copy(isExpectingUpdatedBitcoinAddress = true))
        viewModel.appNavigator.navigateWithPopOptions(Screen.EditBitcoin(ConfluenceScreenKeys.ScreenEditBitcoin, ScreenAnim.PUSH_FROM_RIGHT), null)
    }
}
