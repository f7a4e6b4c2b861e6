/*
 * Once the sheet is hidden, it turns search off and jumps the list to the selected country with
 * zero offset.
 */
package com.galdavex.android.dialog.balance.payoutMethods

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideSheetAndScrollToSelected(
    sheetState: SheetState,
    searchManager: MutableState<Boolean>,
    listState: LazyListState,
    selectedCountryIndex: Int,
) {
    // Does nothing while the sheet is not hidden.
    if (sheetState.currentValue == SheetValue.Hidden) {
        searchManager.value = false
        listState.scrollToItem(
            selectedCountryIndex, 0
        )
    }
}
