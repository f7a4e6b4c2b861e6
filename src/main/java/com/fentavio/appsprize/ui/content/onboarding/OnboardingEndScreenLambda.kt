/*
 * Captures style and onFinish into a composable lambda that renders OnboardingEndScreen when
 * invoked.
 */
package com.fentavio.appsprize.ui.content.onboarding

import androidx.compose.runtime.Composable
import style.StyleConfig
import completion.OnboardingEndScreen

fun onboardingEndScreen(
    style: StyleConfig,
    onFinish: () -> Unit
): @Composable () -> Unit = {
    OnboardingEndScreen(style, onFinish)
}
