/*
 * Takes the same parameters as SectionContent and likewise passes the style config, section state
 * and content callback unchanged to AptRankDialog.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.prize.AppsPrizeStyleConfig
import rank.AptRankDialog

@Composable
internal fun SectionPreviewContent(
    viewModel: AppsPrizeStyleConfig,
    state: State<AptRankSection>,
    content: () -> Unit
) = AptRankDialog(
    viewModel = viewModel,
    state = state,
    content = content
)
