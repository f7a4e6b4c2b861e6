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
 * Throws ClassCastException if this route is hosted by any activity other than MainActivity. The
 * handlers are remembered on viewModel and activity, so recomposition keeps the same instances
 * until either changes. State is collected only while the lifecycle is at least STARTED.
 */
val AuthenticationScreenRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val activity = LocalContext.current as MainActivity

    val viewModel: AuthenticationViewModel = hiltViewModel()

    val state = viewModel.publicState.collectAsStateWithLifecycle().value

    authenticationScreen(
        state = state,
        onBackClick = viewModel::onBackClick,
        onEmailTyped = viewModel::onEmailTyped,
        onPasswordTyped = viewModel::onPasswordTyped,
        onCouponTyped = viewModel::onCouponTyped,
        onReferralCodeTyped = viewModel::onReferralCodeTyped,
        onLinkClick = viewModel::onLinkClick,
        onLoginClick = viewModel::onLoginClick,
        onMissingTPIdClick = remember(viewModel, activity) { AuthenticationActionHandler(viewModel, activity, 0) },
        onRestoreEmailClick = viewModel::onRestoreEmailClick,
        onAuthTypeClick = viewModel::onAuthTypeClick,
        onReferralCodeLearnMore = remember(viewModel, activity) { AuthenticationActionHandler(viewModel, activity, 1) }
    )
}
