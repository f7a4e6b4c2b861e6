/*
 * Handler that asks the view model to navigate back, with no arguments.
 */
package com.galdavex.android.ui.main.earn.streak

class StreakNavigateBack(private val viewModel: StreakViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.navigateBack()
    }
}
