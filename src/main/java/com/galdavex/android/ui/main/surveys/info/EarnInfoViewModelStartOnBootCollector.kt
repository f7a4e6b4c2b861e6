/*
 * Copies each received Boolean into the view model's state as startOnBoot, keeping all other
 * fields.
 */
package com.galdavex.android.ui.main.surveys.info

internal class EarnInfoViewModelStartOnBootCollector(
    private val viewModel: EarnInfoViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        viewModel.setState(
            viewModel.state.value.copy(startOnBoot = value),
        )
    }
}
