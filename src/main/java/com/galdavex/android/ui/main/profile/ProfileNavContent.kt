/*
 * Builds the profile tab from two view models: the profile one is scoped to this back stack entry,
 * and the logged-in one is scoped to the home graph entry, which is looked up once per entry. Both
 * states are collected on the immediate main dispatcher and passed into ProfileScreen, along with
 * a list state that survives recomposition. Each click handler is remembered per view model, so
 * ProfileScreen gets the same instances on recomposition and does not rebuild its list content
 * because of them. The local context must be a BaseActivity, or the cast throws.
 */
package com.galdavex.android.ui.main.profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry
import app.navigation.LocalNavController
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.dto.Screen
import com.galdavex.android.theme.LocalAnalyticsManager
import com.galdavex.android.ui.main.LoggedInViewModel
import kotlinx.coroutines.Dispatchers

/**
 * Profile tab destination (ProfileFragment.GetContent's compose form, with the destination's
 * screen-view tracker): the profile view model belongs to this entry, the logged-in one to the
 * home graph. Each resume reports the screen view and reloads the achievements.
 */
internal val ProfileNavContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val navController = LocalNavController.current
    val homeEntry = remember(backStackEntry) { navController.getBackStackEntry(Screen.GraphHome) }
    val viewModel: ProfileViewModel = hiltViewModel(backStackEntry)
    val mainViewModel: LoggedInViewModel = hiltViewModel(homeEntry)
    val profileState by viewModel.state.collectAsState(Dispatchers.Main.immediate)
    val mainState by mainViewModel.state.collectAsState(Dispatchers.Main.immediate)
    val scrollState = rememberLazyListState()

    val analytics = LocalAnalyticsManager.current
    val activity = LocalContext.current as BaseActivity
    val onResume = remember(backStackEntry, analytics, activity) { TrackProfileScreen(backStackEntry, analytics, activity) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // Runs on every ON_RESUME of the current lifecycle owner, not only the first, so the
        // screen view is reported again each time the destination comes back to the front.
        onResume()
        // Achievements are fetched again on each resume, after the tracking call, rather than once
        // when the destination is first composed.
        viewModel.getAchievements()
    }

    ProfileScreen(
        state = profileState,
        listState = scrollState,
        loggedInState = mainState,
        onSettingsClick = remember(viewModel) { SettingsClick(viewModel) },
        onAvatarClick = remember(viewModel) { AvatarEditClick(viewModel) },
        onNicknameEditClick = remember(viewModel) { NicknameEditClick(viewModel) },
        onProfilingDetailsClick = remember(viewModel) { ProfilingDetailsClick(viewModel) },
        onCouponClick = remember(viewModel) { CouponClick(viewModel) },
        onStatsPeriodClick = remember(viewModel) { StatsPeriodClick(viewModel) },
        onStatsItemClick = remember(viewModel) { StatsItemClick(viewModel) },
        onAchievementClick = remember(viewModel) { AchievementClick(viewModel) },
        onAchievementViewAllClick = remember(viewModel) { AchievementViewAllClick(viewModel) },
    )
}
