/*
 * Connects the authentication screen to its Hilt view model. The route collects the view model's
 * public state with lifecycle awareness and hands it to AuthenticationScreen together with handler
 * references. Signup and email-focus-lost get AuthenticationActionHandler instances built from the
 * view model, the activity and 0 or 1. Those instances are remembered, so recomposition reuses
 * them until the view model or activity changes.
 */
package com.galdavex.android.ui.authentication

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.activity.MainActivity

/**
 * The composition's context must be a MainActivity; otherwise the cast throws.
 */
val AuthenticationScreenRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val activity = LocalContext.current as MainActivity

    val viewModel: AuthenticationViewModel = hiltViewModel()

    val state = viewModel.publicState.collectAsStateWithLifecycle().value

    AuthenticationScreen(
        state = state,
        onToggleMode = viewModel::onBackClick,
        onEmailChange = viewModel::onEmailTyped,
        onPasswordChange = viewModel::onPasswordTyped,
        onCouponChange = viewModel::onCouponTyped,
        onReferralChange = viewModel::onReferralCodeTyped,
        onEvent = viewModel::onLinkClick,
        onLoginClick = viewModel::onLoginClick,
        onSignupClick = remember(viewModel, activity) { AuthenticationActionHandler(viewModel, activity, 0) },
        onForgotPassword = viewModel::onRestoreEmailClick,
        onSwitchAuthType = viewModel::onAuthTypeClick,
        onEmailFocusLost = remember(viewModel, activity) { AuthenticationActionHandler(viewModel, activity, 1) }
    )
}
