package com.galdavex.android.ui.main.balance

/**
 * Callback object for the back action, handled by the app navigator.
 */
private class NavigateBackAction(
    private val viewModel: BalanceViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.appNavigator.navigateBack()
    }
}
