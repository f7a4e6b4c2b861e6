/*
 * Callback that opens the Payoneer edit screen sliding in from the right; unlike the Bitcoin
 * action, it changes no payout state.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim

internal class EditPayoneerAction(private val viewModel: PayoutViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.appNavigator.navigateWithPopOptions(Screen.EditPayoneer(ConfluenceScreenKeys.ScreenEditPayoneer, ScreenAnim.PUSH_FROM_RIGHT), null)
    }
}
