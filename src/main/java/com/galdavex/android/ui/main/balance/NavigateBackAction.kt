/*
 * Click callback that navigates back through the view model's app navigator.
 */
package com.galdavex.android.ui.main.balance

import com.galdavex.android.navigator.AppNavigator

internal class NavigateBackAction(
    private val viewModel: BalanceViewModel,
) : Function0<Unit> {
    override fun invoke() {
        AppNavigator.navigateBack(viewModel.appNavigator)
    }
}
