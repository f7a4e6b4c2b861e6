package com.galdavex.android.ui.main.rewards

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.quests.Quest
import com.galdavex.android.dto.quests.QuestStatus
import com.galdavex.android.dto.quests.QuestsGroup
import com.galdavex.android.dto.resolveColorValue
import com.galdavex.android.dto.wheel.WheelType
import com.galdavex.android.dto.wins.Win
import com.galdavex.android.extensions.imageUrl
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelState
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.ShimmerBox
import com.galdavex.android.widget.StyledCardButton
import com.valentinilk.shimmer.shimmer
import countdown.RemainingTime
import java.time.Duration
import kotlinx.coroutines.delay

// The rows RewardsLazyContent draws, as it calls them: a card per win and per quest, a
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

/**
 * One win, as WinItem (rewards/wins/widget) and its card body (AvatarLambda kind 1)
 * draw it: a card with the win's gradient border over its image, the gradient's overlay, the
 * badges (the countdown chip, the free and video wheels' badges, a draw's entries) and a footer of
 * icon, texts and price pill. The end time comes from the free wheel's seconds left (all wheels of
 * the wheel screen wait for it), else the win's wheel's availableIn, else the win's timeLeft from
 * its load; it ticks each second while the screen is resumed, until zero. A click goes to the win's
 * wheel or lucky draw.
 */
@Composable
internal fun WinCard(enabled: Boolean, item: Win, spinState: SpinTheWheelState, state: RewardsState, onItemClick: (Any?) -> Unit) {
    // As the wins list hands them to WinItem: the wheel screen's wheel types and the
    // first TIME wheel's availableIn.
    val wheelTypes = spinState.wheelItems.map { it.type }
    val remainingSeconds = spinState.wheelItems.firstOrNull { it.type == WheelType.TIME }?.availableIn
    val wheel = item.wheel
    val useRemainingSeconds = remember(wheel, remainingSeconds) { wheel != null && remainingSeconds != null && remainingSeconds > 0 }
    val endsAt = remember(item.timeLeft, item.lastRefreshedAt, wheel?.availableIn, useRemainingSeconds) {
        when {
            useRemainingSeconds && remainingSeconds != null -> System.currentTimeMillis() + remainingSeconds * 1000L
            wheel?.availableIn != null -> System.currentTimeMillis() + wheel.availableIn * 1000L
            item.timeLeft != null -> item.lastRefreshedAt + item.timeLeft * 1000L
            else -> null
        }
    }
    var isCountdownRunning by remember { mutableStateOf(false) }
    var timeLeft by remember(endsAt) { mutableStateOf(remainingTime(endsAt)) }
    LifecycleResumeEffect(endsAt) {
        isCountdownRunning = endsAt != null
        onPauseOrDispose { }
    }
    LaunchedEffect(isCountdownRunning, endsAt) {
        if (endsAt == null) return@LaunchedEffect
        while (isCountdownRunning) {
            val left = endsAt - System.currentTimeMillis()
            timeLeft = remainingTime(endsAt)
            delay(1000)
            // Checked after publishing, so the last time shown is all zeros.
            if (left <= 0) isCountdownRunning = false
        }
    }
    val gradient = item.gradient
    StyledCardButton(
        modifier = Modifier.padding(top = PawnsTheme.dimens.gap),
        border = gradient?.resolveColorStops(false)?.let { stops ->
            // A gradient needs two stops; one colours the border plainly.
            if (stops.size > 1) BorderStroke(1.dp, Brush.horizontalGradient(*stops.toTypedArray())) else stops.firstOrNull()?.let { BorderStroke(1.dp, it.second) }
        },
        enabled = enabled,
        onClick = { onItemClick(item) },
        contentPadding = PaddingValues(0.dp)
    ) {
        WinCardContent(item, endsAt, useRemainingSeconds, wheelTypes, remainingSeconds, timeLeft)
    }
}

/** The parts of the time left to [endsAt] (negative parts as zero); none without an end. */
private fun remainingTime(endsAt: Long?): RemainingTime {
    if (endsAt == null) return RemainingTime(0, 0, 0, 0)
    val period = Duration.ofMillis(endsAt - System.currentTimeMillis())
    return RemainingTime(
        period.toDaysPart().coerceAtLeast(0).toInt(), period.toHoursPart().coerceAtLeast(0),
        period.toMinutesPart().coerceAtLeast(0), period.toSecondsPart().coerceAtLeast(0),
    )
}

