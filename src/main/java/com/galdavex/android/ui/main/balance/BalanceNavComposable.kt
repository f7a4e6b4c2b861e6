package com.galdavex.android.ui.main.balance

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.theme.LocalAnalyticsManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.dto.Screen
import kotlinx.coroutines.Dispatchers
import app.navigation.LocalNavController

/**
 * Two taps on the payout buttons call into the shared view model, which also drives the other home
 * screens.
 */
val balanceNavComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val navController = LocalNavController.current
    // The view model is scoped to the home graph entry so it is shared across its screens
    val rootNavEntry = remember(backStackEntry) {
        // This lookup throws if the home graph entry is not on the back stack; the result is
        // cached per back stack entry.
        navController.getBackStackEntry(Screen.GraphHome)
    }

    val viewModel: BalanceViewModel = hiltViewModel<BalanceViewModel>(
        viewModelStoreOwner = rootNavEntry,
    )

    val state by viewModel.publicState.collectAsState(Dispatchers.Main.immediate)

    // The screen view is reported on every resume (the tracker NavDestinationContent puts around
    // this route).
    val analytics = LocalAnalyticsManager.current
    val activity = LocalContext.current as BaseActivity
    val onResumeTrack = remember(backStackEntry, analytics, activity) { BalanceScreenViewTracker(backStackEntry, analytics, activity) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME, onEvent = onResumeTrack)

    LaunchedEffect(Unit) {
        // This runs once each time the screen enters composition, using the balance type selected
        // at that moment.
        viewModel.syncVisibleBalance(state.balanceType)
    }

    BalanceScreen(
        state = state,
        setBalanceType = viewModel::setBalanceType,
        onBackClick = remember(viewModel) { NavigateBackAction(viewModel) },
        // PayoutMethodsClickAction, CancelRegularPayoutAction and BoostDialogAction open kit dialogs
        // (DialogComposables, BalanceSheetContent) not in the build yet: until they are, these
        // taps do nothing.
        onRequestPayoutClick = {},
        onCancelPayoutClick = {},
        onBalanceStatsGiftsClick = remember(viewModel) { ReferralGiftsOnboardingAction(viewModel) },
        onBoostClick = {},
        loadHistory = viewModel::loadHistory,
    )
}
