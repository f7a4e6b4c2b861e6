/*
 * Draws the rows of the community screen's invite and leaderboard lists from already-loaded state
 * (InviteState, ShareKitState, LeaderboardState), passing every tap straight to the callbacks it
 * is given. The invite side is a banner card, a link title, two copyable value rows, the share
 * targets and a how-it-works button. The leaderboard side has three bodies, for loading, empty and
 * loaded data. LeaderboardCompleteContent picks one board from state.currentPeriod, puts its first
 * three participants on the podium through PodiumParticipant, lists the rest with LeaderboardRow
 * and adds the current participant when ranked below them. The only state kept here is the share
 * row's scroll position.
 */
package com.galdavex.android.ui.main.community

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.navigation.TimeNaming
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.extensions.formatDuration
import com.galdavex.android.extensions.imageUrl
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.widget.LeaderboardRow
import com.galdavex.android.widget.PawnsDivider
import com.galdavex.android.widget.PawnsImage
import java.time.Duration
import java.time.Instant
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dialog.sharekit.ShareKitState
import com.galdavex.android.dto.ShareTarget
import com.galdavex.android.dto.leaderboard.LeaderboardParticipant
import com.galdavex.android.dto.leaderboard.LeaderboardPeriod
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.SelectableItem
import com.galdavex.android.widget.ShimmerBox
import com.galdavex.android.widget.StyledCardButton
import com.galdavex.android.ui.main.community.invite.State as InviteState
import com.galdavex.android.ui.main.community.leaderboard.State as LeaderboardState

// The rows the invite and leaderboard lists draw, as their callers use them
// (CommunityInviteLazyColumnContent, CommunityLeaderboardLazyColumnContent) and as
// InviteComposablesKt's inviteBanner / inviteLinkRow do.

/** inviteBanner: the illustration beside the referral code's text; the whole card opens the gifts. */
@Composable
internal fun InviteBannerContent(state: InviteState, onBannerClick: () -> Unit) {
    StyledCardButton(
        modifier = Modifier.padding(top = PawnsTheme.dimens.gap).fillMaxWidth(),
        onClick = onBannerClick,
        contentPadding = PaddingValues(PawnsTheme.dimens.cardPadding)
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            PawnsImage(Modifier.padding(end = PawnsTheme.dimens.spacingLarge), PawnsImageSource.Drawable(R.drawable.il_invite_friends))
            // A null affiliateCode is formatted into the banner as an empty string, so the card
            // and its text still show without a code.
            PawnsText(
                stringResource(R.string.community_invite_banner, state.affiliateCode.orEmpty()),
                Modifier.padding(top = PawnsTheme.dimens.spacingSmall),
                style = PawnsTheme.typography.body
            )
        }
    }
}

@Composable
internal fun InviteLinkTitle() {
    PawnsText(
        stringResource(R.string.community_invite_link_title),
        Modifier.padding(top = PawnsTheme.dimens.contentSpacing),
        style = PawnsTheme.typography.title
    )
}

/** The invite link and the invite code, each in an inviteLinkRow with its copy action. */
@Composable
internal fun InviteLinkContent(state: InviteState, onShareLinkClick: () -> Unit, onAffiliateCodeClick: () -> Unit) {
    Column {
        // Both rows are drawn even when referralLink or affiliateCode is null: orEmpty leaves the
        // value blank while its copy button still calls the given callback.
        InviteLinkRow(stringResource(R.string.generic_link), state.referralLink.orEmpty(), onShareLinkClick)
        InviteLinkRow(stringResource(R.string.invite_code_title), state.affiliateCode.orEmpty(), onAffiliateCodeClick)
    }
}

