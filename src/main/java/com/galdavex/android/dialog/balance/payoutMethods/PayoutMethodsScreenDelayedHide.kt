package com.galdavex.android.dialog.balance.payoutMethods

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.delay

/**
 * Waits one second before calling hide on the sheet state.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun delayedHide(sheetState: SheetState) {
    delay(1000)
    sheetState.hide()
}
