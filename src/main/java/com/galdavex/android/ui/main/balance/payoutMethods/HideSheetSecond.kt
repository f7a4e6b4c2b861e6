/*
 * Delegates straight to sheetState.d(); its body matches hideSheetFirst call for call.
 */
package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideSheetSecond(sheetState: SheetState) {
    sheetState.d()
}
