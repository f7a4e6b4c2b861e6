/*
 * Reports that a surveys grid entry was shown, along with whether it has any surveys.
 */
package com.galdavex.android.ui.main.earn.grid

import androidx.compose.runtime.State
import com.galdavex.android.dto.grid.GridEntry
import com.galdavex.android.ui.main.earn.EarnUiState

private fun notifySurveysShown(
    state: EarnUiState,
    onShown: (GridEntry, Boolean) -> Unit,
    item: GridEntry,
    surveys: State<List<Any>?>
) {
    // Nothing is reported while loading, so a half-loaded list is never counted; a null or empty
    // list reports false.
    if (state.isSurveysLoading) return
    onShown(item, !surveys.value.isNullOrEmpty())
}
