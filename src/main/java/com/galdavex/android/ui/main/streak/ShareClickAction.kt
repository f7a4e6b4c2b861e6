/*
 * Zero-argument callback that calls the view model's onShareClicked directly, launching no
 * coroutine.
 */
package com.galdavex.android.ui.main.streak

class ShareClickAction(
    private val viewModel: StreakViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onShareClicked()
    }
}
