/*
 * Draws the leaderboard screen in three forms: a loaded view, a shimmer skeleton shaped like it,
 * and an empty state. showLeaderboard picks one leaderboard for the selected period. It then lays
 * out the tabs, the heading, the first three entries as podium cards from showParticipantRow, the
 * rest as rows, the current participant when ranked below the list, a relative update time and two
 * buttons. No state is held here: period changes and button taps go back through callbacks, and
 * the caller passes the period and data for the next composition. showLoadingPlaceholder stacks
 * grey blocks in the same order and proportions.
 */
package com.galdavex.android.ui.main.community.leaderboard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.leaderboard.Leaderboard
import com.galdavex.android.dto.leaderboard.LeaderboardParticipant
import com.galdavex.android.dto.leaderboard.LeaderboardPeriod
import com.galdavex.android.extensions.formatDuration
import com.galdavex.android.extensions.screenPadding
import com.galdavex.android.widget.HorizontalHairLine
import com.galdavex.android.widget.ImageLabelRow
import com.galdavex.android.widget.LeaderboardRow
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsTabItem
import com.galdavex.android.widget.PawnsTabs
import com.galdavex.android.widget.ShimmerBox
import images.avatarUrl
import theme.AppTheme
import timeformat.DurationFormatter
import tokens.AppShapes
import java.time.Duration
import java.time.Instant

/**
 * Takes no data and shows the empty-state illustration above the unavailable label, so the caller
 * decides when this replaces showLeaderboard.
 */
@Composable
fun showEmptyState() = ImageLabelRow(
    imageSource = PawnsImageSource.Drawable(R.drawable.il_leaderboard_empty),
    label = stringResource(R.string.leaderboard_unavailable)
)

/**
 * The podium, list, current-participant row and update time all read pastLeaderboard, while the
 * countdown reads leaderboard directly. With pastLeaderboard null, only the tabs (when both are
 * given), the heading, the weekly texts and the buttons remain.
 */
