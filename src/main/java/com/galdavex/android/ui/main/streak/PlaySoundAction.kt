/*
 * Adapts the view model into a (Sound) -> Unit callback that launches onPlaySoundRoutine for the
 * given sound in viewModelScope.
 */
package com.galdavex.android.ui.main.streak

import androidx.lifecycle.viewModelScope
import com.galdavex.android.manager.Sound
import kotlinx.coroutines.launch

class PlaySoundAction(
    private val viewModel: StreakViewModel,
) : (Sound) -> Unit {
    fun onPlaySound(sound: Sound) {
        // The caller does not wait for the sound to finish.
        viewModel.viewModelScope.launch {
            onPlaySoundRoutine(viewModel, sound)
        }
    }

    override fun invoke(sound: Sound) {
        onPlaySound(sound)
    }
}
