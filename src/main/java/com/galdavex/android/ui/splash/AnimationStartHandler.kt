/*
 * Plays the start sound using the stored sound setting, then suspends for splashTimeAtLeast
 * milliseconds before marking the minimum splash time as met.
 */
package com.galdavex.android.ui.splash

import com.galdavex.android.manager.Sound
import com.galdavex.android.manager.playSound
import kotlinx.coroutines.delay

internal suspend fun SplashViewModel.handleAnimationStart() {
    soundManager.soundEnabled = preferenceStore.getData().isSoundsEnabled
    soundManager.playSound(Sound.APP_START)
    delay(publicState.value.splashTimeAtLeast)
    setState(publicState.value.copy(isWaitedEnough = true))
}
