/*
 * Composable that passes the style config and the content callback straight to f_2.g and returns
 * its result.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.f_2
import app.prize.AppsPrizeStyleConfig

@Composable
internal fun OnBoardingScreenContent(
    viewModel: AppsPrizeStyleConfig,
    content: () -> Unit
) = f_2.g(viewModel, content)
