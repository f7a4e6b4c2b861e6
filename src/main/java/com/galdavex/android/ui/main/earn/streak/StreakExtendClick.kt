/*
 * Invoking this handler or calling clickExtend both reach the view model's onExtendClick.
 */
package com.galdavex.android.ui.main.earn.streak

class StreakExtendClick(private val viewModel: StreakViewModel) : () -> Unit {

    fun clickExtend() {
        viewModel.onExtendClick()
    }

    override fun invoke() {
        clickExtend()
    }
}
