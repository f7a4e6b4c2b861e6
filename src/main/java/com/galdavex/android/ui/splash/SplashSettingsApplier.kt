/*
 * Copies the session user's nickname and the stored custom-splash settings into the public state
 * in a single setState call.
 */
package com.galdavex.android.ui.splash

import com.airbnb.lottie.compose.LottieCompositionSpec
import com.galdavex.android.dto.SplashAnimations

internal suspend fun SplashViewModel.applySettingsToState() {
    val s = preferenceStore.getData()
    // Null when there is no session or it has no user, so any earlier nickname in the state is
    // overwritten with null.
    val nickname = s.session?.user?.nickname
    val splash = s.splash
    // Null, empty or whitespace-only URLs give null, so each of the start, loop and end animations
    // is independently optional.
    fun urlToAnimation(url: String?): LottieCompositionSpec.Url? =
        url
            ?.takeIf { it.isNotBlank() }
            ?.let { LottieCompositionSpec.Url(it) }
    setState(
        publicState.value.copy(
            userNickname = nickname,
            isCustomSplashActive = splash.isActive,
            customSplashAnimations =
                SplashAnimations(
                    start = urlToAnimation(splash.animationStartUrl),
                    loop = urlToAnimation(splash.animationLoopUrl),
                    end = urlToAnimation(splash.animationEndUrl),
                ),
        ),
    )
}
