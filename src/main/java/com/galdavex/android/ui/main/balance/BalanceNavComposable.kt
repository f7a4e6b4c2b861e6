package com.galdavex.android.ui.main.balance

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.galdavex.android.navigator.ScreenViewOnResume
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.balance.BalanceHistory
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

    ScreenViewOnResume(backStackEntry, ::BalanceScreenViewTracker)

    LaunchedEffect(Unit) {
        // This runs once each time the screen enters composition, using the balance type selected
        // at that moment.
        viewModel.syncVisibleBalance(state.balanceType)
        // The view model outlives this screen (home graph): as LoadInitialBalanceEffect does, each
        // entry drops the histories read before and reads the selected one again, so a payout
        // made meanwhile shows in it.
        viewModel.updateState { copy(regularHistory = BalanceHistory(), referralHistory = BalanceHistory()) }
        viewModel.setBalanceType(state.balanceType)
    }

    BalanceScreen(
        state = state,
        setBalanceType = viewModel::setBalanceType,
        onBackClick = remember(viewModel) { NavigateBackAction(viewModel) },
        onRequestPayoutClick = remember(viewModel) { PayoutMethodsClickAction(viewModel) },
        onCancelPayoutClick = remember(viewModel) { CancelRegularPayoutAction(viewModel) },
        onBalanceStatsGiftsClick = remember(viewModel) { ReferralGiftsOnboardingAction(viewModel) },
        onBoostClick = remember(viewModel) { BoostDialogAction(viewModel) },
        loadHistory = viewModel::loadHistory,
    )
}
