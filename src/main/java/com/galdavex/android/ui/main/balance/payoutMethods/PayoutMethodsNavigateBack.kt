/*
 * Back action for payout methods that asks the view model's navigator to navigate back.
 */
package com.galdavex.android.ui.main.balance.payoutMethods

import com.galdavex.android.navigator.AppNavigator

internal class PayoutMethodsNavigateBack(
    private val viewModel: PayoutMethodsViewModel
) : Function0<Unit> {
    override fun invoke() {
        AppNavigator.navigateBack(viewModel.appNavigator)
    }
}
