/*
 * Invoking this handler or calling clickStart both reach the view model's onStartClick.
 */
package com.galdavex.android.ui.main.earn.streak

class StreakStartClick(private val viewModel: StreakViewModel) : () -> Unit {

    fun clickStart() {
        viewModel.onStartClick()
    }

    override fun invoke() {
        clickStart()
    }
}
