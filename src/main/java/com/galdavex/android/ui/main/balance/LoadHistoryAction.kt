/*
 * Click callback that asks the view model to load balance history.
 */
package com.galdavex.android.ui.main.balance

private class LoadHistoryAction(
    private val viewModel: BalanceViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadHistory()
    }
}
