/*
 * Draws the balance screen from a single State: a LazyColumn with tabs that pick the balance type,
 * a balance card whose breakdown opens on tap, either a payout box or a withdrawal-in-progress
 * box, a boost chip, and a paged history list. User actions leave only through the lambdas
 * BalanceScreen receives, and the new type, balance and history come back in the next State. The
 * screen itself keeps just two flags: whether the breakdown is open, and a first-row flag that
 * BalanceDetails uses to place dividers. History paging works by placing an item whose effect
 * calls loadHistory when it is composed, so reaching the list's end or the error state asks for
 * data.
 */
package com.galdavex.android.ui.main.balance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import com.galdavex.android.AppConstants
import com.galdavex.android.R
import com.galdavex.android.dto.balance.BalanceHistoryItem
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.extensions.formatPrice
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.AppScaffold
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsButtonSecondary
import com.galdavex.android.widget.PawnsLine
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.ShimmerBox
import java.time.ZoneId
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.navigation.TimeNaming
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.extensions.formatDuration
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.widget.AnimatedProgressRing
import com.galdavex.android.widget.BalanceProgressBar
import com.galdavex.android.widget.BalanceProgressBarType
import com.galdavex.android.widget.GapWeight
import com.galdavex.android.widget.InfoRow
import com.galdavex.android.widget.PawnsBox
import com.galdavex.android.widget.PawnsDivider
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsTabItem
import com.galdavex.android.widget.PawnsTabs
import com.galdavex.android.widget.BulletedTextSection
import com.galdavex.android.widget.PositionedLabels
import com.galdavex.android.widget.animateBoostTimeProgress
import com.valentinilk.shimmer.shimmer

/**
 * Tapping a tab only calls setBalanceType, so the shown tab and content change only once a State
 * with the new balanceType arrives.
 */
