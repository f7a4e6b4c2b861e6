/*
 * Only when the sheet state's c() reports Hidden, this sets both the status and navigation bars to
 * lightBrandColor and passes the focus manager to a_2.q; in any other state it does nothing.
 */
package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.X_2
import androidx.compose.ui.focus.g_2
import systembars.SystemBarColors
import systemui.SystemUiController

private suspend fun hideSheetEffects(
    sheetState: X_2,
    systemUiController: SystemUiController,
    lightBrandColor: Long,
    localFocusManager: g_2,
) {
    if (sheetState.c() == ModalBottomSheetValue.Hidden) {
        SystemBarColors.setStatusBarColor(systemUiController, lightBrandColor)
        SystemBarColors.setNavigationBarColor(systemUiController, lightBrandColor)
        androidx.privacysandbox.ads.adservices.java.internal.a_2.q(localFocusManager)
    }
}