// inviteLinkRow: the title, the value in the remaining width (one line) and the 28dp copy icon button.
@Composable
private fun InviteLinkRow(title: String, value: String, onCopyClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(top = PawnsTheme.dimens.gap),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title has no weight, so the Row measures it and the icon box before the value.
        PawnsText(
            title,
            Modifier.padding(end = PawnsTheme.dimens.spacingMedium),
            color = PawnsTheme.colors.textSecondary,
            style = PawnsTheme.typography.label,
            wrap = true
        )
        // With weight(1f) the value gets only the width left after the title and the 28dp box, on
        // one line, so a long link is cut with an ellipsis rather than pushing the copy button off
        // the row.
        PawnsText(value, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis, style = PawnsTheme.typography.body)
        // Modifier order matters: the clip comes before the click handling so anything it draws
        // stays inside buttonShape, and the padding comes last, so the whole 28dp square is
        // tappable while the icon is inset by spacingSmall on each side.
        Box(
            Modifier.padding(start = PawnsTheme.dimens.spacingMedium).size(28.dp)
                .clip(PawnsShapes.buttonShape)
                .clickableThrottled(onClick = onCopyClick)
                .background(PawnsTheme.colors.background, PawnsShapes.buttonShape)
                .padding(PawnsTheme.dimens.spacingSmall)
        ) {
            Icon(painterResource(R.drawable.ic_copy), null)
        }
    }
}

@Composable
internal fun InviteShareTitle() {
    PawnsText(
        stringResource(R.string.community_invite_share_title),
        Modifier.padding(top = PawnsTheme.dimens.contentSpacing),
        style = PawnsTheme.typography.title
    )
}

/** The share kit's targets; the QR target opens the QR code. */
@Composable
internal fun InviteShareContent(
    getShareText: () -> String,
    shareKitState: ShareKitState,
    onTargetClick: (ShareTarget) -> Unit,
    onQrClick: () -> Unit,
) {
    // Scrolls sideways: the targets are wider than a phone, and the last ones (qr, more) would lie
    // out of reach past the screen's edge.
    Row(
        Modifier.fillMaxWidth().padding(top = PawnsTheme.dimens.gap).horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(PawnsTheme.dimens.gap),
    ) {
        // Each target becomes a text button labelled with its enum name in lowercase, in the order
        // shareKitState lists them; ShareTarget.QR goes to onQrClick, so onTargetClick never
        // receives QR from this row.
        shareKitState.targets.forEach { target ->
            PawnsButtonText(target.name.lowercase(), { if (target == ShareTarget.QR) onQrClick() else onTargetClick(target) })
        }
    }
}

@Composable
internal fun HowItWorksContent(onHowItWorksClick: () -> Unit) {
    PawnsButtonText(stringResource(R.string.how_it_works), onHowItWorksClick, Modifier.padding(top = PawnsTheme.dimens.contentSpacing))
}

/**
 * showLoadingPlaceholder: the loaded board's shape while it loads: tabs, title, description, time
 * left, the three podium columns (the middle one, first place's, taller), seven rows, the update
 * line and the two actions.
 */
