/*
 * Handles back by closing the innermost open level: first the selected question, then the selected
 * category, and only when neither is set it navigates back through AppNavigator.
 */
package com.galdavex.android.ui.main.profile.profiling

import com.galdavex.android.navigator.AppNavigator

internal class ProfilingDetailsBackClick(
    private val viewModel: ProfilingDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        if (viewModel.publicState.value.selectedQuestion != null) {
            viewModel.setState(viewModel.publicState.value.copy(selectedQuestion = null))
        } else if (viewModel.publicState.value.selectedCategory != null) {
            viewModel.setState(viewModel.publicState.value.copy(selectedCategory = null))
        } else {
            AppNavigator.navigateBack(viewModel.appNavigator)
        }
    }
}
