/*
 * Connects the create-password screen to its Hilt view model. The route passes the
 * lifecycle-collected state and four handlers to CreatePasswordContent.createPasswordContent.
 */
package com.galdavex.android.ui.authentication.createpassword

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

/**
 * Each handler is remembered with the view model as key, so recomposition reuses the same function
 * references. The composer and a 0 are passed explicitly.
 */
val CreatePasswordScreenRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel: CreatePasswordViewModel = hiltViewModel()

    val state = viewModel.publicState.collectAsStateWithLifecycle().value

    CreatePasswordContent.createPasswordContent(
        state,
        remember(viewModel) { viewModel::onBackClick },
        remember(viewModel) { viewModel::onResetPasswordClick },
        remember(viewModel) { viewModel::onPasswordTyped },
        remember(viewModel) { viewModel::onPasswordRepeatTyped },
        currentComposer,
        0,
    )
}
