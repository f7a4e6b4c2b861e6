/*
 * Opens a category by storing it as selectedCategory; clicks are ignored while one is already
 * selected, and ProfilingDetailsBackClick clears it.
 */
package com.galdavex.android.ui.main.profile.profiling

import com.galdavex.android.dto.profiling.ProfilingCategory

internal class ProfilingDetailsCategoryClick(
    private val viewModel: ProfilingDetailsViewModel
) : (ProfilingCategory) -> Unit {
    override fun invoke(category: ProfilingCategory) {
        if (viewModel.publicState.value.selectedCategory == null) {
            viewModel.setState(
                viewModel.publicState.value.copy(
                    selectedCategory = category
                )
            )
        }
    }
}
