/*
 * Packages a QuestsViewModel as a no-argument callback that switches the quests screen to the
 * AVAILABLE tab.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.dto.quests.QuestsTab
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EarnMoreClickFunction(
    receiver: QuestsViewModel,
) : FunctionReferenceImpl(
    0,
    receiver,
    QuestsViewModel::class.java,
    "onEarnMoreClick",
    "onEarnMoreClick()V",
    0,
), Function0<Unit> {
    /**
     * Passes false as setTab's second argument, where navArgsEvent passes true.
     */
    override fun invoke() {
        (this.receiver as QuestsViewModel).setTab(QuestsTab.AVAILABLE, false)
    }
}
