/*
 * Navigation-graph entry for the forgot-password screen: it gets the Hilt view model from the
 * current ViewModelStoreOwner, failing with an error if none is provided, collects its state with
 * lifecycle awareness and hands state and callbacks to the screen content.
 */
package com.galdavex.android.ui.authentication.forgotpassword

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

/**
 * Callbacks are remembered per view model so their identity stays stable across recompositions.
 */
val ForgotPasswordNavComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel: ForgotPasswordViewModel = hiltViewModel(
        viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    )
    val state by viewModel.publicState.collectAsStateWithLifecycle()

    ForgotPasswordContent.forgotPasswordContent(
        state,
        remember(viewModel) { viewModel::onBackClick },
        remember(viewModel) { viewModel::onSendResetLinkClick },
        remember(viewModel) { viewModel::onEmailTyped },
        currentComposer,
        0,
    )
}
