/*
 * Navigates back only when the state reports both isDone and isSaved, and otherwise does nothing.
 */
package com.galdavex.android.ui.main.earn.preferences

import androidx.compose.runtime.State
import com.galdavex.android.navigator.navigateBack

internal fun navigateBackWhenDone(
    viewModel: EarnPreferencesViewModel,
    state: State<EarnPreferencesState>,
) {
    // A state that is done but not saved leaves the screen open.
    if (state.value.isDone && state.value.isSaved) {
        viewModel.navigator.navigateBack()
    }
}
