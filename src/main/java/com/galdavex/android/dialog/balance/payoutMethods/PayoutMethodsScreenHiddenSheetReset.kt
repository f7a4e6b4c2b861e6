/*
 * When the sheet's current value is Hidden, clears focus and sets the modal flag false; for any
 * other value it changes nothing.
 */
package com.galdavex.android.dialog.balance.payoutMethods

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

@OptIn(ExperimentalMaterial3Api::class)
fun hiddenSheetReset(
    sheetState: SheetState,
    localFocusManager: FocusManager,
    showModal: MutableState<Boolean>
) {
    // Only the settled currentValue is checked, not the target value.
    if (sheetState.currentValue == SheetValue.Hidden) {
        localFocusManager.clearFocus()
        showModal.value = false
    }
}
