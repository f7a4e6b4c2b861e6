/*
 * Click handler that forwards an info press to the view model's onInfoClick.
 */
package com.galdavex.android.ui.main.earn.streak

class StreakInfoClick(private val viewModel: StreakViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onInfoClick()
    }
}
