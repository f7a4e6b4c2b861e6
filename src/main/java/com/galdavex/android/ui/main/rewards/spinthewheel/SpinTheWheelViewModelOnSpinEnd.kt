package com.galdavex.android.ui.main.rewards.spinthewheel

import com.galdavex.android.dto.wheel.WheelRewardOption
import com.galdavex.android.dto.wheel.WheelRewardType
import com.galdavex.android.manager.SoundManager

internal suspend fun SpinTheWheelViewModel.playSpinEndSound(rewardOption: WheelRewardOption) {
    // Only FAILURE gets the failure sound; every other reward type plays SUCCESS.
    val sound = if (rewardOption.type == WheelRewardType.FAILURE) {
        SoundManager.Sound.SPIN_THE_WHEEL_FAILURE
    } else {
        SoundManager.Sound.SUCCESS
    }
    audioPlayer.play(sound)
}
