package com.galdavex.android.ui.main.profile.profiling

import com.galdavex.android.navigator.navigateBack

/**
 * Back steps up one level at a time: it closes the open question first, then the category, and
 * only then leaves the screen.
 */
class ProfilingDetailsBackClick(
    private val viewModel: ProfilingDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        if (viewModel.publicState.value.selectedQuestion != null) {
            viewModel.setState(viewModel.publicState.value.copy(selectedQuestion = null))
        } else if (viewModel.publicState.value.selectedCategory != null) {
            viewModel.setState(viewModel.publicState.value.copy(selectedCategory = null))
        } else {
            viewModel.appNavigator.navigateBack()
        }
    }
}
