/*
 * Connects the qualification screen to its Hilt-provided view model by collecting the view model's
 * public state as Compose state and forwarding each screen callback to a view-model method, so the
 * screen itself only renders state and reports events.
 */
package com.galdavex.android.ui.main.surveys.qualification

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

/**
 * Serves as navigation destination content; the back stack entry argument is never read.
 */
val QualificationScreenRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel: QualificationViewModel = hiltViewModel()
    val uiState by viewModel.publicState.collectAsState()

    QualificationScreen(
        uiState = uiState,
        onCloseClick = viewModel::onCloseClick,
        onBackClick = viewModel::onBackClick,
        onNextClick = viewModel::onNextClick,
        onFinishClick = { viewModel.onFinishClick() },
        onIncreaseClick = viewModel::increaseMiniReward,
        onAnswerInput = viewModel::onAnswerInput
    )
}
