/*
 * Stores each mode value it receives as the selected mode in the screen state.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

class SpinTheWheelModeUpdater(private val viewModel: SpinTheWheelViewModel) : suspend (mode: Int) -> Unit {
    override suspend fun invoke(mode: Int) {
        viewModel.updateState { copy(selectedMode = mode) }
    }
}
