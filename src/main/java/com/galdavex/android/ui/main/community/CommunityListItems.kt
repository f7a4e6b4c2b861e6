package com.galdavex.android.ui.main.community

import androidx.compose.foundation.horizontalScroll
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
import com.galdavex.android.ui.main.rewards.EmptyListText
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.SelectableItem
import com.galdavex.android.widget.ShimmerBox
import com.galdavex.android.widget.StyledCardButton
import com.galdavex.android.ui.main.community.invite.State as InviteState
import com.galdavex.android.ui.main.community.leaderboard.State as LeaderboardState

// The rows the invite and leaderboard lists draw, written from their calls
// (CommunityInviteLazyColumnContent, CommunityLeaderboardLazyColumnContent) and from
// InviteComposablesKt's inviteBanner / inviteLinkRow.

/** inviteBanner: the referral code in the banner text; the whole card opens the gifts. */
@Composable
internal fun InviteBannerContent(state: InviteState, onBannerClick: () -> Unit) {
    StyledCardButton(
        modifier = Modifier.padding(top = PawnsTheme.dimens.gap).fillMaxWidth(),
        onClick = onBannerClick,
        contentPadding = PaddingValues(PawnsTheme.dimens.cardPadding)
    ) {
        PawnsText(stringResource(R.string.community_invite_banner, state.affiliateCode.orEmpty()), style = PawnsTheme.typography.body)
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
        InviteLinkRow(stringResource(R.string.generic_link), state.referralLink.orEmpty(), onShareLinkClick)
        InviteLinkRow(stringResource(R.string.invite_code_title), state.affiliateCode.orEmpty(), onAffiliateCodeClick)
    }
}

// inviteLinkRow: the title, the value in the remaining width (one line) and the copy button.
@Composable
private fun InviteLinkRow(title: String, value: String, onCopyClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(top = PawnsTheme.dimens.gap),
        horizontalArrangement = Arrangement.spacedBy(PawnsTheme.dimens.gap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PawnsText(title, color = PawnsTheme.colors.textSecondary, style = PawnsTheme.typography.label, wrap = true)
        PawnsText(value, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis, style = PawnsTheme.typography.body)
        PawnsButtonText(stringResource(R.string.common_copy), onCopyClick)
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
        shareKitState.targets.forEach { target ->
            PawnsButtonText(target.name.lowercase(), { if (target == ShareTarget.QR) onQrClick() else onTargetClick(target) })
        }
    }
}

@Composable
internal fun HowItWorksContent(onHowItWorksClick: () -> Unit) {
    PawnsButtonText(stringResource(R.string.how_it_works), onHowItWorksClick, Modifier.padding(top = PawnsTheme.dimens.contentSpacing))
}

@Composable
internal fun LeaderboardLoadingPlaceholders() {
    Column {
        repeat(5) { ShimmerBox(Modifier.padding(top = PawnsTheme.dimens.gap).fillMaxWidth().height(48.dp)) }
    }
}

@Composable
internal fun LeaderboardEmptyContent() {
    EmptyListText(R.string.community_leaderboard_empty)
}

/**
 * The period tabs, the selected period's participants (place, name, score) with the current
 * participant below them, and the legend and history actions.
 */
@Composable
internal fun LeaderboardCompleteContent(
    state: LeaderboardState,
    onPeriodClick: (LeaderboardPeriod) -> Unit,
    onHowItWorksClick: () -> Unit,
    onHistoryClick: () -> Unit,
) {
    val leaderboard = if (state.currentPeriod == LeaderboardPeriod.WEEKLY) state.weekly else state.allTime
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(top = PawnsTheme.dimens.gap)) {
            SelectableItem(R.string.leaderboard_weekly_segment, state.currentPeriod == LeaderboardPeriod.WEEKLY) {
                onPeriodClick(LeaderboardPeriod.WEEKLY)
            }
            SelectableItem(R.string.leaderboard_all_time_segment, state.currentPeriod == LeaderboardPeriod.ALL_TIME) {
                onPeriodClick(LeaderboardPeriod.ALL_TIME)
            }
        }
        leaderboard?.participants?.forEach { LeaderboardRow(it) }
        leaderboard?.currentParticipant?.let { LeaderboardRow(it) }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            PawnsButtonText(stringResource(R.string.leaderboard_legend_title), onHowItWorksClick)
            PawnsButtonText(stringResource(R.string.leaderboard_history_title), onHistoryClick)
        }
    }
}

@Composable
private fun LeaderboardRow(participant: LeaderboardParticipant) {
    Row(
        Modifier.fillMaxWidth().padding(top = PawnsTheme.dimens.gap),
        horizontalArrangement = Arrangement.spacedBy(PawnsTheme.dimens.gap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PawnsText("${participant.place}", style = PawnsTheme.typography.bodyBold, wrap = true)
        PawnsText(participant.name, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis, style = PawnsTheme.typography.body)
        PawnsText(participant.score, style = PawnsTheme.typography.bodyBold, wrap = true)
    }
}
