/*
 * Each function here appends keyed items to the caller's LazyListScope. The caller chooses which
 * sections run and in what order, and passes in whether data is still loading and whether a top
 * margin is needed. Single items use fixed string keys, so each section can be added at most once
 * per list. Stats and achievements add a header, then either one shimmer item or a variable run of
 * items. ProfileRowCard is the shared tappable card for the profiling, coupon and achievement
 * rows.
 */
package com.galdavex.android.ui.main.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.AppConstants
import com.galdavex.android.R
import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.achievement.Achievement
import com.galdavex.android.dto.user.UserProfilingType
import com.galdavex.android.dto.user.UserStats
import com.galdavex.android.dto.user.UserStatsPeriod
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.extensions.imageUrl
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.IconButton
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.SelectableItem
import com.galdavex.android.widget.ShimmerBox
import com.galdavex.android.widget.StyledCardButton
import java.time.Instant
import java.time.ZoneId

// The profile list's sections, as ProfileLazyColumnContent calls them: each adds its items
// to the list, with a shimmer in place of the user's data until it has loaded.

private val avatarSize = 96.dp

/**
 * With the skeleton off and a null image, the item is still added, but its Box has no child, so
 * neither an avatar nor a shimmer is drawn.
 */
internal fun avatarSection(
    scope: LazyListScope,
    isProfileSkeletonVisible: Boolean,
    isAvatarEditEnabled: Boolean,
    image: ApiImage?,
    onAvatarClick: () -> Unit,
) {
    scope.item("Avatar") {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            val modifier = Modifier.size(avatarSize).clip(CircleShape)
            if (isProfileSkeletonVisible) {
                ShimmerBox(Modifier.size(avatarSize), CircleShape)
            } else if (image != null) {
                // onAvatarClick fires only when isAvatarEditEnabled is true; otherwise the image
                // is shown but does not react to taps.
                PawnsImage(
                    modifier.clickableThrottled(enabled = isAvatarEditEnabled, onClick = onAvatarClick),
                    source = PawnsImageSource.Url(resource = image.imageUrl())
                )
            }
        }
    }
}

internal fun autoProfileDescriptionSection(
    scope: LazyListScope,
    isAvatarVisible: Boolean,
    skeleton: Boolean,
    nickname: String?,
    joinedAt: Instant?,
    onNicknameEditClick: () -> Unit,
) {
    scope.item("Description") {
        // Top spacing applies only when the avatar item sits above; otherwise the description
        // starts flush at the top of its item.
        Column(
            Modifier.fillMaxWidth().padding(top = if (isAvatarVisible) PawnsTheme.dimens.contentSpacing else 0.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (skeleton) {
                // Two bars stand in for the nickname line and the joined line: half width at 22
                // dp, then 40% width at 14 dp.
                ShimmerBox(Modifier.fillMaxWidth(0.5f).height(22.dp))
                ShimmerBox(Modifier.padding(top = PawnsTheme.dimens.extraSmall).fillMaxWidth(0.4f).height(14.dp))
            } else {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null nickname prints as an empty string. The edit button is still shown
                    // and still calls onNicknameEditClick.
                    PawnsText(nickname.orEmpty(), style = PawnsTheme.typography.title, wrap = true)
                    IconButton(
                        Modifier.padding(start = PawnsTheme.dimens.extraSmall).testTag("Profile:NicknameEdit"),
                        drawableRes = R.drawable.ic_edit,
                        onClick = onNicknameEditClick
                    )
                }
                // With no join date, the joined line is left out entirely.
                if (joinedAt != null) {
                    // An Instant carries no zone, so the formatter is given the device's default
                    // zone to turn it into a local date. The same instant can therefore show
                    // different days on devices in different zones.
                    val date = AppConstants.isoDateFormatter.withZone(ZoneId.systemDefault()).format(joinedAt)
                    PawnsText(
                        stringResource(R.string.profile_description_joined, date),
                        color = PawnsTheme.colors.textSecondary,
                        style = PawnsTheme.typography.caption
                    )
                }
            }
        }
    }
}

internal fun autoProfileProfilingSection(
    scope: LazyListScope,
    skeleton: Boolean,
    profilingType: UserProfilingType?,
    onClick: () -> Unit,
) {
    scope.item("Profiling") {
        if (skeleton) {
            // The shimmer uses contentSpacing as its top padding and a fixed 56 dp height, while
            // the loaded card takes the gap padding from ProfileRowCard.
            ShimmerBox(Modifier.padding(top = PawnsTheme.dimens.contentSpacing).fillMaxWidth().height(56.dp))
        } else {
            ProfileRowCard(stringResource(R.string.profile_profiling_details), onClick)
        }
    }
}

