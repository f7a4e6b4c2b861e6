package com.galdavex.android.dialog.balance.payoutMethods

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

suspend fun showModalSheet(sheetState: SheetState, showModal: MutableState<Boolean>) {
    // Sets showModal before moving the sheet, so the sheet is in composition when it is moved.
    showModal.value = true
    // Open at partial height when the sheet has that anchor, otherwise fully expanded
    if (!(sheetState.c.d().a as Map<*, *>).containsKey(SheetValue.PartiallyExpanded))
        sheetState.a(SheetValue.Expanded)
    else sheetState.a(SheetValue.PartiallyExpanded)
}