@Composable
fun BalanceScreen(
    state: State,
    setBalanceType: (BalanceType) -> Unit,
    onBackClick: () -> Unit,
    onRequestPayoutClick: () -> Unit,
    onCancelPayoutClick: () -> Unit,
    onBalanceStatsGiftsClick: () -> Unit,
    onBoostClick: () -> Unit,
    loadHistory: () -> Unit
) {
    val balanceType = state.balanceType
    val balanceData = state.balanceData
    // rememberSaveable keeps the open or closed breakdown across configuration changes and
    // restored state, and it starts closed.
    val isDetailsOpened = rememberSaveable { mutableStateOf(false) }
    // Starts true and reaches BalanceDetails as its isFirstRow flag through the card's
    // detailsState parameter, so it controls dividers rather than whether anything is shown.
    val isBalanceExpanded = remember { mutableStateOf(true) }
    // Recomputed only when the type or the data change, this decides whether the card is tappable
    // and shows a chevron.
    val isBreakdown = remember(balanceType, balanceData) {
        when (balanceType) {
            BalanceType.REGULAR_EARNINGS -> balanceData.regularBalance.details.isBreakdown
            BalanceType.REFERRAL_EARNINGS -> balanceData.referralBalance.details.isBreakdown
        }
    }

    // The card shows the breakdown whenever the open flag is true, with or without a chevron.
    // Closing it here stops an open breakdown from staying visible with nothing to close it, for
    // example after switching to a tab whose details have no breakdown.
    LaunchedEffect(isBreakdown) {
        if (!isBreakdown) {
            isDetailsOpened.value = false
        }
    }

    // The Kotlin top layer of BalanceContent's list (same sections, same keys, same order), each
    // section drawn as BalanceLazyContent / BalanceExpandableItem / BalanceListItems draw it.
    AppScaffold(
        onBackClick = onBackClick,
        topBar = {
            PawnsText(stringResource(R.string.your_balance), Modifier.padding(PawnsTheme.dimens.screenPadding), style = PawnsTheme.typography.title)
        },
        tabs = {},
        content = { padding ->
            LazyColumn(contentPadding = padding) {
                item(key = "BalanceTabs") {
                    // Tab order fixes the indices: regular earnings is tab 0 and referral earnings tab 1.
                    PawnsTabs(
                        Modifier.screenPadding(),
                        listOf(
                            PawnsTabItem(R.string.balance_tab_title_regular) { setBalanceType(BalanceType.REGULAR_EARNINGS) },
                            PawnsTabItem(R.string.balance_tab_title_referral) { setBalanceType(BalanceType.REFERRAL_EARNINGS) },
                        ),
                        if (balanceType != BalanceType.REGULAR_EARNINGS) 1 else 0,
                    )
                }
                item(key = "Balance") {
                    // Argument order matters: isDetailsOpened becomes the card's expandedState
                    // (chevron turn and breakdown visibility) and isBalanceExpanded its
                    // detailsState.
                    BalanceExpandableItem(state, isBreakdown, isDetailsOpened, isBalanceExpanded, onBalanceStatsGiftsClick)
                }
                item(key = "BalanceRequestPayout") {
                    // The payout box and the withdrawal box test the same flag in opposite ways, so
                    // never both show.
                    if (!state.isRegularPayoutCancelable) BalancePayoutBox(state, onRequestPayoutClick)
                }
                item(key = "BalanceWithdrawalProgress") {
                    if (state.isRegularPayoutCancelable) {
                        PawnsBox(Modifier.padding(top = PawnsTheme.dimens.paddingMedium)) {
                            BalanceWithdrawalProgress(state, onCancelPayoutClick)
                        }
                    }
                }
                // Off the regular tab, or without a boost, the chip draws nothing and this keyed
                // item stays empty.
                item(key = "BalanceBoost") { BalanceBoostChip(state, onBoostClick) }
                item(key = "BalanceHistory") {
                    PawnsText(
                        stringResource(R.string.balance_history),
                        Modifier.screenPadding().padding(top = PawnsTheme.dimens.headerTopPadding, bottom = PawnsTheme.dimens.headerBottomPadding),
                        style = PawnsTheme.typography.title
                    )
                }
                // There are four cases. Loading with no items gives a placeholder. No items and
                // not loading gives a load trigger plus the error state, so the history is
                // requested again whenever that part composes. An empty list gives the empty
                // state. Otherwise the list shows a header, the rows and, while hasMore is set, a
                // trigger and a short placeholder at the end.
                val activeHistory = state.activeHistory
                val items = activeHistory.items
                if (state.isLoadingActiveHistory && items == null) {
                    item { LoadingBalanceStats() }
                } else if (items == null) {
                    loadHistoryItem(loadHistory)
                    item { BalanceErrorState() }
                } else if (items.isEmpty()) {
                    item { EmptyBalanceHistory() }
                } else {
                    item { BalanceHistoryHeader() }
                    // Rows are keyed by id, so ids must be unique within the loaded history,
                    // because LazyColumn rejects two items with the same key.
                    items(items, key = { it.id }) { BalanceHistoryRow(it) }
                    if (activeHistory.hasMore) {
                        // Lazy items compose only near the viewport, so this trigger fires when
                        // the user scrolls to the end of the loaded rows. It fires again each time
                        // it comes back into view after leaving.
                        loadHistoryItem(loadHistory)
                        item(key = "BalanceHistoryLoading") { LoadingBalanceStats(false) }
                    }
                }
                item(key = "BalanceBottom") { PawnsLine(Modifier.height(PawnsTheme.dimens.screenPadding)) }
            }
        },
    )
}

/**
 * The balance's card (BalanceExpandableItem): the shown balance, and where it has a breakdown, a
 * chevron; a tap then opens or closes the breakdown below it.
 */
