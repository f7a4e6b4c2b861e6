/*
 * Draws the splash screen as a vertical gradient whose bottom colour drifts over
 * splashTimeAtLeast. When custom animations are configured and none of them failed, it also plays
 * a Lottie sequence with a subtitle that depends on the start flow. Playback works as a small
 * state machine: currentComposition moves from start to loop to end, and currentProgress points at
 * the matching animateLottieCompositionAsState result. Each of those states plays only while its
 * composition is current. A finished flag joins the view model's allLoaded with the position in
 * the sequence and drives onFinished. The default wave stands in until every configured custom
 * part has loaded.
 */
package com.galdavex.android.ui.splash

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.galdavex.android.R
import com.galdavex.android.dto.InitialFlowType
import com.galdavex.android.extensions.toDp
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors
import com.galdavex.android.theme.PawnsTheme as AppTheme

@Composable
internal fun SplashScreen(
    state: SplashState,
    onFinished: () -> Unit,
    onStartAnimationReady: () -> Unit,
) {
    // Default looping wave; it is the loop part whenever the custom parts cannot all play yet.
    val infiniteWave = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_splash_wave_loop))
    val animations = state.customSplashAnimations
    val isReady = state.allLoaded

    val startUp = animations?.start?.let { rememberLottieComposition(it) }
    val loopUp = animations?.loop?.let { rememberLottieComposition(it) }
    val endUp = animations?.end?.let { rememberLottieComposition(it) }

    var isGradientAnimated by remember { mutableStateOf(false) }
    // The tween runs linearly from splashGradientStart to splashGradientEnd over splashTimeAtLeast
    // milliseconds, and starts only when the effect below flips the flag on first composition.
    val gradientBottomColor by animateColorAsState(
        targetValue = if (isGradientAnimated) {
            LocalAppColors.current.splashGradientEnd
        } else {
            LocalAppColors.current.splashGradientStart
        },
        animationSpec = tween(
            durationMillis = state.splashTimeAtLeast.toInt(),
            easing = LinearEasing,
        ),
        label = "gradientBottomColor",
    )
    LaunchedEffect(Unit) {
        isGradientAnimated = true
    }

    // A part that is not configured has a null result, so it counts as not failed. If any
    // configured part fails, or no animations are configured, only the gradient is drawn.
    if (animations != null && startUp?.isFailure != true && loopUp?.isFailure != true && endUp?.isFailure != true) {
        // Fades the animation layer in from transparent, once, with the default animation spec.
        val contentAlpha = remember { Animatable(0f) }
        LaunchedEffect(Unit) {
            contentAlpha.animateTo(1f)
        }
        // The subtitle fades in over 400 ms (animateWidgetsFadeIn).
        val widgetsFadeIn = remember { Animatable(0f) }
        LaunchedEffect(Unit) {
            animateWidgetsFadeIn(widgetsFadeIn)
        }
        // The animation's measured size (SplashLambda 0).
        var animationSize by remember { mutableStateOf(IntSize.Zero) }
        // The start flow's subtitle (SplashSubtitleProvider 1): none for the default flow or none.
        val subtitle by remember(state.initialFlow?.type) {
            derivedStateOf {
                when (state.initialFlow?.type) {
                    InitialFlowType.SURVEYS -> R.string.splash_subtitle_surveys
                    InitialFlowType.OFFERS -> R.string.splash_subtitle_offers
                    InitialFlowType.DEFAULT, null -> null
                }
            }
        }

        // Custom animations are used only once every configured part has loaded; otherwise the default wave loops.
        val playCustom = state.isCustomSplashActive && startUp?.value != null &&
            (animations.loop == null || loopUp?.value != null) &&
            (animations.end == null || endUp?.value != null)

        // Outside custom playback, start and end are null, so the wave is the only part and the
        // sequence never leaves it.
        val start = if (playCustom) startUp else null
        val loop = if (playCustom) loopUp else infiniteWave
        val end = if (playCustom) endUp else null
        // Without a loop part the start animation repeats until the splash can finish.
        val repeatStart = playCustom && loop == null

        // Keyed on playCustom, so when all custom parts finish loading, the sequence restarts at
        // the custom start part.
        var currentComposition by remember(playCustom) { mutableStateOf(start ?: loop) }
        // The animation is centred when no start flow is set and bottom-centred otherwise.
        val animationAlignment by remember(state.initialFlow?.type) {
            derivedStateOf {
                if (state.initialFlow?.type == null) Alignment.Center else Alignment.BottomCenter
            }
        }

        // isComplete becomes true when loading of the start part ends; start is null outside
        // custom playback, so onStartAnimationReady is called only there.
        LaunchedEffect(start?.isComplete) {
            if (start?.isComplete == true) {
                onStartAnimationReady()
            }
        }

        // All three states exist at once, but only the one whose composition is current plays; the
        // switch checks below read their progress.
        val startState = animateLottieCompositionAsState(
            start?.value,
            isPlaying = currentComposition == start,
            iterations = if (repeatStart) LottieConstants.IterateForever else 1,
        )
        val loopState = animateLottieCompositionAsState(
            loop?.value,
            isPlaying = currentComposition == loop,
            iterations = LottieConstants.IterateForever,
        )
        val endState = animateLottieCompositionAsState(
            end?.value,
            isPlaying = currentComposition == end,
        )

        // Holds the state object, not a number, so the drawing lambda always reads the part that
        // is current; like currentComposition, it resets with playCustom.
        var currentProgress by remember(playCustom) { mutableStateOf(if (start != null) startState else loopState) }

        // Nothing finishes until allLoaded is true. With only a repeating start, it finishes at
        // 0.95 of a cycle. With the default wave or no end part, it finishes as soon as the loop
        // is showing. With both loop and end, it finishes when the end part reaches 1.0.
        val finished = isReady && (
            repeatStart && currentComposition == start && startState.progress >= 0.95 ||
                end == null && loop == null && currentComposition == start && startState.progress >= 1.0 ||
                end == null && currentComposition == loop ||
                end != null && loop != null && currentComposition == end && endState.progress >= 1.0
            )

        AppTheme {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    LocalAppColors.current.splashGradientStart,
                                    gradientBottomColor,
                                ),
                            ),
                        ),
            ) {
                // Progress is passed as a lambda, so the animation reads each frame's value from
                // whichever state currentProgress holds.
                LottieAnimation(
                    composition = currentComposition?.value,
                    progress = { currentProgress.progress },
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(contentAlpha.value)
                        .onSizeChanged { animationSize = it },
                    alignment = animationAlignment,
                )
                // The subtitle (AnimatedTitleContent) sits 80 dp under the centred animation, in
                // the title style.
                AnimatedContent(
                    targetState = subtitle,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .alpha(widgetsFadeIn.value),
                    label = "splashSubtitle",
                ) { subtitleRes ->
                    if (subtitleRes != null) {
                        // The composition is fitted into the view, so it is drawn no taller than
                        // the view's width allows at its own aspect ratio.
                        val bounds = currentComposition?.value?.bounds
                        // Worked example: a view of 1080x2000 px and bounds of 360x240 give
                        // 1080*240/360 = 720, and min(2000, 720) = 720. Integer division
                        // truncates. A zero bounds width skips the division, and before the first
                        // measure the size is zero, so the result is 0.
                        val animationHeight = if (bounds == null || bounds.width() == 0) {
                            animationSize.height
                        } else {
                            minOf(animationSize.height, animationSize.width * bounds.height() / bounds.width())
                        }
                        PawnsText(
                            text = stringResource(subtitleRes),
                            modifier = Modifier
                                .padding(top = animationHeight.toDp() + 80.dp)
                                .height(80.dp),
                            color = LocalAppColors.current.textPrimary,
                            style = LocalTextStyles.current.title,
                            padding = null,
                        )
                    }
                }
            }
        }

        // When a loop exists, start plays once, so its progress stops at 1.0. The effect runs when
        // this block enters composition, and the switch itself makes the condition false again, so
        // the switch happens once.
        if (loop != null && startState.progress >= 1.0 && currentComposition == start) {
            LaunchedEffect(Unit) {
                currentComposition = loop
                currentProgress = loopState
            }
        }

        // The loop repeats forever, so its progress wraps from 1.0 back to 0. Checking for 0.95
        // catches the tail of a cycle, so the end part starts near a loop boundary, and only once
        // allLoaded is true.
        if (end != null && currentComposition == loop && loopState.progress >= 0.95 && isReady) {
            LaunchedEffect(Unit) {
                currentComposition = end
                currentProgress = endState
            }
        }

        // Relaunches whenever finished changes, so onFinished runs each time it turns true.
        LaunchedEffect(finished) {
            if (finished) {
                onFinished()
            }
        }
    } else {
        // Fallback without any animation: only the gradient, whose bottom colour still drifts.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                LocalAppColors.current.splashGradientStart,
                                gradientBottomColor,
                            ),
                        ),
                    ),
        )
    }
}
