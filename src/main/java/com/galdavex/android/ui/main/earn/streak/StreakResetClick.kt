/*
 * Invoking this handler or calling clickReset both reach the view model's onResetClick.
 */
package com.galdavex.android.ui.main.earn.streak

class StreakResetClick(private val viewModel: StreakViewModel) : () -> Unit {

    fun clickReset() {
        viewModel.onResetClick()
    }

    override fun invoke() {
        clickReset()
    }
}
