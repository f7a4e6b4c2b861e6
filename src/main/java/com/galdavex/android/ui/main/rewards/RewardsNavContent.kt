/*
 * Builds the rewards destination from two view models, RewardsViewModel and SpinTheWheelViewModel,
 * both scoped to the home graph's back stack entry, so their state outlives this destination. Both
 * states are collected and passed to RewardsScreen along with click callbacks. Each resume runs
 * RewardsTabRefresh. Each change of the active tab dismisses the snackbar, scrolls both lists to
 * the top and, on the wins tab, loads the wheels. Navigation arguments go to NavArgsEventHandler
 * together with a saveable flag. While a tab other than wins is shown, back returns to the wins
 * tab instead of leaving the screen.
 */
package com.galdavex.android.ui.main.rewards

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.quests.Quest
import com.galdavex.android.dto.rewards.RewardsTab
import com.galdavex.android.navigator.ScreenViewOnResume
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import com.galdavex.android.activity.MainActivity
import app.navigation.LocalNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The view model owners are remembered with backStackEntry as the key, so the home graph entry is
 * looked up again only when this destination's entry changes.
 */
internal val RewardsNavContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val snackbarManager = (LocalContext.current as MainActivity).briefMessageManager
    val wonPrizesLazyGridState = rememberLazyListState()
    val giveawaysLazyState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Both view models are shared through the home graph's back stack entry.
    val navController = LocalNavController.current
    val viewModel = hiltViewModel<RewardsViewModel>(
        viewModelStoreOwner = remember(backStackEntry) { navController.getBackStackEntry(Screen.GraphHome) },
    )
    val spinTheWheelNavController = LocalNavController.current
    val spinTheWheelViewModel = hiltViewModel<SpinTheWheelViewModel>(
        viewModelStoreOwner = remember(backStackEntry) { spinTheWheelNavController.getBackStackEntry(Screen.GraphHome) },
    )
    val state = viewModel.state.collectAsState(Dispatchers.Main.immediate)
    val spinState = spinTheWheelViewModel.state.collectAsState(Dispatchers.Main.immediate)
    LifecycleEventEffect(
        Lifecycle.Event.ON_RESUME,
        onEvent = RewardsTabRefresh(viewModel, spinTheWheelViewModel, state),
    )
    ScreenViewOnResume(backStackEntry, ::ScreenViewTracker)
    LaunchedEffect(state.value.wins, spinState.value.wheelItems) {
        // This reruns whenever the wins or the wheels change, so spin wins are paired with the
        // current wheels again. For example, a paid spin win drops out of the wins tab once a free
        // or video spin appears.
        viewModel.updateWinItems(state.value.wins, spinState.value.wheelItems)
    }
    LaunchedEffect(state.value.activeTab) {
        // The snackbar may be null, and then there is nothing to dismiss.
        snackbarManager.snackbar?.dismiss()
        // The scrolls run in the composition's scope rather than the effect's, so a quick second
        // tab change, which restarts this effect, does not cancel them.
        coroutineScope.launch {
            wonPrizesLazyGridState.scrollToItem(0)
            giveawaysLazyState.scrollToItem(0)
        }
        if (state.value.activeTab == RewardsTab.WINS) {
            // The wheels are needed only here, because updateWinItems pairs spin wins with these
            // wheel items.
            spinTheWheelViewModel.loadWheels()
        }
    }
    val argsConsumed = rememberSaveable(backStackEntry) { mutableStateOf(false) }
    LaunchedEffect(backStackEntry) {
        // The effect is keyed on the entry, so it runs once for each entry. argsConsumed is saved
        // across recreation for that entry.
        NavArgsEventHandler(backStackEntry, argsConsumed, viewModel, spinTheWheelViewModel).invoke()
    }
    val showWeeklyPrizesViewComposable = state.value.activeTab != RewardsTab.WINS
    BackHandler(
        enabled = showWeeklyPrizesViewComposable,
        onBack = { viewModel.onTabClick(RewardsTab.WINS) },
    )
    RewardsScreen(
        state = state.value,
        spinTheWheelState = spinState.value,
        wonPrizesLazyGridState = wonPrizesLazyGridState,
        giveawaysLazyState = giveawaysLazyState,
        onTabClick = TabChangeHandler(viewModel),
        onGemsClick = viewModel::onGemsClick,
        onGemsHistoryHide = { viewModel.hideGemsHistory() },
        // A wheel win opens the wheel, a lucky draw win its draw and, when lost, the loss dialog.
        onSpinWheelClick = { win -> RewardsWinsHandler(0, spinTheWheelViewModel, viewModel)(win) },
        onQuestClick = { quest -> viewModel.onQuestClick(quest as Quest) },
        onClaimQuestClick = { quest -> ClaimQuestHandler(viewModel)(quest as Quest) },
        onStartQuestClick = { quest -> StartQuestHandler(viewModel)(quest as Quest) },
    )
}
