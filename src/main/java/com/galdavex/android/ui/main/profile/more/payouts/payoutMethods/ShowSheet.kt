/*
 * Suspends on the sheet state's d() and does nothing else.
 */
package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods

import androidx.compose.material.X_2

private suspend fun showSheet(sheetState: X_2) {
    sheetState.d()
}
