package com.galdavex.android.ui.main.streak

import com.galdavex.android.navigator.navigateBack

class NavigateBackAction(
    private val viewModel: StreakViewModel,
) : () -> Unit {
    override fun invoke() {
        // Runs synchronously on the calling thread, unlike the launching click actions.
        viewModel.appNavigator.navigateBack()
    }
}
