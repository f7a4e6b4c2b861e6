/*
 * Builds the lucky draw screen and its buy screen from two navigation destinations that share one
 * view model. Each destination looks up the lucky draw entry and the home graph entry, takes its
 * view models from them, collects both states on the main dispatcher and passes remembered
 * callbacks to a stateless screen. The draw screen shows the draw, the user's entries, the
 * how-it-works steps and a button that opens the buy screen, and it shows a popup while entries
 * were just added. The buy screen runs the draw's countdown only while it is resumed and keeps the
 * typed amount in one state. The amount field's decoration and the fixed amount options read and
 * write that same state, and the buy button is enabled only when the total fits the gems.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.luckyDraw.LuckyDrawHowItWorksItem
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.ui.main.rewards.RewardsState
import com.galdavex.android.ui.main.rewards.RewardsViewModel
import com.galdavex.android.widget.GradientBackground
import com.galdavex.android.widget.IconButton
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.PawnsToolbar
import com.galdavex.android.widget.PawnsToolbarWallet
import com.galdavex.android.widget.ShimmerBox
import com.galdavex.android.widget.ShowPopup
import com.galdavex.android.widget.StyledCardButton
import kotlinx.coroutines.Dispatchers
import app.navigation.LocalNavController

// The lucky draw screen and its buy screen, following their Java structure:
// LuckyDrawComposableLambda's destinations
// 1 and 0, LuckyDrawComposablesKt (LuckyDrawContent, HowItWorksList, HowItWorksDialog),
// LuckyDrawScaffoldContent, LuckyDrawGemsContent, LuckyDrawComposable, LuckyDrawBuyScreenKt,
// LuckyDrawItemContent, LuckyDrawCountTextUpdater, LuckyDrawFocusClearAction, the lucky draw
// button of OfferwallContent's kind 7 and the buy button of contextmenu/internal/t_2's last case.

/** Destination of Screen.LuckyDraw (LuckyDrawComposableLambda id 1). */
@Composable
internal fun LuckyDrawNavContent(backStackEntry: NavBackStackEntry) {
    // Both view models come from fixed back stack entries, not from this destination's entry, so
    // the draw screen and the buy screen get the same instances.
    val (viewModel, rewardsViewModel) = luckyDrawViewModels(backStackEntry)
    // Collecting on Main.immediate delivers a new state without waiting for another main-thread
    // dispatch when collection already runs on the main thread.
    val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)
    val rewardsState by rewardsViewModel.state.collectAsState(Dispatchers.Main.immediate)
    // The same class object is handed to every callback wrapper built below.
    val owner = LuckyDrawViewModel::class.java
    // Each callback is remembered with the view model as key, so recomposition passes the same
    // lambda on and a new one is built only for a new view model.
    val onEnded: () -> Unit = remember(viewModel) { LuckyDrawScreenNavigateToRewards(0, viewModel, owner, "onEnded", "onEnded()V", 0)::invoke }
    val onDismissToast: () -> Unit = remember(viewModel) { LuckyDrawScreenSetLoadingBuy(0, viewModel, owner, "onDismissToast", "onDismissToast()V", 0)::invoke }
    val onBackClick: () -> Unit = remember(viewModel) { LuckyDrawScreenNavigateBack(0, viewModel, owner, "onBackClick", "onBackClick()V", 0)::invoke }
    // The bound reference is remembered against the rewards view model for the same reason.
    val onGemsClick = remember(rewardsViewModel) { rewardsViewModel::onGemsClick }
    val onBuyEntriesClick: () -> Unit = remember(viewModel) {
        LuckyDrawScreenNavigateToLuckyDrawBuy(0, viewModel, owner, "onBuyEntriesClick", "onBuyEntriesClick()V", 0)::invoke
    }
    LuckyDrawScreen(state, rewardsState, onEnded, onDismissToast, onBackClick, onGemsClick, onBuyEntriesClick)
}