@Composable
fun showLeaderboard(
    period: LeaderboardPeriod,
    leaderboard: Leaderboard?,
    previousLeaderboard: Leaderboard?,
    onPeriodSelect: (period: LeaderboardPeriod) -> Unit,
    onQualificationBannerClick: () -> Unit,
    onHistoryTabSelect: () -> Unit
) {
    // WEEKLY reads leaderboard and every other period reads previousLeaderboard. For example,
    // ALL_TIME with previousLeaderboard null shows no entries even when leaderboard is loaded.
    val pastLeaderboard = if (period == LeaderboardPeriod.WEEKLY) {
        leaderboard
    } else {
        previousLeaderboard
    }
    Column(
        modifier = Modifier.screenPadding().fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tabs appear only when both leaderboards are non-null, so with either missing the period
        // cannot be switched from here. selectedTabIndex is the enum ordinal, so the highlight is
        // right only while WEEKLY and ALL_TIME are declared in the same order as the two tabs
        // below.
        if (leaderboard != null && previousLeaderboard != null) {
            PawnsTabs(
                selectedTabIndex = period.ordinal,
                tabs = listOf(
                    PawnsTabItem(R.string.leaderboard_weekly_segment) { onPeriodSelect(LeaderboardPeriod.WEEKLY) },
                    PawnsTabItem(R.string.leaderboard_all_time_segment) { onPeriodSelect(LeaderboardPeriod.ALL_TIME) }
                )
            )
        }
        val text = if (period == LeaderboardPeriod.WEEKLY) {
            stringResource(R.string.leaderboard_weekly_title)
        } else {
            stringResource(R.string.leaderboard_all_time_title)
        }
        Text(
            text,
            Modifier.padding(top = AppTheme.dimens.spacingLarge),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headline
        )
        // The description and countdown appear only for the weekly period; the all-time view goes
        // straight from the heading to the entries.
        if (period == LeaderboardPeriod.WEEKLY) {
            Text(
                stringResource(R.string.leaderboard_weekly_description),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body
            )
            Row(
                modifier = Modifier.padding(top = AppTheme.dimens.spacingLarge),
                horizontalArrangement = Arrangement.Center
            ) {
                PawnsImage(
                    Modifier.size(AppTheme.dimens.iconSmall),
                    PawnsImageSource.Drawable(R.drawable.ic_clock),
                    ColorFilter.tint(AppTheme.colors.iconSecondary)
                )
                // The countdown is formatted from leaderboard.timeLeft with a DurationFormatter
                // built from the current context. If leaderboard or timeLeft is null, the string
                // resource receives an empty argument, so the label still shows with no value.
                Text(
                    stringResource(
                        R.string.leaderboard_weekly_time_left,
                        leaderboard?.timeLeft?.formatDuration(DurationFormatter(LocalContext.current), true, false) ?: ""
                    ),
                    Modifier.padding(start = AppTheme.dimens.spacingMedium),
                    style = AppTheme.typography.bodySmall
                )
            }
        }
        val participants = pastLeaderboard?.participants
        // The podium needs at least one entry. Every card uses weight(1f), so one or two entries
        // widen to fill the row. Bottom alignment lets the taller first-place card rise above the
        // others.
        if (!participants.isNullOrEmpty()) {
            Row(
                modifier = Modifier.padding(top = AppTheme.dimens.spacingLarge).fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
                verticalAlignment = Alignment.Bottom
            ) {
                // Podium order: second, first, third
                participants.take(3).sortedBy {
                    // Only the first three list entries are taken, whatever their place values.
                    // The key maps place 2 to 0, place 1 to 1 and anything else to 2, and sortedBy
                    // is stable. So places 1, 2, 3 render as 2, 1, 3, and two entries sharing key
                    // 2 keep their list order.
                    when (it.place) {
                        2 -> 0
                        1 -> 1
                        else -> 2
                    }
                }.forEach { participant ->
                    showParticipantRow(participant)
                }
            }
        }
        // The bordered list appears only with more than three entries; drop(3) passes everything
        // after the podium to LeaderboardRow. A row is highlighted when its participant equals
        // currentParticipant, so a participant inside the top three gets no highlighted row.
        if ((participants?.size ?: 0) > 3) {
            Column(
                modifier = Modifier
                    .padding(top = AppTheme.dimens.spacingLarge)
                    .border(1.dp, AppTheme.colors.border, AppShapes.medium)
                    .padding(vertical = AppTheme.dimens.spacingMedium),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall)
            ) {
                participants?.drop(3)?.forEach { participant ->
                    LeaderboardRow(participant, participant == pastLeaderboard?.currentParticipant)
                }
            }
        }
        // The comparison is against the last entry's place, or 0 when the list is null or empty.
        // For example, a last listed place of 10 and a current place of 42 adds a separate
        // highlighted row, while a current place of 7 adds nothing here.
        pastLeaderboard?.currentParticipant?.let { currentParticipant ->
            // Shown separately only when ranked below the listed participants
            if (currentParticipant.place > (participants?.lastOrNull()?.place ?: 0)) {
                // The hairline separates this row from a list above it; with no entries the row
                // stands alone.
                if (!participants.isNullOrEmpty()) {
                    HorizontalHairLine(AppTheme.dimens.spacingMedium)
                }
                LeaderboardRow(currentParticipant, true)
            }
        }
        // Elapsed time is shown in the largest whole unit: 26 hours gives toDays() 1 and a day
        // value, 90 minutes gives toHours() 1, and 45 seconds falls to the else branch. An
        // updatedAt in the future makes the duration negative, so every check fails and it also
        // reads as just now.
        pastLeaderboard?.updatedAt?.let { updatedAt ->
            val duration = Duration.between(updatedAt, Instant.now())
            val (hasTime, value) = when {
                duration.toDays() > 0 -> true to "${duration.toDays()} ${stringResource(R.string.common_time_day_short)}"
                duration.toHours() > 0 -> true to "${duration.toHours()} ${stringResource(R.string.common_time_hour_short)}"
                duration.toMinutes() > 0 -> true to "${duration.toMinutes()} ${stringResource(R.string.common_time_minute_short)}"
                else -> false to stringResource(R.string.leaderboard_updated_now)
            }
            // hasTime picks the format. A number with its unit goes into leaderboard_updated_at,
            // while the leaderboard_updated_now text is passed as the argument of
            // leaderboard_updated_at_now.
            val text = stringResource(
                if (hasTime) R.string.leaderboard_updated_at else R.string.leaderboard_updated_at_now,
                value
            )
            Text(
                text,
                Modifier.padding(top = AppTheme.dimens.spacingLarge),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.caption
            )
        }
        // Both buttons share the secondary style and wrap their text, and the centred spacing
        // keeps them together as a pair. The first calls onHistoryTabSelect and the second calls
        // onQualificationBannerClick.
        Row(
            modifier = Modifier.padding(top = AppTheme.dimens.spacingMedium),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall, Alignment.CenterHorizontally)
        ) {
            PawnsButton(
                R.string.leaderboard_history_button,
                onHistoryTabSelect,
                backgroundColor = AppTheme.colors.buttonSecondary,
                textStyle = AppTheme.typography.label,
                fullWidth = false
            )
            PawnsButton(
                R.string.leaderboard_banner_title,
                onQualificationBannerClick,
                backgroundColor = AppTheme.colors.buttonSecondary,
                textStyle = AppTheme.typography.label,
                fullWidth = false
            )
        }
    }
}

