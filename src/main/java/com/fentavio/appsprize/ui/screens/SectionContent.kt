/*
 * Composable that passes the style config, the rank section state and the content callback
 * unchanged to AptRankDialog.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.prize.AppsPrizeStyleConfig
import rank.AptRankDialog

@Composable
internal fun SectionContent(
    viewModel: AppsPrizeStyleConfig,
    state: State<AptRankSection>,
    content: () -> Unit
) = AptRankDialog(
    viewModel = viewModel,
    state = state,
    content = content
)
