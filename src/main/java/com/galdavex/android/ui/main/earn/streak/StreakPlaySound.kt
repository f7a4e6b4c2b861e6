/*
 * Sound callback that passes the chosen sound to the view model's onPlaySound, whether called
 * through invoke or playSound.
 */
package com.galdavex.android.ui.main.earn.streak

import com.galdavex.android.manager.SoundManager

class StreakPlaySound(private val viewModel: StreakViewModel) : (SoundManager.Sound) -> Unit {

    fun playSound(sound: SoundManager.Sound) {
        viewModel.onPlaySound(sound)
    }

    override fun invoke(p1: SoundManager.Sound) {
        playSound(p1)
    }
}
