/*
 * Reports that an offers grid entry was shown, along with whether it has any offers.
 */
package com.galdavex.android.ui.main.earn.grid

import androidx.compose.runtime.State
import com.galdavex.android.dto.grid.GridEntry
import com.galdavex.android.ui.main.earn.EarnUiState

private fun notifyOffersShown(
    state: EarnUiState,
    onShown: (GridEntry, Boolean) -> Unit,
    item: GridEntry,
    offers: State<List<Any>?>
) {
    // Nothing is reported while loading; a null or empty list reports false.
    if (state.isOffersLoading) return
    onShown(item, !offers.value.isNullOrEmpty())
}