/** The win card's body (AvatarLambda kind 1); [activeIndex] is the free wheel's seconds left. */
@Composable
private fun WinCardContent(win: Win, countdown: Long?, flag: Boolean, wheelTypes: List<WheelType>, activeIndex: Int?, timeLeft: RemainingTime) {
    val small = PawnsTheme.dimens.gap / 2
    val onCard = Color.White
    val label = PawnsTheme.typography.label
    Box(Modifier.fillMaxWidth().aspectRatio(1.5769231f)) {
        win.image.imageUrl()?.let {
            PawnsImage(Modifier.fillMaxSize(), PawnsImageSource.Url(resource = it), contentScale = ContentScale.Crop)
        }
        // The overlay needs two colours at least.
        val gradient = win.gradient
        if (gradient != null && gradient.colorStops.size > 1) {
            Box(Modifier.padding(top = 64.dp).fillMaxSize().background(Brush.verticalGradient(*gradient.resolveColorStops(false).toTypedArray())))
        }
        Column(Modifier.fillMaxSize().padding(PawnsTheme.dimens.cardPadding)) {
            Column(Modifier.align(Alignment.End), verticalArrangement = Arrangement.spacedBy(small), horizontalAlignment = Alignment.End) {
                if (countdown != null) {
                    // Free spins or the free wheel's wait show "free in" and leave the days out.
                    val plain = win.wheel?.freeSpins == null && !flag
                    Row(
                        Modifier.background(if (plain) PawnsTheme.colors.onBackground else PawnsTheme.colors.primary, PawnsShapes.small).padding(small),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(painterResource(R.drawable.ic_clock), null, Modifier.size(16.dp), tint = onCard)
                        Row(Modifier.padding(start = small), horizontalArrangement = Arrangement.spacedBy(small), verticalAlignment = Alignment.Bottom) {
                            if (!plain) Text(stringResource(R.string.rewards_wins_free_in), color = onCard, style = label)
                            if (plain) Text("${timeLeft.days}${stringResource(R.string.common_time_day_short)}", color = onCard, style = label)
                            Text("${timeLeft.hours}${stringResource(R.string.common_time_hour_short)}", color = onCard, style = label)
                            Text("${timeLeft.minutes}${stringResource(R.string.common_time_minute_short)}", color = onCard, style = label)
                            // The seconds show only when nothing else is left.
                            val secondsOnly = timeLeft.seconds > 0 && timeLeft.minutes == 0 && timeLeft.hours == 0 && timeLeft.days == 0
                            AnimatedVisibility(secondsOnly) {
                                Text("${timeLeft.seconds}${stringResource(R.string.common_time_second_short)}", color = onCard, style = label)
                            }
                        }
                    }
                }
                // The free wheel's badge goes once it waits; the video badge stays.
                if (WheelType.TIME in wheelTypes && win.wheel != null && activeIndex == null) {
                    WinBadge(R.drawable.ic_heart, stringResource(R.string.rewards_wins_free_badge), PawnsTheme.colors.success)
                }
                if (WheelType.VIDEO in wheelTypes && win.wheel != null) {
                    WinBadge(R.drawable.ic_play_outline, stringResource(R.string.rewards_wins_video_badge), PawnsTheme.colors.info)
                }
                win.luckyDraw?.entries?.let { entries ->
                    WinBadge(R.drawable.ic_entry, "$entries ${stringResource(R.string.lucky_draw_entries)}", PawnsTheme.colors.primary)
                }
            }
            Spacer(Modifier.weight(1f))
            Row(horizontalArrangement = Arrangement.spacedBy(PawnsTheme.dimens.gap), verticalAlignment = Alignment.CenterVertically) {
                win.icon.imageUrl()?.let { PawnsImage(Modifier.size(40.dp), PawnsImageSource.Url(resource = it)) }
                Column(Modifier.weight(1f)) {
                    val textColor = win.textColor?.let { resolveColorValue(it) } ?: PawnsTheme.colors.textPrimary
                    PawnsText(win.title.orEmpty(), color = textColor, maxLines = 1, style = PawnsTheme.typography.bodyBold)
                    win.subtitle?.takeIf { it.isNotBlank() }?.let { PawnsText(it, color = textColor, maxLines = 1, style = label) }
                }
                win.buttonText?.let { price ->
                    Row(
                        Modifier.sizeIn(minWidth = 72.dp, minHeight = 36.dp).clip(PawnsShapes.small)
                            .background(PawnsTheme.colors.primary, PawnsShapes.small).shimmer().padding(PawnsTheme.dimens.gap),
                        horizontalArrangement = Arrangement.spacedBy(PawnsTheme.dimens.gap), verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(price, color = onCard, style = PawnsTheme.typography.bodyBold)
                        // The gems icon unless the win's wheel is free or a video's.
                        if (win.wheel?.type != WheelType.TIME && win.wheel?.type != WheelType.VIDEO) {
                            PawnsImage(Modifier.size(16.dp), PawnsImageSource.Drawable(R.drawable.ic_quest_gems))
                        }
                    }
                }
            }
        }
    }
}

/** A badge of the win card: its icon and text on [color]. */
@Composable
private fun WinBadge(icon: Int, text: String, color: Color) {
    Row(Modifier.background(color, PawnsShapes.small).padding(PawnsTheme.dimens.gap / 2), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), null, Modifier.size(16.dp), tint = Color.White)
        Text(text, Modifier.padding(start = PawnsTheme.dimens.gap / 2), color = Color.White, style = PawnsTheme.typography.label)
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