/** Destination of Screen.LuckyDrawBuy (LuckyDrawComposableLambda id 0). */
@Composable
internal fun LuckyDrawBuyNavContent(backStackEntry: NavBackStackEntry) {
    // This is the same pair the draw screen uses, so an entry bought here changes the state the
    // draw screen beneath reads.
    val (viewModel, rewardsViewModel) = luckyDrawViewModels(backStackEntry)
    val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)
    val rewardsState by rewardsViewModel.state.collectAsState(Dispatchers.Main.immediate)
    val owner = LuckyDrawViewModel::class.java
    // These are remembered against the view model as on the draw screen.
    val onEnded: () -> Unit = remember(viewModel) { LuckyDrawBuyNavigateToRewards(0, viewModel, owner, "onEnded", "onEnded()V", 0)::invoke }
    val onBackClick: () -> Unit = remember(viewModel) { LuckyDrawBuyNavigateBack(0, viewModel, owner, "onBackClick", "onBackClick()V", 0)::invoke }
    // The bought draw goes to the rewards view model too, which puts it into its win.
    val onBuyEntriesClick: (Int) -> Unit = remember(viewModel, rewardsViewModel) {
        { entries -> viewModel.onBuyEntriesClick(entries) { draw -> rewardsViewModel.luckyDrawEntriesBought(entries, draw) } }
    }
    // The screen gets the amount to buy as an Int, and the view model and rewards calls stay
    // inside the remembered lambda above.
    LuckyDrawBuyScreen(state, rewardsState, onEnded, onBackClick, onBuyEntriesClick)
}

/**
 * The view models both destinations take (LuckyDrawComposableLambda ids 0 and 1): the lucky draw's,
 * scoped to the lucky draw entry (so the buy screen shares it), and the rewards one, scoped to
 * GraphHome.
 */
@Composable
private fun luckyDrawViewModels(backStackEntry: NavBackStackEntry): Pair<LuckyDrawViewModel, RewardsViewModel> {
    val navController = LocalNavController.current
    // getBackStackEntry throws when no such entry is on the back stack, so both destinations must
    // sit above Screen.LuckyDraw. The lookup runs again only when this destination's entry
    // changes.
    val luckyDrawEntry = remember(backStackEntry) { navController.getBackStackEntry<Screen.LuckyDraw>() }
    val homeEntry = remember(backStackEntry) { navController.getBackStackEntry(Screen.GraphHome) }
    // Passing an entry as the view model store owner ties each view model's lifetime to that entry
    // rather than to the calling destination.
    return hiltViewModel<LuckyDrawViewModel>(luckyDrawEntry) to hiltViewModel<RewardsViewModel>(homeEntry)
}

