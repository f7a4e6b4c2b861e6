/*
 * Zero-argument callback that asks AppNavigator to go back using the view model's navigator.
 */
package com.galdavex.android.ui.main.streak

import com.galdavex.android.navigator.AppNavigator

class NavigateBackAction(
    private val viewModel: StreakViewModel,
) : () -> Unit {
    override fun invoke() {
        AppNavigator.navigateBack(viewModel.appNavigator)
    }
}
