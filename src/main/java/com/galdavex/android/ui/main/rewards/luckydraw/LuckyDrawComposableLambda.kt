/*
 * Supplies composable content for four cases chosen by id. Ids 0 and 1 render the lucky draw buy
 * screen and the lucky draw screen. Each finds the navigation controller, resolves the lucky draw
 * back stack entry and the home graph entry, and gets a LuckyDrawViewModel and a RewardsViewModel
 * scoped to those entries. It then reads the current state of both and passes handler objects,
 * cached in composer slots, into the screen function. Id 2 draws a gems icon, and any other id
 * draws a text line. The o2 argument is not read in any branch.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import androidx.compose.material3.z3_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.s_2
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.Screen
import com.galdavex.android.ui.main.rewards.RewardsState
import com.galdavex.android.ui.main.rewards.RewardsViewModel
import com.galdavex.android.widget.PawnsImageKt
import t6.g0_2
import `as`.a_2
import `as`.f_2

/**
 * Composable content of the lucky draw destinations and widgets, selected by [id].
 */
class LuckyDrawComposableLambda(@JvmField val id: Int) : f_2 {

    /**
     * The cast of the cached buy handler to Function1<Int, Unit> is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun d(o2: Any?, o3: Any?, o4: Any?, o5: Any?): Any {
        // Each slot read below is compared by identity with this value. A match, or a changed key,
        // makes the branch build a new value and store it with o0.
        val empty = androidx.compose.runtime.m.a
        when (id) {
            0 -> {
                // The entry of the destination being composed; ids 0 and 1 use it only as the key
                // that decides when the remembered entries are looked up again.
                val backStackEntry = o3 as t6.l
                val composer = o4 as n_2
                val localNavController = jm.e_2.g
                val composerImpl = composer as s_2
                val navController = composerImpl.k(localNavController) as g0_2
                val entryChanged = composerImpl.g(backStackEntry)
                var rememberedEntry = composerImpl.Q()
                if (entryChanged || rememberedEntry === empty) {
                    // Looks up the entry by the LuckyDraw screen class, not by backStackEntry
                    // itself, so the view model is scoped to that entry.
                    rememberedEntry = navController.b(Screen.LuckyDraw::class)
                    composerImpl.o0(rememberedEntry)
                }
                val luckyDrawEntry = rememberedEntry as t6.l?
                val luckyDrawScope = b.c_2.F(luckyDrawEntry, composerImpl)
                // When no lucky draw entry is found, the fallback extras g4.a_2.b are used instead
                // of the entry's defaults.
                val luckyDrawExtras =
                    if (luckyDrawEntry != null) luckyDrawEntry.getDefaultViewModelCreationExtras() else g4.a_2.b
                val luckyDrawViewModel = p2.c_2.R(
                    LuckyDrawViewModel::class, luckyDrawEntry, luckyDrawScope, luckyDrawExtras, composerImpl
                ) as LuckyDrawViewModel
                val mainDispatcher = ms.m.a
                // Built from the view model's c field with the immediate main dispatcher, so the
                // value read further down comes from this holder.
                val luckyDrawStateHolder = androidx.compose.runtime.a0_2.n(
                    luckyDrawViewModel.c, mainDispatcher.getImmediate(), composerImpl, 0, 0
                )
                // The rewards view model is scoped to the home graph entry
                val homeNavController = composerImpl.k(localNavController) as g0_2
                // This check is keyed on backStackEntry, not on the home entry, so the home lookup
                // is repeated only when the composed destination changes.
                val homeEntryChanged = composerImpl.g(backStackEntry)
                var rememberedHomeEntry = composerImpl.Q()
                if (homeEntryChanged || rememberedHomeEntry === empty) {
                    // Unlike the lucky draw lookup, this one passes the GraphHome object rather
                    // than a class.
                    rememberedHomeEntry = homeNavController.a(Screen.GraphHome)
                    composerImpl.o0(rememberedHomeEntry)
                }
                val homeEntry = rememberedHomeEntry as t6.l?
                val homeScope = b.c_2.F(homeEntry, composerImpl)
                val homeExtras =
                    if (homeEntry != null) homeEntry.getDefaultViewModelCreationExtras() else g4.a_2.b
                val rewardsViewModel = p2.c_2.R(
                    RewardsViewModel::class, homeEntry, homeScope, homeExtras, composerImpl
                ) as RewardsViewModel
                val rewardsStateHolder = androidx.compose.runtime.a0_2.n(
                    rewardsViewModel.c, mainDispatcher.getImmediate(), composerImpl, 0, 0
                )
                // Both states are read during this composition and passed down as plain values.
                val luckyDrawState = luckyDrawStateHolder.getValue() as LuckyDrawState
                val rewardsState = rewardsStateHolder.getValue() as RewardsState

                // The handler is rebuilt only when the view model instance changes, so the screen
                // keeps receiving the same reference otherwise.
                val onEndedChanged = composerImpl.i(luckyDrawViewModel)
                var onEnded = composerImpl.Q()
                if (onEndedChanged || onEnded === empty) {
                    val reference = `ComposableSingletons$LuckyDrawBuyScreenKt$lambda$1316189992$1$1$1`(
                        0, luckyDrawViewModel, LuckyDrawViewModel::class.java, "onEnded", "onEnded()V", 0
                    )
                    composerImpl.o0(reference)
                    onEnded = reference
                }
                val onBackClickChanged = composerImpl.i(luckyDrawViewModel)
                var onBackClick = composerImpl.Q()
                if (onBackClickChanged || onBackClick === empty) {
                    val reference = `ComposableSingletons$LuckyDrawBuyScreenKt$lambda$1316189992$1$2$1`(
                        0, luckyDrawViewModel, LuckyDrawViewModel::class.java, "onBackClick", "onBackClick()V", 0
                    )
                    composerImpl.o0(reference)
                    onBackClick = reference
                }
                // With or instead of ||, both checks run on every pass, so the same calls happen
                // in the same order whatever the first one returns.
                val onBuyEntriesChanged = composerImpl.i(luckyDrawViewModel) or composerImpl.i(rewardsViewModel)
                var onBuyEntriesClick = composerImpl.Q()
                if (onBuyEntriesChanged || onBuyEntriesClick === empty) {
                    // Callback id 0 captures both view models, so a change to either one rebuilds
                    // it; the screen passes it the chosen entry count.
                    onBuyEntriesClick = LuckyDrawCallbackLambda(0, luckyDrawViewModel, rewardsViewModel)
                    composerImpl.o0(onBuyEntriesClick)
                }
                // The cached handlers are cast back to their function types here; the trailing 0
                // is passed unchanged.
                LuckyDrawBuyScreenKt.LuckyDrawBuyScreen(
                    luckyDrawState,
                    rewardsState,
                    onEnded as a_2,
                    onBackClick as a_2,
                    onBuyEntriesClick as Function1<Int, Unit>,
                    composerImpl,
                    0
                )
            }
            1 -> {
                // This branch repeats the id 0 entry and view model resolution, then wires five
                // handlers instead of three.
                val backStackEntry = o3 as t6.l
                val composer = o4 as n_2
                val localNavController = jm.e_2.g
                val composerImpl = composer as s_2
                val navController = composerImpl.k(localNavController) as g0_2
                val entryChanged = composerImpl.g(backStackEntry)
                var rememberedEntry = composerImpl.Q()
                if (entryChanged || rememberedEntry === empty) {
                    // Same lookup as id 0, so both screens resolve the same lucky draw entry
                    // whenever one is on the back stack.
                    rememberedEntry = navController.b(Screen.LuckyDraw::class)
                    composerImpl.o0(rememberedEntry)
                }
                val luckyDrawEntry = rememberedEntry as t6.l?
                val luckyDrawScope = b.c_2.F(luckyDrawEntry, composerImpl)
                val luckyDrawExtras =
                    if (luckyDrawEntry != null) luckyDrawEntry.getDefaultViewModelCreationExtras() else g4.a_2.b
                val luckyDrawViewModel = p2.c_2.R(
                    LuckyDrawViewModel::class, luckyDrawEntry, luckyDrawScope, luckyDrawExtras, composerImpl
                ) as LuckyDrawViewModel
                val mainDispatcher = ms.m.a
                val luckyDrawStateHolder = androidx.compose.runtime.a0_2.n(
                    luckyDrawViewModel.c, mainDispatcher.getImmediate(), composerImpl, 0, 0
                )
                // The rewards view model is scoped to the home graph entry
                val homeNavController = composerImpl.k(localNavController) as g0_2
                val homeEntryChanged = composerImpl.g(backStackEntry)
                var rememberedHomeEntry = composerImpl.Q()
                if (homeEntryChanged || rememberedHomeEntry === empty) {
                    rememberedHomeEntry = homeNavController.a(Screen.GraphHome)
                    composerImpl.o0(rememberedHomeEntry)
                }
                val homeEntry = rememberedHomeEntry as t6.l?
                val homeScope = b.c_2.F(homeEntry, composerImpl)
                val homeExtras =
                    if (homeEntry != null) homeEntry.getDefaultViewModelCreationExtras() else g4.a_2.b
                val rewardsViewModel = p2.c_2.R(
                    RewardsViewModel::class, homeEntry, homeScope, homeExtras, composerImpl
                ) as RewardsViewModel
                val rewardsStateHolder = androidx.compose.runtime.a0_2.n(
                    rewardsViewModel.c, mainDispatcher.getImmediate(), composerImpl, 0, 0
                )
                val luckyDrawState = luckyDrawStateHolder.getValue() as LuckyDrawState
                val rewardsState = rewardsStateHolder.getValue() as RewardsState

                val onEndedChanged = composerImpl.i(luckyDrawViewModel)
                var onEnded = composerImpl.Q()
                if (onEndedChanged || onEnded === empty) {
                    // The following four handlers follow the id 0 pattern: a reference to a
                    // no-argument view model method, cached until its view model changes.
                    val reference = `ComposableSingletons$LuckyDrawScreenKt$lambda$198310332$1$1$1`(
                        0, luckyDrawViewModel, LuckyDrawViewModel::class.java, "onEnded", "onEnded()V", 0
                    )
                    composerImpl.o0(reference)
                    onEnded = reference
                }
                val onDismissToastChanged = composerImpl.i(luckyDrawViewModel)
                var onDismissToast = composerImpl.Q()
                if (onDismissToastChanged || onDismissToast === empty) {
                    val reference = `ComposableSingletons$LuckyDrawScreenKt$lambda$198310332$1$2$1`(
                        0, luckyDrawViewModel, LuckyDrawViewModel::class.java, "onDismissToast", "onDismissToast()V", 0
                    )
                    composerImpl.o0(reference)
                    onDismissToast = reference
                }
                val onBackClickChanged = composerImpl.i(luckyDrawViewModel)
                var onBackClick = composerImpl.Q()
                if (onBackClickChanged || onBackClick === empty) {
                    val reference = `ComposableSingletons$LuckyDrawScreenKt$lambda$198310332$1$3$1`(
                        0, luckyDrawViewModel, LuckyDrawViewModel::class.java, "onBackClick", "onBackClick()V", 0
                    )
                    composerImpl.o0(reference)
                    onBackClick = reference
                }
                // Only this handler is keyed on the rewards view model, because it refers to
                // onGemsClick on that model.
                val onGemsClickChanged = composerImpl.i(rewardsViewModel)
                var onGemsClick = composerImpl.Q()
                if (onGemsClickChanged || onGemsClick === empty) {
                    val reference = `ComposableSingletons$LuckyDrawScreenKt$lambda$198310332$1$4$1`(
                        0, rewardsViewModel, RewardsViewModel::class.java, "onGemsClick", "onGemsClick()V", 0
                    )
                    composerImpl.o0(reference)
                    onGemsClick = reference
                }
                val onBuyEntriesChanged = composerImpl.i(luckyDrawViewModel)
                var onBuyEntriesClick = composerImpl.Q()
                if (onBuyEntriesChanged || onBuyEntriesClick === empty) {
                    // Here onBuyEntriesClick takes no argument, unlike the id 0 callback, which
                    // receives an entry count.
                    val reference = `ComposableSingletons$LuckyDrawScreenKt$lambda$198310332$1$5$1`(
                        0, luckyDrawViewModel, LuckyDrawViewModel::class.java, "onBuyEntriesClick", "onBuyEntriesClick()V", 0
                    )
                    composerImpl.o0(reference)
                    onBuyEntriesClick = reference
                }
                // The handlers are passed in a fixed order (ended, dismiss toast, back, gems, buy
                // entries), which must match the parameter order of LuckyDrawContent.
                LuckyDrawComposablesKt.LuckyDrawContent(
                    luckyDrawState,
                    rewardsState,
                    onEnded as a_2,
                    onDismissToast as a_2,
                    onBackClick as a_2,
                    onGemsClick as a_2,
                    onBuyEntriesClick as a_2,
                    composerImpl,
                    0
                )
            }
            2 -> {
                val composer = o4 as n_2
                // Example: with changed 0x80, changed and 0x81 is 128, so T gets 0 and false; with
                // 0x81 the result is 129, so T gets 1 and true.
                val changed = o5 as Int
                val composerImpl = composer as s_2
                // Skips the icon when nothing changed since the last composition
                if (composerImpl.T(changed and 1, (changed and 0x81) != 128)) {
                    // The modifier uses size 24 and the drawable ic_quest_gems, and the remaining
                    // arguments take defaults, with 6 and 508 passed as flags.
                    PawnsImageKt.PawnsImage(
                        e0.c2_2.j(androidx.compose.ui.o_2.b, 24),
                        PawnsImageSource.Drawable(R.drawable.ic_quest_gems), null, false, null, false, null,
                        null, null, composerImpl, 6, 508
                    )
                } else {
                    // Taken when T returns false, in which case no icon is emitted on this pass.
                    composerImpl.W()
                }
            }
            else -> {
                // o3 carries the text for this branch, and o5 the change flags for it.
                val text = o3 as String
                val composer = o4 as n_2
                val changed = o5 as Int
                val localColors = jm.e_2.b
                val composerImpl = composer as s_2
                // The color comes from the local color set and the style from jm.e_2.d. For
                // example, changed 0x30 shifted right by 3 is 6, masked with 0xe it stays 6, and
                // that value is forwarded as the text's flags.
                z3_2.b(
                    text, null, (composerImpl.k(localColors) as km.a_2).a.a, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.k(jm.e_2.d) as jm.c_2).i, composer, (changed shr 3) and 0xe, 0, 131066
                )
            }
        }
        // Every branch falls through to this return, so the result is always Unit.
        return Unit
    }
}