@Composable
internal fun LeaderboardLoadingPlaceholders() {
    val dimens = PawnsTheme.dimens
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Under a full-width 40dp tab bar, the bar widths are fractions of the column: 0.6, 0.45
        // and 0.25 for the title, description and time left.
        ShimmerBox(Modifier.fillMaxWidth().height(40.dp), PawnsShapes.medium)
        ShimmerBox(Modifier.padding(top = dimens.spacingLarge).fillMaxWidth(0.6f).height(20.dp))
        ShimmerBox(Modifier.padding(top = dimens.spacingSmall).fillMaxWidth(0.45f).height(18.dp))
        ShimmerBox(Modifier.padding(top = dimens.spacingLarge).fillMaxWidth(0.25f).height(16.dp))
        // Bottom alignment lines the three columns up at their base, so the middle column, taller
        // because of its bigger avatar slot, rises above its neighbours.
        Row(
            Modifier.padding(top = dimens.spacingLarge).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacingMedium),
            verticalAlignment = Alignment.Bottom
        ) {
            // Index 1 is the middle column, matching the loaded podium's second, first, third
            // order, so only it gets the 80dp slot; the side columns get 48dp.
            repeat(3) { index ->
                val avatar = if (index == 1) 80.dp else 48.dp
                // weight(1f) gives each column a third of the row width left after the two
                // spacingMedium gaps; the translucent placeholder fill marks the column's card.
                Column(
                    Modifier.weight(1f)
                        .background(PawnsTheme.colors.placeholder.copy(alpha = 0.25f), PawnsShapes.medium)
                        .padding(dimens.spacingLarge),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(Modifier.size(avatar), contentAlignment = Alignment.Center) {
                        // The if binds to the right side of the subtraction, so the circle is 80 -
                        // 16 = 64dp in the middle and 48 - 8 = 40dp at the sides, centred in its
                        // slot.
                        ShimmerBox(Modifier.size(avatar - if (index == 1) 16.dp else 8.dp), CircleShape, PawnsTheme.colors.placeholderHighlight)
                    }
                    ShimmerBox(Modifier.fillMaxWidth().height(12.dp))
                    ShimmerBox(Modifier.padding(top = dimens.spacingSmall).fillMaxWidth(0.5f).height(8.dp))
                }
            }
        }
        // The bordered block matches the list below the podium; its rows are fixed at seven,
        // whatever the loaded board holds.
        Column(
            Modifier.padding(top = dimens.spacingExtraLarge).fillMaxWidth()
                .border(1.dp, PawnsTheme.colors.border, PawnsShapes.medium)
                .padding(vertical = dimens.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(dimens.spacingSmall)
        ) {
            repeat(7) {
                // Each 48dp row has a 24dp circle, a 40dp circle, a name bar in the weighted
                // middle width and two short stacked bars at the end.
                Row(
                    Modifier.fillMaxWidth().height(48.dp).padding(horizontal = dimens.spacingLarge),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ShimmerBox(Modifier.size(24.dp), CircleShape)
                    ShimmerBox(Modifier.padding(start = dimens.spacingMedium).size(40.dp), CircleShape)
                    Box(Modifier.weight(1f).padding(horizontal = dimens.spacingMedium)) {
                        ShimmerBox(Modifier.fillMaxWidth(0.6f).height(12.dp))
                    }
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        ShimmerBox(Modifier.padding(top = dimens.spacingSmall).height(12.dp).width(24.dp))
                        ShimmerBox(Modifier.padding(top = dimens.spacingSmall).height(12.dp).width(32.dp))
                    }
                }
            }
        }
        // Then come the update-time line and, at 0.15 and 0.3 of the width, the two action
        // buttons.
        ShimmerBox(Modifier.padding(top = dimens.spacingLarge).fillMaxWidth(0.4f).height(12.dp))
        Row(Modifier.padding(top = dimens.spacingLarge), horizontalArrangement = Arrangement.spacedBy(dimens.spacingLarge)) {
            ShimmerBox(Modifier.fillMaxWidth(0.15f).height(12.dp))
            ShimmerBox(Modifier.fillMaxWidth(0.3f).height(12.dp))
        }
    }
}

/** showEmptyState: the illustration with why there is no leaderboard. */
@Composable
internal fun LeaderboardEmptyContent() {
    Column(Modifier.fillMaxWidth().padding(top = PawnsTheme.dimens.contentSpacing), horizontalAlignment = Alignment.CenterHorizontally) {
        PawnsImage(source = PawnsImageSource.Drawable(R.drawable.il_leaderboard_empty))
        PawnsText(
            stringResource(R.string.leaderboard_unavailable),
            Modifier.padding(top = PawnsTheme.dimens.spacingMedium),
            color = PawnsTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = PawnsTheme.typography.body
        )
    }
}

/**
 * showLeaderboard: the period tabs (when both periods are there), the period's title, the weekly
 * description and time left, the first three on the podium (second, first, third), the rest in a
 * bordered list, the current participant below them when ranked lower, when the ranks were
 * updated, and the legend and history actions.
 */
