/*
 * Decodes the Quests route from a back stack entry and selects its tab on the view model. For the
 * SPEND_POINTS dialog, it also closes overlays and opens the points wallet.
 */
package com.galdavex.android.ui.main.quests

import androidx.compose.runtime.MutableState
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.quests.QuestsDialog
import navigation.BackStackEntry
import routing.decodeRoute

// Applies the screen's navigation arguments only once per entry.
fun navArgsEvent(
    backStackEntry: BackStackEntry,
    mutableState: MutableState<Boolean>,
    questsViewModel: QuestsViewModel,
) {
    if (!mutableState.value) {
        // The flag is set before decoding, so any later call with the same state does nothing,
        // even if a step below throws.
        mutableState.value = true
        val screen = decodeRoute(backStackEntry, Screen.Quests::class) as Screen.Quests
        questsViewModel.setTab(screen.tab, true)
        val dialog = screen.dialog
        if (dialog != null) {
            // SPEND_POINTS takes the same steps as PointsClickFunction.
            when (dialog) {
                QuestsDialog.SPEND_POINTS -> {
                    questsViewModel.dismissOverlays()
                    questsViewModel.navigator.navigate(Screen.QuestsPointsWallet(ConfluenceScreenKeys.ModalQuestSpendPoints), null)
                }
            }
        }
    }
}
