package com.galdavex.android.ui.main.rewards.spinthewheel

import com.galdavex.android.dto.wheel.WheelRewardOption
import com.galdavex.android.dto.wheel.WheelRewardType
import com.galdavex.android.manager.Sound

internal suspend fun SpinTheWheelViewModel.playSpinEndSound(rewardOption: WheelRewardOption) {
    // Only NOTHING (no reward) gets the failure sound; every other reward type plays SUCCESS.
    val sound = if (rewardOption.type == WheelRewardType.NOTHING) {
        Sound.SPIN_THE_WHEEL_FAILURE
    } else {
        Sound.SUCCESS
    }
    soundManager.play(sound)
}