@Composable
private fun BalanceExpandableItem(
    state: State,
    expandable: Boolean,
    expandedState: MutableState<Boolean>,
    detailsState: MutableState<Boolean>,
    onUpcomingGiftsClick: () -> Unit,
) {
    // The border is added before the clip and the click, so the tap ripple is cut to the same
    // rounded shape the border outlines.
    var modifier = Modifier
        .padding(top = PawnsTheme.dimens.spacingLarge)
        .screenPadding()
        .fillMaxWidth()
        .border(1.dp, PawnsTheme.colors.outline, PawnsShapes.medium)
    // Only a balance with a breakdown reacts to taps.
    if (expandable) {
        // The tap only toggles the open flag. A balance without a breakdown gets no click handler,
        // so it shows no ripple either.
        modifier = modifier.clip(PawnsShapes.medium).clickable { expandedState.value = !expandedState.value }
    }
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Only this amount row shimmers while balance data loads; the breakdown rows show loading
        // through InfoRow's isLoading.
        Row(
            Modifier
                .fillMaxWidth()
                .then(if (state.isBalanceDataLoading) Modifier.shimmer() else Modifier)
                .clip(PawnsShapes.medium)
                .padding(PawnsTheme.dimens.spacingLarge),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(state.activeBalance.formatPrice(), style = PawnsTheme.typography.title)
            if (expandable) {
                // The down chevron turns half a turn while the breakdown is open, animating
                // between 0 and -180 degrees.
                val rotation by animateFloatAsState(if (expandedState.value) -180f else 0f, label = "iconRotation")
                Box(
                    Modifier
                        .padding(start = PawnsTheme.dimens.spacingSmall)
                        .background(PawnsTheme.colors.outline, CircleShape)
                        .padding(PawnsTheme.dimens.spacingExtraSmall)
                ) {
                    PawnsImage(
                        Modifier.rotate(rotation).size(PawnsTheme.dimens.iconSmall),
                        PawnsImageSource.Drawable(R.drawable.ic_chevron_down),
                        ColorFilter.tint(PawnsTheme.colors.icon),
                    )
                }
            }
        }
        // Visibility follows the flag alone, not expandable; the reset in BalanceScreen is what
        // closes it when the breakdown disappears.
        AnimatedVisibility(visible = expandedState.value) {
            BalanceDetails(state, detailsState, onUpcomingGiftsClick)
        }
    }
}

/**
 * The balance's breakdown: for regular earnings the total earnings by source and the upcoming
 * earnings, for referral earnings the referral earnings and the share from referrals. Rows of
 * zero are left out, and a group of upcoming earnings all zero with its title; only the upcoming
 * gifts row has an info button (onUpcomingGiftsClick).
 */
