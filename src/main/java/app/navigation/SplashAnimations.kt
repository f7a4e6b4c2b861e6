/*
 * Groups three nullable values for the splash's start, loop and end phases.
 */
package app.navigation

internal data class SplashAnimations(
    val start: com.airbnb.lottie.compose.m?,
    val loop: com.airbnb.lottie.compose.m?,
    val end: com.airbnb.lottie.compose.m?
)
