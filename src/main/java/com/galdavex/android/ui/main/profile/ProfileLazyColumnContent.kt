package com.galdavex.android.ui.main.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdavex.android.dto.achievement.Achievement
import com.galdavex.android.dto.user.UserStatsPeriod

/**
 * Lambda for Profile section in LazyColumn.
 */
internal class ProfileLazyColumnContent(
    private val profileState: State,
    private val onAvatarClick: () -> Unit,
    private val onNicknameEditClick: () -> Unit,
    private val onClick: () -> Unit,
    private val onEditClick: () -> Unit,
    private val onStatsClick: (UserStatsPeriod) -> Unit,
    private val onItemClick: (String?) -> Unit,
    private val onAchievementClick: (Achievement) -> Unit,
    private val onAchievementsClick: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The key must be unique within the whole LazyColumn. A second item keyed "TopSpacer" in
        // the same list makes Compose throw.
        scope.item("TopSpacer") {
            Spacer(Modifier.height(8.dp))
        }

        val user = profileState.user
        // A null user means the profile has not loaded yet. Every user-dependent section then
        // draws its skeleton and gets null for the user fields.
        val skeleton = user == null

        if (profileState.isAvatarSectionEnabled) {
            avatarSection(
                scope = scope,
                isProfileSkeletonVisible = skeleton,
                isAvatarEditEnabled = profileState.isAvatarEditEnabled,
                image = user?.image,
                onAvatarClick = onAvatarClick,
            )
        }
        if (profileState.isDescriptionSectionEnabled) {
            // The description section is told whether the avatar section was emitted above it.
            autoProfileDescriptionSection(
                scope = scope,
                isAvatarVisible = profileState.isAvatarSectionEnabled,
                skeleton = skeleton,
                nickname = user?.nickname,
                joinedAt = user?.joinedAt,
                onNicknameEditClick = onNicknameEditClick,
            )
        }
        if (profileState.isProfilingSectionEnabled) {
            autoProfileProfilingSection(
                scope = scope,
                skeleton = skeleton,
                profilingType = user?.demographics?.profilingType,
                onClick = onClick,
            )
        }
        // The coupon section does not depend on the user and has no skeleton. It shows whenever
        // the flag is on, even while the user is null, and its click goes to onEditClick.
        if  (profileState.isCouponEnabled) {
            profileReferralCouponSection(
                scope = scope,
                onClick = onEditClick
            )
        }
        if (profileState.isStatsSectionEnabled) {
            // The top margin applies only if avatar, description or profiling is enabled above it.
            // The coupon is not counted, so with only coupon and stats enabled there is no margin.
            statsSection(
                scope = scope,
                isNeedMargin = profileState.isAvatarSectionEnabled || profileState.isDescriptionSectionEnabled || profileState.isProfilingSectionEnabled,
                isSkeletonVisible = profileState.stats.items == null,
                stats = profileState.stats,
                onStatsClick = onStatsClick,
                onItemClick = onItemClick,
            )
        }
        if (profileState.isAchievementsSectionEnabled) {
            // Same margin rule as stats, with stats also counted. The skeleton shows while
            // achievements is null.
            achievementsSection(
                scope = scope,
                isNeedMargin = profileState.isAvatarSectionEnabled || profileState.isDescriptionSectionEnabled || profileState.isProfilingSectionEnabled || profileState.isStatsSectionEnabled,
                skeleton = profileState.achievements == null,
                achievements = profileState.achievements,
                onAchievementClick = onAchievementClick,
                onAchievementsClick = onAchievementsClick,
            )
        }
    }
}
