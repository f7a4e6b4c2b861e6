package com.galdavex.android.ui.main.profile

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galdavex.android.dto.achievement.Achievement
import com.galdavex.android.dto.user.UserStatsPeriod
import com.galdavex.android.ui.main.LoggedInState
import com.galdavex.android.widget.PawnsScreenLazy

/**
 * The profile tab (ProfileContent.render on the kit): a lazy screen with the title row
 * (ProfileScreenContent: title and settings) above the profile list (ProfileLazyColumnContent).
 */
@Composable
internal fun ProfileScreen(
    state: State,
    listState: LazyListState,
    loggedInState: LoggedInState,
    onSettingsClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onNicknameEditClick: () -> Unit,
    onProfilingDetailsClick: () -> Unit,
    onCouponClick: () -> Unit,
    onStatsPeriodClick: (UserStatsPeriod) -> Unit,
    onStatsItemClick: (String?) -> Unit,
    onAchievementClick: (Achievement) -> Unit,
    onAchievementViewAllClick: () -> Unit,
) {
    // The list content is rebuilt whenever one of its captured arguments changed.
    val content = remember(
        state, onAvatarClick, onNicknameEditClick, onProfilingDetailsClick, onCouponClick, onStatsPeriodClick,
        onStatsItemClick, onAchievementClick, onAchievementViewAllClick
    ) {
        ProfileLazyColumnContent(
            state, onAvatarClick, onNicknameEditClick, onProfilingDetailsClick, onCouponClick, onStatsPeriodClick,
            onStatsItemClick, onAchievementClick, onAchievementViewAllClick
        )
    }
    PawnsScreenLazy(
        applyStatusBarsPadding = true,
        state = listState,
        header = { ProfileScreenContent(loggedInState, onSettingsClick) },
        content = content,
    )
}
