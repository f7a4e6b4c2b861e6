/*
 * Sets the shared showModal flag to true before calling g() on the sheet state, so the flag is
 * already set while g() suspends.
 */
package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun openSheet(
    sheetState: SheetState,
    showModal: MutableState<Boolean>
) {
    showModal.value = true
    sheetState.g()
}
