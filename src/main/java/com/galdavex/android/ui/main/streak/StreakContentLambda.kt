/*
 * Hosts three composable bodies in one function object, picked by `variant`. Variant 0 builds the
 * full streak screen, 1 shows an optional text line in body style, and any other value shows it in
 * caption style below a top padding. For variant 0, the back stack entry leads to a remembered
 * parent entry, which scopes the `StreakViewModel`. The view model's public state is collected and
 * passed into `StreakScreenKt.StreakScreen` together with callbacks bound to that view model.
 * Every callback and effect block is kept in the composer's remembered slots, read in a fixed
 * order and rebuilt only when the view model instance changes.
 */
package com.galdavex.android.ui.main.streak

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.a0_2
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import com.galdavex.android.dto.Screen
import com.galdavex.android.manager.SoundManager
import com.galdavex.android.widget.PawnsComponents
import creation.EmptyViewModelExtras
import effects.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import layout.PaddingModifier
import navigation.HistoryEntry
import theme.AppDimens
import theme.ThemeLocals
import util.AppUtils
import viewmodel.ViewModels

/**
 * The four arguments arrive untyped and each branch casts them itself, so a wrong argument type
 * for the chosen variant throws `ClassCastException`.
 */
class StreakContentLambda(val variant: Int) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?) {
        when (this.variant) {
            0 -> {
                o1 as AnimatedContentScope
                val backStackEntry = o2 as HistoryEntry
                val `$composer` = o3 as Composer
                o4 as Int
                val tokenManager = `$composer`.consume(ThemeLocals.tokenManager)
                // The view model is scoped to the home graph's back stack entry.
                val entryChanged = `$composer`.changed(backStackEntry)
                var graphEntry = `$composer`.rememberedValue()
                // `rememberedValue` returns `Composer.Empty` on the first composition. The parent
                // entry is therefore computed then, and again only when the composer reports
                // `backStackEntry` as changed; otherwise the stored entry is reused.
                if (entryChanged || graphEntry === Composer.Empty) {
                    graphEntry = tokenManager.navigateTo(Screen.GraphHome)
                    `$composer`.updateRememberedValue(graphEntry)
                }
                // The cast allows null, and with a null parent the creation extras fall back to
                // `EmptyViewModelExtras.instance`.
                val parentEntry = graphEntry as HistoryEntry?
                val hiltViewModelFactory =
                    AppUtils.hiltViewModelFactory(parentEntry, `$composer`)
                val defaultViewModelCreationExtras =
                    parentEntry?.defaultViewModelCreationExtras ?: EmptyViewModelExtras.instance
                // The result is cast to `StreakViewModel`, and every callback and effect below is
                // bound to this instance.
                val viewModel = ViewModels.obtain(
                    StreakViewModel::class,
                    parentEntry,
                    hiltViewModelFactory,
                    defaultViewModelCreationExtras,
                    `$composer`
                ) as StreakViewModel
                val publicState = viewModel.publicState
                // The screen later reads this collected holder; `publicState` itself is read
                // directly only for the status further down.
                val collectedState = a0_2.n(
                    publicState,
                    Dispatchers.Main.immediate,
                    `$composer`,
                    0,
                    0
                )
                // Remembered slots are consumed in a fixed sequence on each composition. These
                // read-check-store blocks must keep their order and must never be skipped
                // conditionally, or later reads would get another block's stored value.
                var invalid = `$composer`.changedInstance(viewModel)
                var onResume = `$composer`.rememberedValue()
                // `changedInstance` is true when `viewModel` is a different object from last time.
                // The lambda is rebuilt for a new view model and otherwise keeps its identity
                // across recompositions.
                if (invalid || onResume === Composer.Empty) {
                    onResume = { viewModel.onResume() }
                    `$composer`.updateRememberedValue(onResume)
                }
                // The resume callback is handed over with `Lifecycle.Event.ON_RESUME`; the pause
                // block below mirrors it with `ON_PAUSE`.
                FileUtils.onLifecycleEvent(
                    Lifecycle.Event.ON_RESUME,
                    null,
                    onResume as () -> Unit,
                    `$composer`,
                    6
                )
                invalid = `$composer`.changedInstance(viewModel)
                var onPause = `$composer`.rememberedValue()
                if (invalid || onPause === Composer.Empty) {
                    onPause = { viewModel.onPause() }
                    `$composer`.updateRememberedValue(onPause)
                }
                FileUtils.onLifecycleEvent(
                    Lifecycle.Event.ON_PAUSE,
                    null,
                    onPause as () -> Unit,
                    `$composer`,
                    6
                )
                // The status comes straight from `publicState.value` rather than the collected
                // holder. It is null when `streak` is null, and it is passed as the value paired
                // with the status block.
                val status = publicState.value.streak?.status
                invalid = `$composer`.changedInstance(viewModel)
                var statusEffect = `$composer`.rememberedValue()
                if (invalid || statusEffect === Composer.Empty) {
                    val onStatusChanged: suspend CoroutineScope.() -> Unit = {
                        viewModel.onStatusChanged()
                    }
                    statusEffect = onStatusChanged
                    `$composer`.updateRememberedValue(statusEffect)
                }
                a0_2.f(
                    `$composer`,
                    statusEffect as suspend CoroutineScope.() -> Unit,
                    status
                )
                invalid = `$composer`.changedInstance(viewModel)
                var startEffect = `$composer`.rememberedValue()
                if (invalid || startEffect === Composer.Empty) {
                    val onScreenOpened: suspend CoroutineScope.() -> Unit = {
                        viewModel.onScreenOpened()
                    }
                    startEffect = onScreenOpened
                    `$composer`.updateRememberedValue(startEffect)
                }
                // Unlike the status block, this block is paired with the constant `Unit` instead
                // of a value read from state.
                a0_2.f(
                    `$composer`,
                    startEffect as suspend CoroutineScope.() -> Unit,
                    Unit
                )
                // The collected value must be a `StreakState`, or this cast throws.
                val value2 = collectedState.value as StreakState
                invalid = `$composer`.changedInstance(viewModel)
                var onBackClick = `$composer`.rememberedValue()
                if (invalid || onBackClick === Composer.Empty) {
                    // A bound method reference captures this exact `viewModel`, which is why it is
                    // stored again whenever the instance changes.
                    onBackClick = viewModel::onBackClick
                    `$composer`.updateRememberedValue(onBackClick)
                }
                invalid = `$composer`.changedInstance(viewModel)
                var onShareClick = `$composer`.rememberedValue()
                if (invalid || onShareClick === Composer.Empty) {
                    onShareClick = viewModel::onShareClick
                    `$composer`.updateRememberedValue(onShareClick)
                }
                invalid = `$composer`.changedInstance(viewModel)
                var onStartClick = `$composer`.rememberedValue()
                if (invalid || onStartClick === Composer.Empty) {
                    onStartClick = viewModel::onStartClick
                    `$composer`.updateRememberedValue(onStartClick)
                }
                invalid = `$composer`.changedInstance(viewModel)
                var onEarnClick = `$composer`.rememberedValue()
                if (invalid || onEarnClick === Composer.Empty) {
                    onEarnClick = viewModel::onEarnClick
                    `$composer`.updateRememberedValue(onEarnClick)
                }
                invalid = `$composer`.changedInstance(viewModel)
                var onExtendClick = `$composer`.rememberedValue()
                if (invalid || onExtendClick === Composer.Empty) {
                    onExtendClick = viewModel::onExtendClick
                    `$composer`.updateRememberedValue(onExtendClick)
                }
                invalid = `$composer`.changedInstance(viewModel)
                var onClaimClick = `$composer`.rememberedValue()
                if (invalid || onClaimClick === Composer.Empty) {
                    onClaimClick = viewModel::onClaimClick
                    `$composer`.updateRememberedValue(onClaimClick)
                }
                invalid = `$composer`.changedInstance(viewModel)
                var onResetClick = `$composer`.rememberedValue()
                if (invalid || onResetClick === Composer.Empty) {
                    onResetClick = viewModel::onResetClick
                    `$composer`.updateRememberedValue(onResetClick)
                }
                invalid = `$composer`.changedInstance(viewModel)
                var onPlaySound = `$composer`.rememberedValue()
                if (invalid || onPlaySound === Composer.Empty) {
                    // This is the only callback that takes an argument, a `SoundManager.Sound`;
                    // the other seven take none.
                    onPlaySound = viewModel::onPlaySound
                    `$composer`.updateRememberedValue(onPlaySound)
                }
                // `StreakScreen` receives the state and the eight stored callbacks by position.
                // Swapping two no-argument callbacks would still compile but wire the wrong action
                // to a button.
                StreakScreenKt.StreakScreen(
                    value2,
                    onBackClick as () -> Unit,
                    onShareClick as () -> Unit,
                    onStartClick as () -> Unit,
                    onEarnClick as () -> Unit,
                    onExtendClick as () -> Unit,
                    onClaimClick as () -> Unit,
                    onResetClick as () -> Unit,
                    onPlaySound as (SoundManager.Sound) -> Unit,
                    `$composer`,
                    0
                )
            }

            1 -> {
                o1 as AnimatedContentScope
                val it = o2 as String?
                val `$composer` = o3 as Composer
                val `$changed` = o4 as Int
                // Null and blank strings draw nothing. For example, `null` or `"   "` take the
                // else branch, while `"Day 3"` is shown.
                if (it != null && !it.isBlank()) {
                    `$composer`.startReplaceableGroup(-1942980812)
                    // Only the text and the body typography are set here, and no modifier is
                    // passed.
                    PawnsComponents.PawnsTextView(
                        it,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        3,
                        0L,
                        0,
                        false,
                        0,
                        `$composer`.consume(ThemeLocals.typography).body,
                        null,
                        null,
                        false,
                        false,
                        `$composer`,
                        `$changed` shr 3 and 0xe,
                        0,
                        2063358
                    )
                } else {
                    // The empty branch still opens its own keyed group, so the shared
                    // `endReplaceableGroup` below stays balanced and the composer can tell the
                    // drawn and empty cases apart.
                    `$composer`.startReplaceableGroup(-1957054347)
                }
                `$composer`.endReplaceableGroup()
            }

            else -> {
                // Any variant other than 0 and 1 lands here.
                o1 as AnimatedContentScope
                val it = o2 as String?
                val `$composer` = o3 as Composer
                val `$changed` = o4 as Int
                // Same null-or-blank rule as variant 1.
                if (it != null && !it.isBlank()) {
                    `$composer`.startReplaceableGroup(-1357699876)
                    `$composer`.consume(ThemeLocals.dimens)
                    val topPadding = AppDimens.textTopPadding
                    // Unlike variant 1, this variant adds a top padding of
                    // `AppDimens.textTopPadding` and uses caption typography.
                    PawnsComponents.PawnsTextView(
                        it,
                        PaddingModifier.padding(Modifier, 0f, topPadding, 0f, 0f, 13),
                        0L,
                        0L,
                        0L,
                        0L,
                        3,
                        0L,
                        0,
                        false,
                        0,
                        `$composer`.consume(ThemeLocals.typography).caption,
                        null,
                        null,
                        false,
                        false,
                        `$composer`,
                        `$changed` shr 3 and 0xe,
                        0,
                        2063356
                    )
                } else {
                    `$composer`.startReplaceableGroup(-1372158772)
                }
                `$composer`.endReplaceableGroup()
            }
        }
    }
}
