/*
 * Callback for a chosen payout method. It opens the Payout screen with the balance type from the
 * view model's current state, the chosen method, the payout screen key and a push-from-right
 * animation, and passes null as the pop options.
 */
package com.galdavex.android.ui.main.balance.payoutMethods

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim
import com.galdavex.android.dto.payout.PayoutMethod

internal class PayoutMethodSelected(
    private val viewModel: PayoutMethodsViewModel
) : Function1<PayoutMethod, Unit> {
    override fun invoke(method: PayoutMethod) {
        viewModel.appNavigator.navigateWithPopOptions(
            Screen.Payout(
                balanceType = viewModel.state.value.balanceType,
                payoutMethod = method,
                confluenceScreenKeys = ConfluenceScreenKeys.ScreenPayout,
                anim = ScreenAnim.PUSH_FROM_RIGHT
            ),
            null
        )
    }
}
