/*
 * Adapts SpinTheWheelController.spin to a three-argument callback: reward, next reward and
 * progress are passed through, and null is always the fourth argument. Equality follows the bound
 * controller, so two adapters around one controller compare equal.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.dialog.spinthewheel.SpinTheWheelController
import com.galdavex.android.dto.quests.QuestsReward

internal class spinWheelCompletion(private val receiver: SpinTheWheelController) : (QuestsReward, QuestsReward?, Int) -> Unit {
    override fun invoke(reward: QuestsReward, nextReward: QuestsReward?, progress: Int) {
        receiver.spin(reward, nextReward, progress, null)
    }

    // Equal when bound to the same receiver, as a function reference is.
    public override fun hashCode(): Int = receiver.hashCode()
    public override fun equals(other: Any?): Boolean = other is spinWheelCompletion && other.receiver == receiver
}
