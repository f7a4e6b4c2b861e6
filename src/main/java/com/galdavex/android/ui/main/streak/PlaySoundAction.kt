package com.galdavex.android.ui.main.streak

import androidx.lifecycle.viewModelScope
import com.galdavex.android.manager.SoundManager
import kotlinx.coroutines.launch

/**
 * Implements the function type, so it can be passed directly as an onPlaySound callback.
 */
class PlaySoundAction(
    private val viewModel: StreakViewModel,
) : (SoundManager.Sound) -> Unit {
    fun onPlaySound(sound: SoundManager.Sound) {
        viewModel.viewModelScope.launch {
            onPlaySoundRoutine(viewModel, sound)
        }
    }

    override fun invoke(sound: SoundManager.Sound) {
        onPlaySound(sound)
    }
}
