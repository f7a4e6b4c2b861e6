/*
 * Callback that goes back through the view model's navigator, using the static
 * AppNavigator.navigateBack helper.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

import com.galdavex.android.navigator.AppNavigator

internal class NavigateBackAction(private val viewModel: PayoutViewModel) : Function0<Unit> {
    override fun invoke() { AppNavigator.navigateBack(viewModel.appNavigator) }
}
