/*
 * Forwards a spin result to SpinTheWheelViewModel.onSpinResult. The first reward, the optional
 * second reward and the Int are passed in that order, with null as the fourth argument.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dialog.spinthewheel.SpinTheWheelViewModel
import com.galdavex.android.dto.quests.QuestsReward

private class SpinWheelHandler(private val receiver: SpinTheWheelViewModel) : Function3<QuestsReward, QuestsReward?, Int, Unit> {
    override fun invoke(
        p0: QuestsReward,
        p1: QuestsReward?,
        p2: Int,
    ) {
        receiver.onSpinResult(p0, p1, p2, null)
    }
}
