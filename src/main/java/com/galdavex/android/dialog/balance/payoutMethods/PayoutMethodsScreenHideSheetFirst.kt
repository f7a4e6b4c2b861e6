package com.galdavex.android.dialog.balance.payoutMethods

import androidx.compose.material3.SheetState

/**
 * Calls c on the sheet state; suspends until that call returns.
 */
suspend fun hideSheetFirst(sheetState: SheetState) {
    sheetState.c()
}
