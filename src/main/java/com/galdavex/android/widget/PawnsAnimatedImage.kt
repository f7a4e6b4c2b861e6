/*
 * Plays a Lottie animation from a raw resource, looping it endlessly and sized by the caller's
 * modifier.
 */
package com.galdavex.android.widget

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun PawnsAnimatedImage(
    @RawRes res: Int,
    modifier: Modifier = Modifier,
) {
    // The composition stays null until the resource is parsed, so nothing is drawn at first.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(res))
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = LottieConstants.IterateForever,
    )
}