/**
 * Draws one podium card. As a RowScope extension it can use weight(1f), so each card takes an
 * equal share of the podium row; it can only be called inside a Row.
 */
@Composable
fun RowScope.showParticipantRow(
    participant: LeaderboardParticipant
) {
    // Place 1 gets its own colour and all other places share one. The gradient fades that colour
    // from the top edge into a fully transparent background colour toward the bottom.
    val placeColor = if (participant.place == 1) {
        AppTheme.colors.podiumFirst
    } else {
        AppTheme.colors.podiumOther
    }
    Box(
        modifier = Modifier
            .weight(1f)
            .background(
                Brush.verticalGradient(
                    0f to placeColor,
                    1f to AppTheme.colors.background.copy(alpha = 0f)
                ),
                AppShapes.medium
            )
            .padding(
                start = AppTheme.dimens.spacingMedium,
                top = AppTheme.dimens.spacingMedium,
                end = AppTheme.dimens.spacingMedium,
                bottom = AppTheme.dimens.spacingLarge
            )
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The avatar box is 80.dp tall for place 1 and 48.dp otherwise. With the parent row
            // aligned to the bottom, this height difference is what makes the winner's card stand
            // taller.
            Box(
                modifier = Modifier.fillMaxWidth().height(if (participant.place == 1) 80.dp else 48.dp),
                contentAlignment = Alignment.Center
            ) {
                // avatarUrl builds the image address from participant.avatar, and the default
                // avatar drawable is given as the fallback source.
                PawnsImage(
                    Modifier.fillMaxSize(),
                    PawnsImageSource.Url(
                        avatarUrl(participant.avatar),
                        PawnsImageSource.Drawable(R.drawable.ic_avatar_default)
                    )
                )
            }
            // Name and score are each held to one ellipsized line, so long values cannot wrap and
            // make one card taller than its neighbours.
            Text(
                participant.name,
                Modifier.padding(top = AppTheme.dimens.spacingSmall),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.label
            )
            Text(
                participant.score,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.caption
            )
        }
        // Places 1 to 3 get a badge and any other place gets none. The icon is a later child of
        // the Box, so it draws over the card's top-end corner. Color.Unspecified keeps the
        // drawable's own colours, and the null description marks it as decorative for
        // accessibility.
        val placeIcon = when (participant.place) {
            1 -> R.drawable.ic_leaderboard_place_1
            2 -> R.drawable.ic_leaderboard_place_2
            3 -> R.drawable.ic_leaderboard_place_3
            else -> null
        }
        if (placeIcon != null) {
            Icon(
                painterResource(placeIcon),
                null,
                Modifier.align(Alignment.TopEnd),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Draws a fixed skeleton from top to bottom: a tab bar, heading, description and countdown bars,
 * three podium cards, seven list rows, then the update caption and two button shapes. It takes no
 * input, so the number of blocks never varies.
 */
@Composable
fun showLoadingPlaceholder() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This 40.dp block stands in for the tab bar and uses the same screenPadding as the loaded
        // column.
        ShimmerBox(Modifier.screenPadding().fillMaxWidth().height(40.dp), AppShapes.medium)
        ShimmerBox(Modifier.padding(top = AppTheme.dimens.spacingLarge).fillMaxWidth(0.6f).height(20.dp))
        ShimmerBox(Modifier.padding(top = AppTheme.dimens.spacingSmall).fillMaxWidth(0.45f).height(18.dp))
        ShimmerBox(Modifier.padding(top = AppTheme.dimens.spacingLarge).fillMaxWidth(0.25f).height(16.dp))
        Row(
            modifier = Modifier.screenPadding().padding(top = AppTheme.dimens.spacingLarge).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
            verticalAlignment = Alignment.Bottom
        ) {
            // Index 1 is the middle card, matching the podium where first place sits in the
            // centre. It gets the larger 80.dp box and 64.dp circle, against 48.dp and 40.dp for
            // the side cards.
            repeat(3) { index ->
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .background(AppTheme.colors.placeholder.copy(alpha = 0.25f), AppShapes.medium)
                        .padding(AppTheme.dimens.spacingLarge),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier.size(if (index == 1) 80.dp else 48.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        ShimmerBox(
                            Modifier.size(if (index == 1) 64.dp else 40.dp),
                            CircleShape,
                            AppTheme.colors.placeholderHighlight
                        )
                    }
                    ShimmerBox(Modifier.fillMaxWidth().height(12.dp), AppShapes.small)
                    ShimmerBox(
                        Modifier.padding(top = AppTheme.dimens.spacingSmall).fillMaxWidth(0.5f).height(8.dp),
                        AppShapes.small
                    )
                }
            }
        }
        Column(
            modifier = Modifier
                .screenPadding()
                .padding(top = AppTheme.dimens.spacingExtraLarge)
                .fillMaxWidth()
                .border(1.dp, AppTheme.colors.border, AppShapes.medium)
                .padding(vertical = AppTheme.dimens.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall)
        ) {
            // Each of the seven fixed rows holds a 24.dp circle, a 40.dp circle, a name bar in a
            // weighted middle section and two stacked short bars at the end.
            repeat(7) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .padding(start = AppTheme.dimens.spacingLarge, end = AppTheme.dimens.spacingLarge),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ShimmerBox(Modifier.size(24.dp), CircleShape)
                    ShimmerBox(Modifier.padding(start = AppTheme.dimens.spacingMedium).size(40.dp), CircleShape)
                    // weight(1f) gives the middle section the space left after the fixed circles
                    // and the wrap-width end column. The 0.6 fraction of the inner bar then
                    // applies to that remaining width.
                    Row(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .padding(horizontal = AppTheme.dimens.spacingMedium),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ShimmerBox(Modifier.fillMaxWidth(0.6f).height(12.dp), AppShapes.small)
                    }
                    Column(
                        modifier = Modifier.wrapContentWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        ShimmerBox(
                            Modifier.padding(top = AppTheme.dimens.spacingSmall).height(12.dp).width(24.dp),
                            AppShapes.small
                        )
                        ShimmerBox(
                            Modifier.padding(top = AppTheme.dimens.spacingSmall).height(12.dp).width(32.dp),
                            AppShapes.small
                        )
                    }
                }
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ShimmerBox(
                Modifier.padding(top = AppTheme.dimens.spacingLarge).fillMaxWidth(0.4f).height(12.dp),
                AppShapes.small
            )
            // Two bars side by side stand in for the two buttons. Their 0.15 and 0.3 fractions are
            // taken from the width this row is offered by the centred column.
            Row(
                modifier = Modifier.padding(top = AppTheme.dimens.spacingLarge),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge, Alignment.CenterHorizontally)
            ) {
                ShimmerBox(Modifier.fillMaxWidth(0.15f).height(12.dp), AppShapes.small)
                ShimmerBox(Modifier.fillMaxWidth(0.3f).height(12.dp), AppShapes.small)
            }
        }
    }
}