/** LuckyDrawComposablesKt.LuckyDrawContent: the draw over a gradient, and the "bought" popup. */
@Composable
internal fun LuckyDrawScreen(
    state: LuckyDrawState,
    rewardsState: RewardsState,
    onEnded: () -> Unit,
    onDismissToast: () -> Unit,
    onBackClick: () -> Unit,
    onGemsClick: () -> Unit,
    onBuyEntriesClick: () -> Unit,
) {
    // The scroll state is created here rather than inside the column so the popup's onShown can
    // scroll the same column.
    val scrollState = rememberScrollState()
    val luckyDraw = state.luckyDraw
    // The gradient colour runs into the background over the top third of the screen and the
    // background colour holds below that.
    GradientBackground(listOf(0f to PawnsTheme.colors.gradientStart, 0.33f to PawnsTheme.colors.background)) {
        Column(Modifier.fillMaxSize()) {
            LuckyDrawTopBar(onBackClick) {
                PawnsToolbarWallet(
                    text = rewardsState.gems.current.toString(),
                    trailingImage = PawnsImageSource.Drawable(R.drawable.ic_quest_gems),
                    isLoading = rewardsState.isLoadingGems,
                    onClick = onGemsClick,
                )
            }
            // weight(1f) gives the scrolling column the height left after the top bar and the
            // bottom button, so the button stays fixed while the draw scrolls.
            Column(
                Modifier.weight(1f).verticalScroll(scrollState).padding(horizontal = PawnsTheme.dimens.screenPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A new content object is built on every recomposition and drawn in this Column's
                // scope. It gets onEnded so the draw's own part can react when the draw ends.
                with(LuckyDrawContent(luckyDraw, onEnded)) { Content(this@Column) }
                // When entries is null the card shows 0, and isLoadingBuy swaps the number for a
                // shimmer.
                LuckyDrawEntries(luckyDraw.entries ?: 0, state.isLoadingBuy)
                HowItWorksList(luckyDraw.howItWorks)
            }
            // The button sits on a fade, so content scrolling beneath it fades out instead of
            // ending at a hard edge.
            BottomFade {
                PawnsButtonPrimary(
                    text = stringResource(R.string.lucky_draw_button),
                    onClick = onBuyEntriesClick,
                    modifier = Modifier.fillMaxWidth().padding(PawnsTheme.dimens.screenPadding),
                )
            }
        }
        // Shown while entries were just added; scrolls the draw back to its top.
        ShowPopup(
            show = state.entriesAdded != 0,
            text = stringResource(R.string.lucky_draw_entries_bought, state.entriesAdded),
            source = PawnsImageSource.Drawable(R.drawable.ic_check_circle),
            onShown = { LuckyDrawScreenScrollToTop(scrollState).run() },
            onDismiss = onDismissToast,
        )
    }
}

/** LuckyDrawScaffoldContent: the close arrow and, at the end, the given content. */
@Composable
private fun LuckyDrawTopBar(onBackClick: () -> Unit, end: (@Composable () -> Unit)?) {
    // With a null end the toolbar has no end slot. The buy screen calls it that way and shows no
    // wallet.
    PawnsToolbar(
        start = { IconButton(drawableRes = R.drawable.ic_chevron_left, onClick = onBackClick) },
        end = end,
    )
}

/** HowItWorksDialog: a card with the user's entries in the draw. */
@Composable
private fun LuckyDrawEntries(entries: Int, isLoading: Boolean) {
    // A null onClick makes the styled card display-only.
    StyledCardButton(modifier = Modifier.padding(top = PawnsTheme.dimens.contentPadding).fillMaxWidth(), onClick = null) {
        Row(horizontalArrangement = Arrangement.spacedBy(PawnsTheme.dimens.gap), verticalAlignment = Alignment.CenterVertically) {
            PawnsImage(Modifier.size(24.dp), PawnsImageSource.Drawable(R.drawable.ic_entry_colorful))
            // While a purchase is loading, the count would soon change, so a fixed-size shimmer
            // stands in for it.
            if (isLoading) {
                ShimmerBox(Modifier.size(40.dp, 20.dp))
            } else {
                PawnsText(entries.toString(), style = PawnsTheme.typography.bodyBold, wrap = true)
            }
            PawnsText(stringResource(R.string.lucky_draw_entries), style = PawnsTheme.typography.body, wrap = true)
        }
    }
}

/** HowItWorksList: the numbered steps of the draw in a bordered card. */
@Composable
private fun HowItWorksList(items: List<LuckyDrawHowItWorksItem>) {
    // The same dimens instance sizes every padding and spacing in the list.
    val dimens = PawnsTheme.dimens
    Column(
        Modifier.padding(vertical = dimens.contentPadding).fillMaxWidth()
            .border(1.dp, PawnsTheme.colors.cardBorder, PawnsShapes.card).padding(dimens.contentPadding),
    ) {
        PawnsText(stringResource(R.string.lucky_draw_how_it_works_title), color = PawnsTheme.colors.textPrimary, style = PawnsTheme.typography.headline)
        Column(Modifier.padding(top = dimens.contentPadding).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(dimens.itemSpacing)) {
            // Steps are numbered from their position, so the first item shows 1. An empty list
            // leaves the card with only its title.
            items.forEachIndexed { index, item ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing), verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(32.dp).background(PawnsTheme.colors.badge, CircleShape), contentAlignment = Alignment.Center) {
                        PawnsText((index + 1).toString(), color = PawnsTheme.colors.textPrimary, style = PawnsTheme.typography.headline)
                    }
                    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(dimens.textSpacing)) {
                        PawnsText(item.title, color = PawnsTheme.colors.textPrimary, style = PawnsTheme.typography.subtitle)
                        PawnsText(item.description, color = PawnsTheme.colors.textPrimary, style = PawnsTheme.typography.body)
                    }
                }
            }
        }
    }
}