@Composable
private fun BalanceDetails(state: State, isFirstRow: MutableState<Boolean>, onUpcomingGiftsClick: () -> Unit) {
    val spacing = PawnsTheme.dimens.spacingLarge
    // Both section titles reuse this modifier, so they shimmer together while data loads.
    val titleModifier = if (state.isBalanceDataLoading) Modifier.shimmer() else Modifier
    // A divider goes above each shown row but the first of its group. The flag is the screen's
    // isBalanceExpanded state, handed on as is; it is read without observation, so
    // its writes while composing do not make this scope compose again.
    @Composable
    fun EarningRow(label: String, value: Double?, onInfoClick: (() -> Unit)? = null) {
        // Null counts as zero, and a zero row returns before touching the flag, so the next row
        // that is shown still counts as first. For example, with surveys 0, sharing 1.5 and offers
        // 2.0, sharing draws without a divider and clears the flag, then offers draws a divider
        // above itself.
        val amount = value ?: 0.0
        if (amount == 0.0) return
        if (Snapshot.withoutReadObservation { isFirstRow.value }) isFirstRow.value = false else PawnsDivider()
        InfoRow(label, amount, onInfoClick = onInfoClick, isLoading = state.isBalanceDataLoading)
    }
    Column(Modifier.padding(bottom = spacing).padding(horizontal = spacing)) {
        PawnsText(stringResource(R.string.total_earnings), titleModifier.padding(bottom = spacing), style = PawnsTheme.typography.sectionTitle, padding = null)
        // The flag is set before each group composes, so each group's first shown row has no
        // divider. This relies on the rows composing after this write, in the order written.
        isFirstRow.value = true
        when (state.balanceType) {
            BalanceType.REFERRAL_EARNINGS -> Column(verticalArrangement = Arrangement.spacedBy(PawnsTheme.dimens.spacingMedium)) {
                val details = state.balanceData.referralBalance.details
                EarningRow(stringResource(R.string.balance_current_referral_earnings), details.program)
                // The affiliate rate fills the format argument of the share-from-referrals label.
                EarningRow(stringResource(R.string.balance_current_referral_share_from_referrals, state.affiliateRate), details.commissions)
            }
            BalanceType.REGULAR_EARNINGS -> {
                val details = state.balanceData.regularBalance.details
                Column(verticalArrangement = Arrangement.spacedBy(PawnsTheme.dimens.spacingMedium)) {
                    EarningRow(stringResource(R.string.total_earnings_surveys), details.surveys)
                    EarningRow(stringResource(R.string.total_earnings_sharing), details.shared)
                    EarningRow(stringResource(R.string.total_earnings_offers), details.offers)
                    EarningRow(stringResource(R.string.total_earnings_gifts), details.gifts)
                }
                // The upcoming title and rows appear if either amount is non-zero, for example
                // compensations null and gifts 0.4. With both zero or null, neither the title nor
                // the rows appear.
                if ((details.upcomingCompensations ?: 0.0) != 0.0 || (details.upcomingGifts ?: 0.0) != 0.0) {
                    PawnsText(stringResource(R.string.balance_upcoming_earnings), titleModifier.padding(vertical = spacing), style = PawnsTheme.typography.sectionTitle, padding = null)
                    isFirstRow.value = true
                    Column(verticalArrangement = Arrangement.spacedBy(PawnsTheme.dimens.spacingMedium)) {
                        EarningRow(stringResource(R.string.balance_upcoming_compensations), details.upcomingCompensations)
                        EarningRow(stringResource(R.string.balance_upcoming_gifts), details.upcomingGifts, onUpcomingGiftsClick)
                    }
                }
            }
        }
    }
}

/**
 * Request payout (BalanceLazyContent kind 1, BalanceSectionContent): below the minimum payout the
 * box animates in a border and an inset, and shows the progress bar toward the minimum.
 */
@Composable
private fun BalancePayoutBox(state: State, onRequestPayoutClick: () -> Unit) {
    // The comparison is strict. A balance of 3.20 against a minimum of 5.00 is below, so the
    // border, inset and progress bar appear. A balance exactly at 5.00 shows only the button.
    val isBelowMinimum = state.activeBalance < state.minPayout
    // Border and inset animate from zero when the balance crosses the minimum in either direction,
    // so the box grows or shrinks instead of jumping.
    val borderWidth by animateDpAsState(if (isBelowMinimum) 1.dp else 0.dp, label = "payoutBorder")
    val contentPadding by animateDpAsState(if (isBelowMinimum) 16.dp else 0.dp, label = "payoutPadding")
    PawnsBox(
        modifier = Modifier.padding(top = PawnsTheme.dimens.paddingMedium),
        border = BorderStroke(borderWidth, PawnsTheme.colors.cardBorder),
        contentPadding = PaddingValues(contentPadding),
    ) {
        PawnsButtonPrimary(stringResource(R.string.new_request_payout), onRequestPayoutClick)
        // The progress bar is not animated: it appears or disappears at once while the border and
        // inset are still animating.
        if (isBelowMinimum) {
            BalanceProgressBar(
                modifier = Modifier.padding(top = PawnsTheme.dimens.paddingMedium),
                balance = state.activeBalance,
                payoutThreshold = state.minPayout,
                type = BalanceProgressBarType.BALANCE,
            )
        }
    }
}

