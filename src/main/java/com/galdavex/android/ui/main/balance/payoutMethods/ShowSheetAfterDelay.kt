/*
 * Waits one second with delay, then calls d() on the sheet state.
 */
package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun showSheetAfterDelay(sheetState: SheetState) {
    // If the calling coroutine is cancelled during this wait, delay throws and d() is skipped.
    delay(1000)
    sheetState.d()
}
