/*
 * Renders the achievements screen by collecting the view model's state and handing it to
 * YourAchievements, together with the view model's back and achievement-click handlers.
 */
package com.galdavex.android.ui.main.profile.achievement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import kotlinx.coroutines.Dispatchers
import screens.YourAchievements

class AchievementsFragment : AchievementsBaseFragment() {
    override val screenKey = ConfluenceScreenKeys.ScreenAchievements

    private val viewModel by viewModels<AchievementsViewModel>()

    @Composable
    override fun GetContent() {
        // Collecting on the immediate main dispatcher lets values emitted on the main thread apply
        // without a re-dispatch.
        val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)

        YourAchievements(
            state = state,
            onBackClick = viewModel::onBackClick,
            onAchievementClick = viewModel::onAchievementClick
        )
    }
}
