/*
 * Plays the sound for the end of a spin from the option the wheel landed on: the failure sound for
 * a NOTHING option, and the success sound for every other type.
 */
package com.galdavex.android.dialog.spinthewheel

import com.galdavex.android.dto.quests.QuestsRewardOption
import com.galdavex.android.dto.quests.QuestsRewardType
import com.galdavex.android.manager.SoundManager

internal class FinishSpinSoundAction(
    private val viewModel: SpinTheWheelViewModel,
    private val spinnedOption: QuestsRewardOption,
) {

    suspend operator fun invoke() {
        if (spinnedOption.type == QuestsRewardType.NOTHING) {
            viewModel.soundManager.play(SoundManager.Sound.SPIN_THE_WHEEL_FAILURE)
        } else {
            viewModel.soundManager.play(SoundManager.Sound.SUCCESS)
        }
    }

}
