package com.galdavex.android.ui.splash

import com.galdavex.android.manager.SoundManager
import kotlinx.coroutines.delay

internal suspend fun SplashViewModel.onAnimationStart() {
    // The sound setting is applied before playing. Start is flagged only after splashTimeAtLeast.
    soundManager.soundEnabled = preferenceStore.getData().isSoundsEnabled
    soundManager.play(SoundManager.Sound.APP_START)
    delay(publicState.value.splashTimeAtLeast)
    setState(publicState.value.copy(isAnimationStart = true))
}