/** The withdrawal in progress (BalanceLazyContent kind 3): its amount, Cancel for regular earnings, and what happens next. */
@Composable
private fun BalanceWithdrawalProgress(state: State, onCancelPayoutClick: () -> Unit) {
    PawnsText(stringResource(R.string.payout_methods_withdrawal_in_progress), textAlign = TextAlign.Center, style = PawnsTheme.typography.subtitle)
    // The amount shown is availableBalance, not the activeBalance the card above shows.
    PawnsText(
        state.availableBalance.formatPrice(),
        Modifier.padding(top = PawnsTheme.dimens.paddingSmall),
        textAlign = TextAlign.Center,
        style = PawnsTheme.typography.headline
    )
    // Cancel is offered only on the regular tab. While the cancel runs, the button shows its
    // loading state.
    if (state.balanceType == BalanceType.REGULAR_EARNINGS && state.isRegularPayoutCancelable) {
        PawnsButtonSecondary(
            stringResource(R.string.common_cancel),
            onCancelPayoutClick,
            Modifier.padding(top = PawnsTheme.dimens.paddingMedium),
            isLoading = state.isCancelingRegularPayout
        )
    }
    PawnsText(
        stringResource(R.string.payout_methods_withdrawal_in_progress_description),
        Modifier.padding(top = PawnsTheme.dimens.paddingSmall),
        textAlign = TextAlign.Center,
        style = PawnsTheme.typography.body
    )
}

/**
 * The running earning boost's chip (BalanceLazyContent kind 0), on regular earnings only: its
 * percent and, with a time, the time left and a ring of the share of the boost's time still left.
 */
