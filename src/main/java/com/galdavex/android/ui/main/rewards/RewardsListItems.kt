package com.galdavex.android.ui.main.rewards

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.quests.Quest
import com.galdavex.android.dto.quests.QuestStatus
import com.galdavex.android.dto.quests.QuestsGroup
import com.galdavex.android.dto.wins.Win
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelState
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.ShimmerBox
import com.galdavex.android.widget.StyledCardButton

// The rows RewardsLazyContent draws, written from its calls: a card per win and per quest, a
// header per quest group, shimmer rows while loading and a line when a list is empty.

/** A list's empty text: secondary body text inside the content padding. */
@Composable
internal fun EmptyListText(@StringRes text: Int) {
    PawnsText(
        stringResource(text),
        Modifier.padding(PawnsTheme.dimens.contentPadding),
        color = PawnsTheme.colors.textSecondary,
        style = PawnsTheme.typography.body
    )
}

@Composable
internal fun WheelSkeletonLoader() {
    ShimmerBox(Modifier.padding(top = PawnsTheme.dimens.gap).fillMaxWidth().height(72.dp))
}

@Composable
internal fun WheelHistoryCardEmptyLayout(enabled: Boolean) {
    EmptyListText(R.string.rewards_wins_empty)
}

/** The notice above the wins (wins/widget/RewardsNotice's text), opening how to earn more. */
@Composable
internal fun QuestsCardsHeader(onNoteClick: () -> Unit) {
    StyledCardButton(
        modifier = Modifier.padding(top = PawnsTheme.dimens.gap),
        onClick = onNoteClick,
        contentPadding = PaddingValues(PawnsTheme.dimens.cardPadding)
    ) {
        PawnsText(stringResource(R.string.rewards_notice_earn), style = PawnsTheme.typography.body)
    }
}

/** One win: its title and subtitle; a click goes to the win's wheel or lucky draw. */
@Composable
internal fun WinCard(enabled: Boolean, item: Win, spinState: SpinTheWheelState, state: RewardsState, onItemClick: (Any?) -> Unit) {
    StyledCardButton(
        modifier = Modifier.padding(top = PawnsTheme.dimens.gap),
        enabled = enabled,
        onClick = { onItemClick(item) },
        contentPadding = PaddingValues(PawnsTheme.dimens.cardPadding)
    ) {
        PawnsText(item.title.orEmpty(), style = PawnsTheme.typography.bodyBold)
        item.subtitle?.let { PawnsText(it, color = PawnsTheme.colors.textSecondary, style = PawnsTheme.typography.label) }
    }
}

@Composable
internal fun QuestsSkeletonLayout(hasTopSensor: Boolean) {
    Column {
        repeat(3) { ShimmerBox(Modifier.padding(top = PawnsTheme.dimens.gap).fillMaxWidth().height(72.dp)) }
    }
}

@Composable
internal fun QuestsCardsEmptyLayout(hasTopSensor: Boolean) {
    EmptyListText(R.string.rewards_quests_empty)
}

/** A quest group's header: its title. */
@Composable
internal fun QuestsGroupSection(index: Int, group: QuestsGroup, cutOnePeriod: Boolean) {
    PawnsText(
        group.header?.title.orEmpty(),
        Modifier.padding(top = if (index == 0) PawnsTheme.dimens.gap else PawnsTheme.dimens.contentSpacing),
        style = PawnsTheme.typography.title
    )
}

/**
 * One quest: title, progress and points; a not-started quest offers start, a completed one claim.
 */
@Composable
internal fun QuestItem(
    item: Quest,
    showHowToPlay: Boolean,
    state: RewardsState,
    onItemClick: (Any?) -> Unit,
    onClaimQuestClick: (Any?) -> Unit,
    startQuestClick: (Any?) -> Unit,
) {
    StyledCardButton(
        modifier = Modifier.padding(top = PawnsTheme.dimens.gap),
        enabled = item.isClickable,
        onClick = { onItemClick(item) },
        contentPadding = PaddingValues(PawnsTheme.dimens.cardPadding)
    ) {
        PawnsText(item.title.orEmpty(), style = PawnsTheme.typography.bodyBold)
        val progress = item.progress
        if (progress.current != null && progress.required != null) {
            PawnsText("${progress.current}/${progress.required}", color = PawnsTheme.colors.textSecondary, style = PawnsTheme.typography.label)
        }
        PawnsText("${item.gems} ${stringResource(R.string.quests_currency_name)}", style = PawnsTheme.typography.label)
        val loading = state.loadingItemId == item.id
        when (item.status) {
            QuestStatus.NOT_STARTED -> if (!loading) PawnsButtonText(stringResource(R.string.rewards_quest_start), { startQuestClick(item) })
            QuestStatus.COMPLETED -> if (!loading) PawnsButtonText(stringResource(R.string.rewards_quest_claim), { onClaimQuestClick(item) })
            else -> Unit
        }
    }
}
