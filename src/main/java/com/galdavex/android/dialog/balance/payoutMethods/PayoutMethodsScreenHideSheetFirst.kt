package com.galdavex.android.dialog.balance.payoutMethods

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Calls hide on the sheet state; suspends until that call returns.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideSheetFirst(sheetState: SheetState) {
    sheetState.hide()
}
