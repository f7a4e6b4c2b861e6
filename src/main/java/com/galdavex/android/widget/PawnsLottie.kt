/*
 * Loads a Lottie composition and shows fallback content until it is available, then animates it
 * and reports loading and reaching the end through optional callbacks.
 */
package com.galdavex.android.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Plays a Lottie composition; while it cannot be loaded, content is drawn in its place. onLoaded
 * runs once the composition is ready, onFinish when the animation reaches its end.
 */
@Composable
fun PawnsLottie(
    modifier: Modifier = Modifier,
    spec: LottieCompositionSpec,
    iterations: Int = LottieConstants.IterateForever,
    contentScale: ContentScale = ContentScale.Fit,
    isPlaying: Boolean = true,
    content: @Composable () -> Unit = {},
    onFinish: (() -> Unit)? = null,
    onLoaded: (() -> Unit)? = null,
) {
    val errorHandler = remember { PawnsLottieCompositionErrorHandler() }
    // Each failed load goes to errorHandler, and its answer decides whether Lottie tries again.
    val result = rememberLottieComposition(spec, onRetry = { retries, e -> errorHandler(retries, e) })
    val composition = result.value
    if (composition == null) {
        content()
        // Returning early skips the animation state and both effects until a composition exists.
        return
    }
    val animationState = animateLottieCompositionAsState(composition, isPlaying = isPlaying, iterations = iterations)
    val loaded = remember(onLoaded) { PawnsLottieOnLoaded(onLoaded) }
    // Keyed on the composition, so loaded runs again if a new composition replaces the old one.
    LaunchedEffect(composition) { loaded() }
    if (onFinish != null) {
        val finish = remember(animationState, onFinish) { PawnsLottieOnFinish(animationState, onFinish) }
        // Relaunched on entering and on each change of isAtEnd, so finish is also called while the
        // animation is not at its end.
        LaunchedEffect(animationState.isAtEnd) { finish() }
    }
    // Progress is read inside the lambda, so each frame redraws without recomposing this function.
    LottieAnimation(composition = composition, progress = { animationState.progress }, modifier = modifier, contentScale = contentScale)
}
