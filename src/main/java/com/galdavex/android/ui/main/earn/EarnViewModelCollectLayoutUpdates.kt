/*
 * Copies each layout emitted by the layout use case into state, restarting on every new value.
 */
package com.galdavex.android.ui.main.earn

import kotlinx.coroutines.flow.collectLatest

internal suspend fun EarnViewModel.collectLayoutUpdates() {
    layoutUseCase.updates.collectLatest { layout ->
        setState(state.value.copy(layout = layout))
    }
}
