package com.galdavex.android.dialog.balance.payoutMethods

import androidx.compose.material3.SheetState

import kotlinx.coroutines.delay

/**
 * Waits one second before calling c on the sheet state.
 */
suspend fun delayedHide(sheetState: SheetState) {
    delay(1000)
    sheetState.c()
}