@Composable
private fun BalanceBoostChip(state: State, onBoostClick: () -> Unit) {
    val boost = state.boost
    // Nothing is drawn without a boost or on the referral tab, which keeps the chip to regular
    // earnings.
    if (boost == null || state.balanceType != BalanceType.REGULAR_EARNINGS) return
    Row(
        Modifier
            .padding(top = PawnsTheme.dimens.paddingMedium)
            .screenPadding()
            .fillMaxWidth()
            .background(PawnsTheme.colors.surface, CircleShape)
            .border(1.dp, PawnsTheme.colors.outline, CircleShape)
            .clip(PawnsShapes.chip)
            .clickableThrottled(onClick = onBoostClick)
            .padding(horizontal = PawnsTheme.dimens.paddingMedium, vertical = PawnsTheme.dimens.paddingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PawnsImage(
            Modifier.size(PawnsTheme.dimens.iconSize),
            PawnsImageSource.Drawable(R.drawable.ic_boost),
            ColorFilter.tint(PawnsTheme.colors.accent),
        )
        Text(
            stringResource(R.string.boost_amount, boost.amount),
            Modifier.padding(start = PawnsTheme.dimens.paddingSmall),
            style = PawnsTheme.typography.subtitle
        )
        // A boost without a time ends the chip after its percent, with no gap, countdown or ring.
        val time = boost.time ?: return@Row
        val secondsLeft = time.timeLeft
        GapWeight()
        // A zero total leaves the ring empty; 30 seconds left of 120 gives 0.25.
        val progress = if (time.timeTotal != 0) secondsLeft.toFloat() / time.timeTotal else 0f
        // Created once with the first progress, so recomposition doesn't reset it. The effect
        // below animates to each new progress value and restarts whenever progress changes.
        val animatedProgress = remember { Animatable(progress) }
        LaunchedEffect(progress) { animatedProgress.animateBoostTimeProgress(progress) }
        // Seconds are only written with under a minute left: 45 seconds left includes them, 90
        // seconds doesn't.
        Text(
            secondsLeft.formatDuration(TimeNaming(LocalContext.current), includeSeconds = secondsLeft < 60),
            Modifier.padding(start = PawnsTheme.dimens.paddingSmall),
            style = PawnsTheme.typography.caption
        )
        AnimatedProgressRing(
            Modifier.padding(start = PawnsTheme.dimens.paddingSmall).size(18.dp),
            animatedProgress,
            PawnsTheme.colors.primary,
            PawnsTheme.colors.progressTrack,
        )
    }
}

/** The column titles above the history rows (BalanceListItems' payoutsHeader). */
@Composable
private fun BalanceHistoryHeader() {
    // The status title takes all remaining width through weight 1 and ellipsizes; the amount title
    // keeps its own width at the end.
    Row(Modifier.screenPadding().padding(bottom = PawnsTheme.dimens.itemSpacing)) {
        Text(
            stringResource(R.string.payouts_header_status),
            Modifier.weight(1f),
            color = PawnsTheme.colors.secondaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = PawnsTheme.typography.caption
        )
        Text(
            stringResource(R.string.payouts_header_amount),
            color = PawnsTheme.colors.secondaryText,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = PawnsTheme.typography.caption
        )
    }
}

// The screen's horizontal padding (the kit's screenPadding extension)
@Composable
private fun Modifier.screenPadding() = padding(horizontal = PawnsTheme.dimens.screenPadding)

// Loads the history once this item enters composition
fun LazyListScope.loadHistoryItem(loadHistory: () -> Unit) {
    // The item has no key, so it is keyed by position. LaunchedEffect(true) runs once each time
    // the item enters composition, which means scrolling it out and back calls loadHistory again.
    item {
        LaunchedEffect(true) {
            loadHistory()
        }
    }
}

@Composable
fun EmptyBalanceHistory() {
    ImageLabelRow(PawnsImageSource.Drawable(R.drawable.il_no_withdrawals), stringResource(R.string.balance_history_empty))
}

/**
 * Shown when no history is present and none is loading; the list puts a load trigger next to it,
 * so showing it also retries the load.
 */
@Composable
fun BalanceErrorState() {
    ImageLabelRow(PawnsImageSource.Lottie(R.raw.lottie_empty_content), stringResource(R.string.something_went_wrong))
}

/** The kit's ImageLabelRow as these two states call it: an image over a centred text. */
@Composable
private fun ImageLabelRow(image: PawnsImageSource, text: String) {
    // Image and text are centred in the padded full width, with a fixed 120 dp image above the
    // text.
    Column(Modifier.screenPadding().fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        PawnsImage(Modifier.size(120.dp), image)
        PawnsText(text, Modifier.padding(top = PawnsTheme.dimens.gap), textAlign = TextAlign.Center, style = PawnsTheme.typography.body)
    }
}

/**
 * Dates are formatted in the device's time zone. Amounts of zero or more get a "+" prefix and the
 * others "-", so 2.5 shows "+" in the positive color and -1.2 shows "-" in the negative color.
 */
@Composable
fun BalanceHistoryRow(item: BalanceHistoryItem) {
    val date = try {
        AppConstants.isoDateFormatter.withZone(ZoneId.systemDefault()).format(item.createdAt)
    } catch (e: Exception) {
        // A failed format leaves a null detail instead of throwing out of composition and breaking
        // the whole list.
        null
    }

    // The kit's row with a divider above, title, details and amount.
    BulletedTextSection(
        Modifier.screenPadding(),
        showTopDivider = true,
        title = item.text,
        details = listOf(date),
        subtitle = item.amount.formatPrice(prefix = if (item.amount >= 0.0) "+" else "-"),
        subtitleColor = if (item.amount > 0.0) PawnsTheme.colors.positive else PawnsTheme.colors.negative
    )
}

/**
 * With showPlaceholder, a header placeholder and a line come first, as on the first load. The
 * paging placeholder passes false, so only row placeholders follow the loaded rows.
 */
@Composable
fun LoadingBalanceStats(showPlaceholder: Boolean = true) {
    if (showPlaceholder) {
        Row(
            modifier = Modifier
                .padding(
                    bottom = PawnsTheme.dimens.sectionSpacing
                )
                .screenPadding()
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                ShimmerBox(modifier = Modifier
                    .width(50.dp)
                    .height(16.dp))
            }
            ShimmerBox(modifier = Modifier
                .width(40.dp)
                .height(16.dp))
        }
        PawnsLine()
    }

    // The kit's placeholder of the history row.
    repeat(3) {
        // Three row placeholders are drawn in both cases.
        PositionedLabels(Modifier.screenPadding(), it < 3, 100.dp, listOf(60.dp), 30.dp)
    }
}