@Composable
internal fun LeaderboardCompleteContent(
    state: LeaderboardState,
    onPeriodClick: (LeaderboardPeriod) -> Unit,
    onHowItWorksClick: () -> Unit,
    onHistoryClick: () -> Unit,
) {
    // Any period other than WEEKLY selects the all-time board, and either board may be null; with
    // no board, the title, the weekly lines and the two action buttons still render.
    val weekly = state.currentPeriod == LeaderboardPeriod.WEEKLY
    val leaderboard = if (weekly) state.weekly else state.allTime
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The period tabs appear only when both boards are loaded; with one board there is nothing
        // to switch to, and state.currentPeriod alone decides which title shows.
        if (state.weekly != null && state.allTime != null) {
            Row(Modifier.fillMaxWidth().padding(top = PawnsTheme.dimens.gap)) {
                // A tap always reports its period, including the one already selected; whether
                // that causes a reload is up to onPeriodClick.
                SelectableItem(R.string.leaderboard_weekly_segment, weekly) { onPeriodClick(LeaderboardPeriod.WEEKLY) }
                SelectableItem(R.string.leaderboard_all_time_segment, !weekly) { onPeriodClick(LeaderboardPeriod.ALL_TIME) }
            }
        }
        PawnsText(
            stringResource(if (weekly) R.string.leaderboard_weekly_title else R.string.leaderboard_all_time_title),
            Modifier.padding(top = PawnsTheme.dimens.spacingLarge),
            textAlign = TextAlign.Center,
            style = PawnsTheme.typography.headline
        )
        // The description and the time-left row belong to the weekly view only.
        if (weekly) {
            PawnsText(stringResource(R.string.leaderboard_weekly_description), textAlign = TextAlign.Center, style = PawnsTheme.typography.body)
            Row(Modifier.padding(top = PawnsTheme.dimens.spacingLarge), verticalAlignment = Alignment.CenterVertically) {
                PawnsImage(
                    Modifier.size(PawnsTheme.dimens.iconSmall),
                    PawnsImageSource.Drawable(R.drawable.ic_clock),
                    ColorFilter.tint(PawnsTheme.colors.iconSecondary)
                )
                // The weekly board's time left, whichever list is shown; none leaves the value empty.
                PawnsText(
                    stringResource(
                        R.string.leaderboard_weekly_time_left,
                        state.weekly?.timeLeft?.formatDuration(TimeNaming(LocalContext.current), true, false) ?: ""
                    ),
                    Modifier.padding(start = PawnsTheme.dimens.spacingMedium),
                    style = PawnsTheme.typography.bodySmall
                )
            }
        }
        // This is null when the selected board is null; a null or empty list draws neither podium
        // nor list.
        val participants = leaderboard?.participants
        if (!participants.isNullOrEmpty()) {
            Row(
                Modifier.padding(top = PawnsTheme.dimens.spacingLarge).fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(PawnsTheme.dimens.spacingMedium),
                verticalAlignment = Alignment.Bottom
            ) {
                // Takes the first three in list order, not the three lowest places, then orders
                // them by place 2, 1, then anything else. For places [1, 2, 3] the columns read 2,
                // 1, 3; for [1, 2] they read 2, 1; sortedBy is stable, so entries with the same
                // key keep their order.
                participants.take(3).sortedBy { if (it.place == 2) 0 else if (it.place == 1) 1 else 2 }.forEach { PodiumParticipant(it) }
            }
        }
        // The bordered list exists only past three participants: with ten, the 4th to 10th entries
        // in list order go here, after the podium's three.
        if ((participants?.size ?: 0) > 3) {
            Column(
                Modifier.padding(top = PawnsTheme.dimens.spacingLarge)
                    .border(1.dp, PawnsTheme.colors.border, PawnsShapes.medium)
                    .padding(vertical = PawnsTheme.dimens.spacingMedium),
                verticalArrangement = Arrangement.spacedBy(PawnsTheme.dimens.spacingSmall)
            ) {
                // A row is marked when it is equal (==) to currentParticipant, so the current
                // participant is highlighted in place when within the list.
                participants?.drop(3)?.forEach { LeaderboardRow(it, it == leaderboard?.currentParticipant) }
            }
        }
        leaderboard?.currentParticipant?.let { current ->
            // Shown apart only when ranked below the listed participants.
            if (current.place > (participants?.lastOrNull()?.place ?: 0)) {
                // The divider separates the extra row from the podium or list only when something
                // was drawn above; with no participants, the row appears alone.
                if (!participants.isNullOrEmpty()) {
                    PawnsDivider(Modifier.padding(vertical = PawnsTheme.dimens.spacingMedium))
                }
                // Example: if the last listed entry has place 10, a current place of 15 adds this
                // row, while 7 adds nothing here; with no list, any place above 0 qualifies.
                LeaderboardRow(current, true)
            }
        }
        leaderboard?.updatedAt?.let { updatedAt ->
            // The largest whole unit since the update; under a minute (or ahead) reads "now".
            val since = Duration.between(updatedAt, Instant.now())
            // Each toX value truncates, and the first unit above zero wins: 25 hours gives 1 day,
            // 1 h 59 min gives 1 hour, and 59 s gives no value and the now text. Instant.now() is
            // read during composition, so the label changes only when this recomposes.
            val value = when {
                since.toDays() > 0 -> "${since.toDays()} ${stringResource(R.string.common_time_day_short)}"
                since.toHours() > 0 -> "${since.toHours()} ${stringResource(R.string.common_time_hour_short)}"
                since.toMinutes() > 0 -> "${since.toMinutes()} ${stringResource(R.string.common_time_minute_short)}"
                else -> null
            }
            // A value fills leaderboard_updated_at; without one, leaderboard_updated_now is
            // formatted into leaderboard_updated_at_now.
            PawnsText(
                if (value != null) stringResource(R.string.leaderboard_updated_at, value)
                else stringResource(R.string.leaderboard_updated_at_now, stringResource(R.string.leaderboard_updated_now)),
                Modifier.padding(top = PawnsTheme.dimens.spacingLarge),
                color = PawnsTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = PawnsTheme.typography.caption
            )
        }
        // The legend and history buttons sit at opposite ends and show whether or not a board
        // loaded.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            PawnsButtonText(stringResource(R.string.leaderboard_legend_title), onHowItWorksClick)
            PawnsButtonText(stringResource(R.string.leaderboard_history_title), onHistoryClick)
        }
    }
}

