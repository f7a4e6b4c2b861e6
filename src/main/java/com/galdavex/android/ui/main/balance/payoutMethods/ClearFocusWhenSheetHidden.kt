/*
 * Suspending helper that clears focus and sets showModal to false, but only when the sheet state's
 * c() returns SheetValue.Hidden.
 */
package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun clearFocusWhenSheetHidden(
    sheetState: SheetState,
    localFocusManager: FocusManager,
    showModal: MutableState<Boolean>
) {
    // For any other SheetValue, neither focus nor showModal is touched.
    if (sheetState.c() == SheetValue.Hidden) {
        localFocusManager.clearFocus()
        showModal.value = false
    }
}
