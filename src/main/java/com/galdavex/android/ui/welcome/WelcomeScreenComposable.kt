package com.galdavex.android.ui.welcome

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.theme.LocalAnalyticsManager
import kotlinx.coroutines.Dispatchers

/**
 * The welcome route: its screen view is tracked on resume; Google sign-in runs on the activity,
 * Facebook sign-in through the SDK's login contract, whose answer reaches [FacebookLoginCallback].
 */
@Composable
fun AnimatedContentScope.WelcomeScreenComposable(entry: NavBackStackEntry) {
    val viewModel: WelcomeViewModel = hiltViewModel<WelcomeViewModel>()
    val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)
    // The cast throws unless the screen is hosted by MainActivity.
    val activity = LocalActivity.current as MainActivity
    val analytics = LocalAnalyticsManager.current
    val trackScreenView = remember(entry, analytics, activity) { ScreenViewEventSender(entry, analytics, activity) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME, onEvent = trackScreenView)

    // The login contract hands each result to the callback manager, which calls the registered
    // callback; the launcher's own result needs nothing more.
    val callbackManager = remember { CallbackManager.Factory.create() }
    val loginContract = remember(callbackManager) { LoginManager.getInstance().createLogInActivityResultContract(callbackManager) }
    val facebookLauncher = rememberLauncherForActivityResult(loginContract) {}
    DisposableEffect(callbackManager, viewModel) {
        LoginManager.getInstance().registerCallback(callbackManager, FacebookLoginCallback(viewModel))
        onDispose { LoginManager.getInstance().unregisterCallback(callbackManager) }
    }

    WelcomeComponents.WelcomeBackground(
        state = state,
        onEmailClick = viewModel::onContinueWIthEmailClick,
        onTermsClick = viewModel::onLinkClick,
        onFacebookClick = remember(viewModel, facebookLauncher) { WelcomeSignInAction(viewModel, facebookLauncher, 1) },
        onGoogleClick = remember(viewModel, activity) { WelcomeSignInAction(viewModel, activity, 0) },
    )
}