/** A box whose background fades in from transparent over its first 23 percent, under [content]. */
@Composable
private fun BottomFade(content: @Composable () -> Unit) {
    val background = PawnsTheme.colors.background
    Box(Modifier.fillMaxWidth()) {
        // matchParentSize makes the gradient as big as the content without taking part in
        // measuring. For a button area 100 px high, the colour goes from clear at 0 px to opaque
        // at 23 px and stays opaque below that.
        Box(Modifier.matchParentSize().background(Brush.verticalGradient(0f to background.copy(alpha = 0f), 0.23f to background)))
        content()
    }
}

/**
 * LuckyDrawBuyScreenKt.LuckyDrawBuyScreen: the draw's countdown runs while the screen is resumed;
 * the amount field, options and balance (LuckyDrawBuyContent) and the buy button below.
 */
@Composable
internal fun LuckyDrawBuyScreen(
    state: LuckyDrawState,
    rewardsState: RewardsState,
    onEnded: () -> Unit,
    onBackClick: () -> Unit,
    onBuy: (Int) -> Unit,
) {
    // The flag starts false, so no countdown runs before the first resume.
    val isCountdownRunning = remember { mutableStateOf(false) }
    // The flag is true from resume until pause or until this leaves the composition.
    LifecycleResumeEffect(Unit) {
        isCountdownRunning.value = true
        onPauseOrDispose { isCountdownRunning.value = false }
    }
    // The effect is keyed on the flag and the time left. A pause, a resume or a new timeLeft
    // cancels the running countdown and starts a new one with the current values.
    LaunchedEffect(isCountdownRunning.value, state.luckyDraw.status.timeLeft) {
        LuckyDrawBuyCountdown(state, onEnded, isCountdownRunning).run()
    }
    // The field starts empty, so ticketCount starts at 0 and the button starts disabled.
    val amountState = remember { mutableStateOf(TextFieldValue("")) }
    val isFocused = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Holds the measured text width in pixels, which AmountFieldDecoration writes and reads.
    val textWidth = remember { mutableIntStateOf(0) }
    // The value is derived and recomputed only when the text changes. Text that does not parse as
    // an Int counts as 0: "12" gives 12, while "" and "abc" give 0.
    val ticketCount by remember { derivedStateOf { amountState.value.text.toIntOrNull() ?: 0 } }
    GradientBackground(listOf(0f to PawnsTheme.colors.gradientStart, 0.33f to PawnsTheme.colors.accent)) {
        Column(Modifier.fillMaxSize()) {
            LuckyDrawTopBar(onBackClick, null)
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
                val content = LuckyDrawBuyContent(
                    LocalHapticFeedback.current, focusRequester, amountState, isFocused, state, focusManager,
                    LocalDensity.current, textWidth, rewardsState,
                )
                content.Content(this)
            }
            BottomFade {
                // Enabled with at least one entry whose total is not above the gems.
                val total = ticketCount * state.luckyDraw.entryCost
                // With 200 gems, 3 entries at 50 are enabled (150 <= 200). With 100 gems the
                // button is disabled. A click clears focus first and then buys ticketCount
                // entries.
                PawnsButtonPrimary(
                    text = if (ticketCount == 0) {
                        // With no amount the button shows the inactive label and no gem icon.
                        stringResource(R.string.lucky_draw_buy_button_inactive)
                    } else {
                        // The active label formats the total as a string into the resource.
                        stringResource(R.string.lucky_draw_buy_button_active, total.toString())
                    },
                    onClick = {
                        focusManager.clearFocus()
                        onBuy(ticketCount)
                    },
                    modifier = Modifier.fillMaxWidth().padding(PawnsTheme.dimens.screenPadding),
                    enabled = ticketCount != 0 && total <= rewardsState.gems.current,
                    isLoading = state.isLoadingBuy,
                    leadingIcon = if (ticketCount == 0) null else R.drawable.ic_quest_gems,
                )
            }
        }
    }
}

