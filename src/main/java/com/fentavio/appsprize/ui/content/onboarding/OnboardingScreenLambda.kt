/*
 * Captures style and onResult into a composable lambda that calls showOnboardingScreen, which
 * receives the Boolean callback.
 */
package com.fentavio.appsprize.ui.content.onboarding

import androidx.compose.runtime.Composable
import style.StyleConfig
import prompt.showOnboardingScreen

fun onboardingScreen(
    style: StyleConfig,
    onResult: (Boolean) -> Unit
): @Composable () -> Unit = {
    showOnboardingScreen(style, onResult)
}