internal fun profileReferralCouponSection(scope: LazyListScope, onClick: () -> Unit) {
    scope.item("Coupon") {
        ProfileRowCard(stringResource(R.string.coupon_screen_title), onClick)
    }
}

/** The stats: a header with the period tabs, then one card per stat (title and value). */
internal fun statsSection(
    scope: LazyListScope,
    isNeedMargin: Boolean,
    isSkeletonVisible: Boolean,
    stats: UserStats,
    onStatsClick: (UserStatsPeriod) -> Unit,
    onItemClick: (String?) -> Unit,
) {
    // The header is added even while stats load, so the period tabs stay visible and tappable
    // above the shimmer.
    scope.item("StatsHeader") {
        Column(Modifier.padding(top = if (isNeedMargin) PawnsTheme.dimens.extraLarge else 0.dp)) {
            PawnsText(stringResource(R.string.profile_stats_title), style = PawnsTheme.typography.title)
            Row(Modifier.fillMaxWidth().padding(top = PawnsTheme.dimens.gap)) {
                // Selection follows stats.period. A tap only reports the period through
                // onStatsClick; the highlight moves once the caller's state holds the new period.
                SelectableItem(R.string.profile_stats_weekly, stats.period == UserStatsPeriod.WEEKLY) {
                    onStatsClick(UserStatsPeriod.WEEKLY)
                }
                SelectableItem(R.string.profile_stats_all_time, stats.period == UserStatsPeriod.ALL_TIME) {
                    onStatsClick(UserStatsPeriod.ALL_TIME)
                }
            }
        }
    }
    // While loading, one 72 dp shimmer replaces all stat cards, and the early return skips the
    // card loop.
    if (isSkeletonVisible) {
        scope.item("StatsSkeleton") {
            ShimmerBox(Modifier.padding(top = PawnsTheme.dimens.gap).fillMaxWidth().height(72.dp))
        }
        return
    }
    // Keys are positional (Stat0, Stat1, ...), so items are matched across updates by index, not
    // by which stat they hold. A null list with the skeleton off adds only the header.
    stats.items.orEmpty().forEachIndexed { index, item ->
        scope.item("Stat$index") {
            // A card whose url is null or blank is shown disabled; otherwise its tap hands the url
            // to onItemClick.
            StyledCardButton(
                modifier = Modifier.padding(top = PawnsTheme.dimens.gap).fillMaxWidth(),
                enabled = !item.url.isNullOrBlank(),
                onClick = { onItemClick(item.url) },
                contentPadding = PaddingValues(PawnsTheme.dimens.cardPadding)
            ) {
                PawnsText(item.value, style = PawnsTheme.typography.title)
                PawnsText(item.title, color = PawnsTheme.colors.textSecondary, style = PawnsTheme.typography.label)
            }
        }
    }
}

/** The achievements: a header with "view all", then one card per achievement; none draws nothing. */
internal fun achievementsSection(
    scope: LazyListScope,
    isNeedMargin: Boolean,
    skeleton: Boolean,
    achievements: List<Achievement>?,
    onAchievementClick: (Achievement) -> Unit,
    onAchievementsClick: () -> Unit,
) {
    // An empty list drops the whole section, header included. A null list goes on to add the
    // header and the shimmer.
    if (achievements != null && achievements.isEmpty()) return
    scope.item("AchievementsHeader") {
        Row(
            Modifier.fillMaxWidth().padding(top = if (isNeedMargin) PawnsTheme.dimens.extraLarge else 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PawnsText(stringResource(R.string.profile_achievements_title), style = PawnsTheme.typography.title, wrap = true)
            PawnsButtonText(stringResource(R.string.common_view_all), onAchievementsClick)
        }
    }
    // The null check also lets achievements be used as non-null in the loop below. If skeleton is
    // true, only the shimmer shows, even when a list is loaded.
    if (skeleton || achievements == null) {
        scope.item("AchievementsSkeleton") {
            ShimmerBox(Modifier.padding(top = PawnsTheme.dimens.gap).fillMaxWidth().height(72.dp))
        }
        return
    }
    // Keys include each achievement's id, so two achievements with the same id make Compose throw
    // on the duplicate key.
    achievements.forEach { achievement ->
        scope.item("Achievement${achievement.id}") {
            ProfileRowCard(achievement.name) { onAchievementClick(achievement) }
        }
    }
}

/**
 * Each card carries its own top gap, which spaces consecutive rows and separates the first card
 * from the item above it.
 */
@Composable
private fun ProfileRowCard(title: String, onClick: () -> Unit) {
    StyledCardButton(
        modifier = Modifier.padding(top = PawnsTheme.dimens.gap).fillMaxWidth(),
        onClick = onClick,
        contentPadding = PaddingValues(PawnsTheme.dimens.cardPadding)
    ) {
        PawnsText(title, style = PawnsTheme.typography.bodyBold)
    }
}