/**
 * LuckyDrawComposable's text-field decoration: an invisible copy of the text measures its width
 * (2 dp added for the cursor), the field gets that width, and the entry icon follows it.
 */
@Composable
internal fun AmountFieldDecoration(
    density: Density,
    amountState: MutableState<TextFieldValue>,
    textWidth: MutableIntState,
    innerTextField: @Composable () -> Unit,
) {
    // Alpha 0 hides the copy, but it is still laid out, so onTextLayout reports its width. At
    // density 2, text 30 px wide stores 30 + 4 = 34 px.
    Text(
        amountState.value.text,
        Modifier.alpha(0f),
        style = PawnsTheme.typography.body,
        onTextLayout = { textWidth.intValue = it.size.width + with(density) { 2.dp.toPx() }.toInt() },
    )
    // Only the padded row with the field and icon is visible. The invisible copy beside it is
    // there only for measuring.
    Row(
        Modifier.padding(horizontal = PawnsTheme.dimens.horizontalPadding, vertical = PawnsTheme.dimens.verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(PawnsTheme.dimens.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The stored pixel width is turned back into dp, so the field grows and shrinks with its
        // text and the icon sits right after it.
        Box(Modifier.width(with(density) { textWidth.intValue.toDp() })) { innerTextField() }
        PawnsImage(Modifier.size(40.dp), PawnsImageSource.Drawable(R.drawable.ic_entry_colorful))
    }
}

/** The fixed amounts (LuckyDrawItemContent): a tap puts the amount into the field, cursor at its end. */
internal fun LazyListScope.amountOptionItems(haptic: HapticFeedback, amountState: MutableState<TextFieldValue>) {
    // The amounts also serve as the list keys, so they must stay unique, because a lazy list
    // rejects duplicate keys.
    val amounts = listOf(5, 10, 25, 50, 100, 200, 300, 400, 500)
    items(amounts.size, key = { amounts[it] }) { index ->
        val count = amounts[index]
        Row(
            Modifier.border(1.dp, PawnsTheme.colors.outline, PawnsShapes.card).clip(PawnsShapes.card)
                .clickableThrottled {
                    // The tap gives keyboard-tap haptic feedback before the value is replaced.
                    haptic.performHapticFeedback(HapticFeedbackType.KeyboardTap)
                    // The selection is collapsed at the text's length. For "100" it is
                    // TextRange(3), which puts the cursor after the last digit for further typing.
                    amountState.value = TextFieldValue(count.toString(), TextRange(count.toString().length))
                }
                .padding(horizontal = PawnsTheme.dimens.horizontalPadding, vertical = PawnsTheme.dimens.verticalPadding),
            horizontalArrangement = Arrangement.spacedBy(PawnsTheme.dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label is the same number that a tap writes into the field.
            PawnsText(count.toString(), color = PawnsTheme.colors.textPrimary, style = PawnsTheme.typography.label)
            PawnsImage(Modifier.size(24.dp), PawnsImageSource.Drawable(R.drawable.ic_entry_colorful))
        }
    }
}
