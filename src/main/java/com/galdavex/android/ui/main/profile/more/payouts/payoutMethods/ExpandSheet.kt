package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.X_2

// Moves to the half-expanded state when the sheet has an anchor for it, otherwise to fully expanded.
private suspend fun expandSheet(sheetState: X_2) {
    // The half-expanded target is only valid when the sheet has an anchor for it; short content
    // has none, so falling back to Expanded avoids animating to a missing state.
    val target = if (sheetState.b.d().a.containsKey(ModalBottomSheetValue.HalfExpanded)) ModalBottomSheetValue.HalfExpanded
    else ModalBottomSheetValue.Expanded
    X_2.b(sheetState, target)
}
