/*
 * Holds three optional Lottie composition specs, named start, loop and end.
 */
package com.galdavex.android.dto

import com.airbnb.lottie.compose.LottieCompositionSpec

data class SplashAnimations(
    val start: LottieCompositionSpec?,
    val loop: LottieCompositionSpec?,
    val end: LottieCompositionSpec?,
)
