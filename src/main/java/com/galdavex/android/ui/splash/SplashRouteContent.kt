package com.galdavex.android.ui.splash

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry

@Composable
fun AnimatedContentScope.SplashRouteContent(entry: NavBackStackEntry) {
    // Fails fast without a store owner, since hiltViewModel needs one to scope the view model.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel = hiltViewModel<SplashViewModel>(viewModelStoreOwner)
    val state by viewModel.publicState
        .collectAsState(Dispatchers.Main.immediate)
    val drawableEntries = rememberCoroutineScope()
    // Refreshes the app config every time the screen is resumed.
    val navigateToApp: () -> Unit = remember(drawableEntries, viewModel) {
        {
            // Runs in the composition's scope, so leaving composition cancels it, on the main thread,
            // where the view model's own loaders write the same state: a composition scope that does
            // not confine (the UI tests' one) would go on after the config call on that call's thread.
            drawableEntries.launch(Dispatchers.Main.immediate) { updateAppConfigBlock(viewModel) }
        }
    }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME, onEvent = navigateToApp)
    val splashViewModel = viewModel
    // Remembered per view model so the callbacks keep identity across recompositions.
    val navigateToApp1 = remember(splashViewModel) {
        SplashNavigateToAppReference(splashViewModel)
    }
    val splashViewModel1 = viewModel
    val onAnimationStart = remember(splashViewModel1) {
        SplashOnAnimationStartReference(splashViewModel1)
    }
    SplashScreen(state, navigateToApp1, onAnimationStart)
}
