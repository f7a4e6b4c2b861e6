/*
 * Packages a QuestsViewModel as a no-argument callback. It closes overlays and then navigates to
 * the points wallet screen with the ModalQuestSpendPoints screen key.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PointsClickFunction(
    receiver: QuestsViewModel,
) : FunctionReferenceImpl(
    0,
    receiver,
    QuestsViewModel::class.java,
    "onPointsClick",
    "onPointsClick()V",
    0,
), Function0<Unit> {
    override fun invoke() {
        val receiver = this.receiver as QuestsViewModel
        // Overlays are dismissed before navigating, the same order as navArgsEvent's SPEND_POINTS
        // branch.
        receiver.dismissOverlays()
        receiver.navigator.navigate(Screen.QuestsPointsWallet(ConfluenceScreenKeys.ModalQuestSpendPoints), null)
    }
}