// showParticipantRow: one podium column (first place taller, in its own colour) with the avatar,
// name and score, and the medal of places 1 to 3 at its top end.
@Composable
private fun RowScope.PodiumParticipant(participant: LeaderboardParticipant) {
    // First place gets podiumFirst; every other place, including places outside 1 to 3, gets
    // podiumOther.
    val placeColor = if (participant.place == 1) PawnsTheme.colors.podiumFirst else PawnsTheme.colors.podiumOther
    // The column's fill fades from placeColor at the top to a fully transparent background colour
    // at the bottom, and its bottom padding is spacingLarge against spacingMedium on the other
    // sides.
    Box(
        Modifier.weight(1f)
            .background(Brush.verticalGradient(0f to placeColor, 1f to PawnsTheme.colors.background.copy(alpha = 0f)), PawnsShapes.medium)
            .padding(PawnsTheme.dimens.spacingMedium, PawnsTheme.dimens.spacingMedium, PawnsTheme.dimens.spacingMedium, PawnsTheme.dimens.spacingLarge)
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // First place gets an 80dp-high avatar slot and the others 48dp, which makes the
            // first-place column taller; the image fills the slot's full width.
            Box(Modifier.fillMaxWidth().height(if (participant.place == 1) 80.dp else 48.dp), contentAlignment = Alignment.Center) {
                PawnsImage(
                    Modifier.fillMaxSize(),
                    PawnsImageSource.Url(participant.avatar.imageUrl(), PawnsImageSource.Drawable(R.drawable.ic_avatar_default))
                )
            }
            PawnsText(
                participant.name, Modifier.padding(top = PawnsTheme.dimens.spacingSmall),
                textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1, style = PawnsTheme.typography.label
            )
            PawnsText(participant.score, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1, style = PawnsTheme.typography.caption)
        }
        // Places outside 1 to 3 map to null and get no medal, even when such a participant is
        // among the first three taken for the podium.
        val medal = when (participant.place) {
            1 -> R.drawable.ic_leaderboard_place_1
            2 -> R.drawable.ic_leaderboard_place_2
            3 -> R.drawable.ic_leaderboard_place_3
            else -> null
        }
        if (medal != null) {
            // Color.Unspecified keeps the drawable's own colours instead of the Icon's default
            // tint; TopEnd puts the medal at the upper end corner of the padded box.
            Icon(painterResource(medal), null, Modifier.align(Alignment.TopEnd), tint = Color.Unspecified)
        }
    }
}
