/*
 * Forwards a quests reward to SpinTheWheelViewModel.showReward so that the spin reward is
 * displayed.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dialog.spinthewheel.SpinTheWheelViewModel
import com.galdavex.android.dto.quests.QuestsReward

class ShowSpinReward(private val _this_: SpinTheWheelViewModel) : Function1<QuestsReward, Unit> {
    override fun invoke(reward: QuestsReward) {
        return _this_.showReward(reward)
    }
}
