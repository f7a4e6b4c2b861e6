/*
 * Hosts the profile screen as a Compose UI inside a fragment. It reads three state flows and hands
 * them, a lazy list state and the profile view model's click handlers to Content: the profile view
 * model scoped to this fragment, a streak view model from the home navigation graph, and the main
 * view model. On each resume it reloads the streak, and reloads achievements only once the profile
 * state reports its first load.
 */
package com.galdavex.android.ui.main.profile

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.extensions.navGraphViewModels
import com.galdavex.android.manager.attachScrollEffect
import com.galdavex.android.ui.main.profile.streak.StreakViewModel

import kotlinx.coroutines.Dispatchers

import screens.Content

class ProfileFragment : BaseFragment() {

    override val screenKey = ConfluenceScreenKeys.ScreenProfile

    private val viewModel by viewModels<ProfileViewModel>()
    /**
     * Obtained through navGraphViewModels keyed by Screen.GraphHome, unlike the fragment-scoped
     * viewModels delegate above.
     */
    private val streakViewModel by navGraphViewModels<StreakViewModel>(Screen.GraphHome)

    @Composable
    override fun GetContent() {
        // Collect the states from different view models
        val profileState by viewModel.state.collectAsState(Dispatchers.Main.immediate)
        // Dispatchers.Main.immediate skips a redispatch when collection already runs on the main
        // thread.
        val streakState by streakViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val mainState by mainViewModel.state.collectAsState(Dispatchers.Main.immediate)

        // Scroll state for handling list scrolling
        val scrollState = rememberLazyListState()

        // This scope belongs to the composition, so any coroutine started in it is cancelled when
        // GetContent leaves composition.
        val coroutineScope = rememberCoroutineScope()

        // Connect the list to the fragment's scroll events
        LaunchedEffect(Unit) {
            // With Unit as key, the effect runs once per entry into composition, not on every
            // recomposition.
            attachScrollEffect(scrollEvents, scrollState, coroutineScope)
        }

        Content(
            state = profileState,
            streakState = streakState,
            mainState = mainState,
            listState = scrollState,
            onStreakClick = viewModel::onStreakClick,
            onSettingsClick = viewModel::onSettingsClick,
            onAvatarEditClick = viewModel::onAvatarEditClick,
            onNicknameEditClick = viewModel::onNicknameEditClick,
            onProfilingDetailsClick = viewModel::onProfilingDetailsClick,
            onStatsPeriodClick = viewModel::onStatsPeriodClick,
            onStatsItemClick = viewModel::onStatsItemClick,
            onAchievementClick = viewModel::onAchievementClick,
            onAchievementViewAllClick = viewModel::onAchievementViewAllClick,
        )
    }

    override fun onResume() {
        super.onResume()
        // Refresh achievements once the first load has happened
        with(viewModel) {
            // Reads the current state value, so a resume that comes before the first load finishes
            // skips this call.
            if (state.value.isInitiallyLoaded) {
                getAchievements()
            }
        }
        // Unlike achievements, the streak is requested on every resume, with no guard.
        streakViewModel.getStreak()
    }
}
