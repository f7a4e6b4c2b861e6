/*
 * Copies the current gem count from each gems update into the screen state and keeps every other
 * field.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import com.galdavex.android.dto.gems.Gems

class SpinTheWheelGemsUpdater(private val viewModel: SpinTheWheelViewModel) : suspend (Gems) -> Unit {
    override suspend fun invoke(gems: Gems) {
        viewModel.setState(viewModel.publicState.value.copy(gems = gems.current))
    }
}
