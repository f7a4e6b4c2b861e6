/*
 * Click handler that forwards a back press to the view model's onBackClick.
 */
package com.galdavex.android.ui.main.earn.streak

class StreakBackClick(private val viewModel: StreakViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onBackClick()
    }
}
