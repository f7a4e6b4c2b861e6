/*
 * Adapts many composable calls to one two-argument function type. Each instance stores three
 * captured values, an integer flag value and a case number, and invoke uses the case number to
 * pick which call to make. The secondary constructors only reorder their parameters into the
 * primary one, either fixing the case number or forwarding it. On invocation the first argument is
 * cast to the composer and the second to Int, the captured values are cast to the types the chosen
 * call expects, and the same result object is returned on every path. Case 18 is the only branch
 * that builds its content inline instead of delegating.
 */
package quests.ui

import androidx.compose.animation.core.f0_2
import androidx.compose.animation.core.q1_2
import androidx.compose.foundation.lazy.layout.h0_2
import androidx.compose.foundation.lazy.layout.h1_2
import androidx.compose.foundation.text.contextmenu.internal.q_2
import androidx.compose.foundation.text.selection.m
import androidx.compose.material3.h4_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.n1
import androidx.compose.runtime.r1_2
import androidx.compose.runtime.y2_2
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.v_2
import androidx.compose.ui.layout.l0_2
import androidx.compose.ui.o_2
import androidx.compose.ui.r_2
import com.galdavex.android.dto.luckyDraw.LuckyDraw
import com.galdavex.android.dto.quests.QuestsGroupHeader
import com.galdavex.android.ui.main.BonusWallModel
import com.galdavex.android.ui.main.balance.payoutMethods.payout.layouts.PayoutDialogs
import com.galdavex.android.ui.main.offers.offerwalls.OfferwallWebScreenKt
import com.galdavex.android.ui.main.offers.offerwalls.OfferwallWebState
import com.galdavex.android.ui.main.offers.preferences.PreferencesBackground
import com.galdavex.android.ui.main.permissions.BatteryOptimizationState
import com.galdavex.android.ui.main.profile.achievement.AchievementsScreen
import com.galdavex.android.ui.main.profile.achievement.AchievementsState
import com.galdavex.android.ui.main.profile.settings.preferences.appearance.AppearanceScreenKt
import com.galdavex.android.ui.main.profile.settings.preferences.appearance.AppearanceState
import com.galdavex.android.ui.main.rewards.RewardsState
import com.galdavex.android.ui.main.rewards.gems.GemsContentViews
import com.galdavex.android.ui.main.rewards.wins.widget.RewardsNoticeKt
import com.galdavex.android.ui.onboarding.profiling.OnboardingProfilingState
import com.galdavex.android.ui.onboarding.profiling.ProfilingScreen
import com.galdavex.android.ui.splash.SplashScreenKt
import com.galdavex.android.ui.splash.SplashState
import com.galdavex.android.widget.AppText
import com.galdavex.android.widget.AppWidgets
import com.galdavex.android.widget.grid.GridItems
import e0.c2_2
import java.time.Instant
import kotlin.jvm.functions.Function1
import app.language.LanguageComposablesKt
import app.language.LanguageState
import luckydraw.LuckyDrawResultKt
import theme.AppShapes
import theme.AppTypography
import theme.ThemeLocals
import themecolors.AppColors
import rewards2.LuckyDrawWinnerViews
import z.t_2

/**
 * Composable lambda that dispatches on [caseId] to one of several composable calls,
 * passing the captured [first], [second], [third] values and the [changed] flags.
 */
class ComposeLambda(
    val changed: Int,
    val caseId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : `as`.d_2 {

    /**
     * Maps to case 1: sectionIndex becomes changed, and addHeader, modifier and headerContent fill
     * first, second and third in that order; stickyHeaderIndex is not forwarded.
     */
    constructor(
        addHeader: h0_2,
        modifier: Any?,
        sectionIndex: Int,
        headerContent: Any?,
        stickyHeaderIndex: Int
    ) : this(sectionIndex, 1, addHeader, modifier, headerContent)

    /**
     * Maps to case 6 with rank stored as changed; title, darkText and textStyle keep their order
     * as first, second and third.
     */
    constructor(
        title: h4_2,
        darkText: d1_2,
        textStyle: androidx.compose.runtime.internal.a_2,
        rank: Int
    ) : this(rank, 6, title, darkText, textStyle)

    /**
     * Maps to case 4 with isCurrentUser stored as changed; data is stored first and size second,
     * which matches case 4 reading first as r1_2 and second as r_2.
     */
    constructor(
        size: r_2,
        data: r1_2,
        number: androidx.compose.runtime.internal.a_2,
        isCurrentUser: Int
    ) : this(isCurrentUser, 4, data, size, number)

    /**
     * The case number comes from the see argument, not a fixed value, and changedNumber becomes
     * changed while changed2 is not forwarded; alpha is stored first and backdropValue second, so
     * see must select a branch whose casts fit those values or invoke throws ClassCastException.
     */
    constructor(
        backdropValue: r_2,
        alpha: Any?,
        shadowElevation: Any?,
        changed2: Int,
        changedNumber: Int,
        see: Int
    ) : this(changedNumber, see, alpha, backdropValue, shadowElevation)

    /**
     * Maps to case 21, where onBack, stored as changed, reaches clickableText as its second
     * argument between the click lambda and the text; lock is not forwarded.
     */
    constructor(i: `as`.a_2, onBack: Int, title: String, htmlString: Int?, lock: Int) : this(onBack, 21, i, title, htmlString)

    /**
     * Maps to case 18, so selectionColor, stored as changed, is what that branch uses as the index
     * of the character to show, for example 0 for the first character of selectedText.
     */
    constructor(selectedText: String, selectionColor: Int, state: d1_2, startTextSelectionOverlay: f0_2) : this(selectionColor, 18, selectedText, state, startTextSelectionOverlay)

    /**
     * Uses case number 29, which has no explicit branch, so invoke takes the else branch and calls
     * progressBar.a with the other two captured values and i as changed.
     */
    constructor(progressBar: z.c_2, contentDefaultOpacity: q1_2, viewportHeightPx: t_2, i: Int, lock: Int) : this(i, 29, progressBar, contentDefaultOpacity, viewportHeightPx)

    /**
     * p1 must be a Composer and p2 an Int; the bare p2 as Int statements in the branches only
     * check the type and throw ClassCastException when it does not hold. Case numbers 0 to 28 have
     * their own branch and every other value falls to else.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            // Like most branches, this one passes changed or 1 to a0_2.L, which keeps every bit of
            // changed and sets the lowest one, so 6 becomes 7 while 7 stays 7.
            0 -> {
                val lazyListScope = first as androidx.compose.foundation.lazy.e_2
                val size = second as r_2
                val header = third as QuestsGroupHeader
                val composer = p1 as Composer
                p2 as Int
                QuestsListItems.addGroupHeader(lazyListScope, size, header, composer, a0_2.L(changed or 1))
            }
            // Unlike most branches, changed goes in as a plain argument and a0_2.L gets the
            // constant 1; second and third are passed uncast, so this branch does not check their
            // types.
            1 -> {
                val addHeader = first as h0_2
                val composer = p1 as Composer
                p2 as Int
                androidx.compose.foundation.lazy.layout.n_2.d(addHeader, second, changed, third, composer, a0_2.L(1))
            }
            // The captured h1_2 value is the receiver here, and the call is its own method f
            // rather than a static function.
            2 -> {
                val sectionIndex = first as h1_2
                val headerContent = third as androidx.compose.runtime.internal.a_2
                val composer = p1 as Composer
                p2 as Int
                sectionIndex.f(second, headerContent, composer, a0_2.L(changed or 1))
            }
            3 -> {
                val composableLambda = first as k0.g_2
                val cursorArrow = second as androidx.compose.foundation.text.contextmenu.provider.e_2
                val onDismiss = third as `as`.a_2
                val composer = p1 as Composer
                p2 as Int
                q_2.c(composableLambda, cursorArrow, onDismiss, composer, a0_2.L(changed or 1))
            }
            // The casts read first as r1_2 and second as r_2, yet the call takes size before data,
            // so argument order differs from storage order.
            4 -> {
                val size = second as r_2
                val data = first as r1_2
                val number = third as androidx.compose.runtime.internal.a_2
                val composer = p1 as Composer
                p2 as Int
                rt.b_2.c(size, data, number, composer, a0_2.L(changed or 1))
            }
            5 -> {
                val textFieldValue = first as m
                val textStyle = second as androidx.compose.ui.e_2
                val icon = third as androidx.compose.runtime.internal.a_2
                val composer = p1 as Composer
                p2 as Int
                a8.f_2.a(textFieldValue, textStyle, icon, composer, a0_2.L(changed or 1))
            }
            6 -> {
                val title = first as h4_2
                val darkText = second as d1_2
                val textStyle = third as androidx.compose.runtime.internal.a_2
                val composer = p1 as Composer
                p2 as Int
                androidx.compose.material3.internal.d_2.c(title, darkText, textStyle, composer, a0_2.L(changed or 1))
            }
            // Here second holds the r_2 and first the b0.c_2; changed is passed last and a0_2.L
            // receives only 1.
            7 -> {
                val then = second as r_2
                val finalRank = first as b0.c_2
                val contentColor = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                p2 as Int
                b0.i_2.b(
                    then,
                    finalRank,
                    contentColor,
                    composer,
                    a0_2.L(1),
                    changed
                )
            }
            // Calls b0.i_2.a rather than b, and with changed or 1, unlike case 7; first and second
            // keep their stored order.
            8 -> {
                val menuProvider = first as b0.c_2
                val size = second as r_2
                val state = third as androidx.compose.runtime.internal.a_2
                val composer = p1 as Composer
                p2 as Int
                b0.i_2.a(
                    menuProvider,
                    size,
                    state,
                    composer,
                    a0_2.L(changed or 1)
                )
            }
            // Both first and third must be Strings; changed is passed last alongside a0_2.L(1).
            9 -> {
                val then = second as r_2
                val title = first as String
                val finalRank = third as String
                val composer = p1 as Composer
                p2 as Int
                PayoutDialogs.payoutInfo(then, title, finalRank, composer, a0_2.L(1), changed)
            }
            10 -> {
                val state = first as OfferwallWebState
                val onBack = second as `as`.a_2
                val menuOffset = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                p2 as Int
                OfferwallWebScreenKt.OfferwallWebScreen(state, onBack, menuOffset, composer, a0_2.L(changed or 1))
            }
            // A BatteryOptimizationState is what drawBackground receives as its first argument,
            // followed by the two captured callbacks.
            11 -> {
                val windowWidthSizeClass = first as BatteryOptimizationState
                val onMenuClick = second as `as`.a_2
                val foregroundColor = third as `as`.a_2
                val composer = p1 as Composer
                p2 as Int
                PreferencesBackground.drawBackground(windowWidthSizeClass, onMenuClick, foregroundColor, composer, a0_2.L(changed or 1))
            }
            12 -> {
                val state = first as AchievementsState
                val onBack = second as `as`.a_2
                val menuOffset = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                p2 as Int
                AchievementsScreen.render(state, onBack, menuOffset, composer, a0_2.L(changed or 1))
            }
            13 -> {
                val state = first as AppearanceState
                val size = second as `as`.a_2
                val contentColor = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                p2 as Int
                AppearanceScreenKt.AppearanceScreen(state, size, contentColor, composer, a0_2.L(changed or 1))
            }
            14 -> {
                val state = first as RewardsState
                val onDismiss = second as `as`.a_2
                val onClick = third as `as`.a_2
                val composer = p1 as Composer
                p2 as Int
                GemsContentViews.showGemsDialog(state, onDismiss, onClick, composer, a0_2.L(changed or 1))
            }
            15 -> {
                val then = first as androidx.compose.foundation.lazy.e_2
                val text = second as r_2
                val backButton = third as `as`.a_2
                val composer = p1 as Composer
                p2 as Int
                RewardsNoticeKt.RewardsNotice(then, text, backButton, composer, a0_2.L(changed or 1))
            }
            16 -> {
                val state = first as OnboardingProfilingState
                val size = second as `as`.a_2
                val onDone = third as `as`.a_2
                val composer = p1 as Composer
                p2 as Int
                ProfilingScreen.ProfilingContent(state, size, onDone, composer, a0_2.L(changed or 1))
            }
            17 -> {
                val state = first as SplashState
                val onMenuClick = second as `as`.a_2
                val foregroundColor = third as `as`.a_2
                val composer = p1 as Composer
                p2 as Int
                SplashScreenKt.SplashScreen(state, onMenuClick, foregroundColor, composer, a0_2.L(changed or 1))
            }
            18 -> {
                val selectedText = first as String
                // The value is cast to d1_2 but typed as y2_2, so only getValue is used on it
                // below.
                val state: y2_2 = second as d1_2
                val alpha = third as y2_2
                // The composer is cast to ComposerImpl instead of Composer because this branch
                // calls members of that class directly.
                val composer = p1 as ComposerImpl
                p2 as Int
                // The second argument is false only when the two low bits of p2 equal 2, e.g. p2 =
                // 2 gives false while p2 = 0, 1 or 3 gives true; the first is just the lowest bit.
                if (composer.T(p2 and 1, (p2 and 3) != 2)) {
                    // Emits a box node showing the character at [changed], plus the cursor when focused at the end
                    val measurePolicy: l0_2 = e0.q_2.d(androidx.compose.ui.d_2.e, false)
                    // The hash is taken from composer.T and written into the node further down
                    // through a0_2.v.
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap: n1 = composer.m()
                    val emptyModifier = o_2.b
                    val materialized: r_2 = androidx.compose.ui.l.c(composer, emptyModifier)
                    val factory = androidx.compose.ui.node.f_2.b
                    composer.h0()
                    // The S flag chooses between passing the node factory to l and calling r0;
                    // exactly one runs before the a0_2 calls that attach the prepared values.
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.r0()
                    }
                    // Each a0_2 call pairs a value prepared above (measure policy, local map,
                    // hash, materialized modifier) with a member of f_2, after the node has been
                    // started by h0.
                    a0_2.I(composer, androidx.compose.ui.node.f_2.g, measurePolicy)
                    a0_2.I(composer, androidx.compose.ui.node.f_2.f, localMap)
                    a0_2.v(composer, compositeKeyHash, androidx.compose.ui.node.f_2.j)
                    a0_2.F(composer, androidx.compose.ui.node.f_2.k)
                    a0_2.I(composer, androidx.compose.ui.node.f_2.d, materialized)
                    // For selectedText "abc", changed 1 shows "b"; changed 3 is out of range and
                    // shows an empty string, and because 3 equals the length it is also the
                    // position where a cursor may appear.
                    val atPosition = changed
                    val ch = if (atPosition in selectedText.indices) {
                        selectedText[atPosition].toString()
                    } else {
                        ""
                    }
                    // The character is drawn with the body style from LocalTypography and default
                    // values for the other arguments.
                    z3_2.b(
                        ch,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(ThemeLocals.LocalTypography) as AppTypography).body,
                        composer,
                        0,
                        0,
                        131070
                    )
                    // The focus state is read only when the position is one past the last
                    // character, so cells inside the text never show the cursor.
                    val focusState = if (atPosition == selectedText.length) state.getValue() as v_2? else null
                    // A null focus state, or one whose b() returns false, takes the else branch
                    // and draws nothing extra.
                    if (focusState != null && (focusState as FocusStateImpl).b()) {
                        // Both branches call d0, each with its own integer key, so the single
                        // q(false) below follows a d0 call whichever path runs.
                        composer.d0(-1895514553)
                        // The cursor is a box whose modifier starts from emptyModifier, takes the
                        // current alpha state value as a Float, is sized through c2_2, and is
                        // filled with the palette's primary colour in the rounded shape.
                        e0.q_2.a(
                            androidx.compose.foundation.j_2.d(
                                c2_2.n(
                                    c2_2.e(
                                        androidx.compose.ui.draw.h_2.a(emptyModifier, (alpha.getValue() as Number).toFloat()),
                                        24
                                    ),
                                    2
                                ),
                                (composer.k(ThemeLocals.LocalColors) as AppColors).palette.primary,
                                AppShapes.rounded
                            ),
                            composer,
                            0
                        )
                    } else {
                        composer.d0(-1902339575)
                    }
                    // Keep these two calls in this order: q(false) follows the d0 of either
                    // branch, and q(true) follows the h0 that started the node.
                    composer.q(false)
                    composer.q(true)
                } else {
                    // When the check on p2 fails, W runs and no node or text is emitted.
                    composer.W()
                }
                // Returns the same object as the shared return at the end of invoke.
                return mr.q_2.a
            }
            19 -> {
                // second holds the r_2 and first the String; changed is passed last.
                val quest = second as r_2
                val index = first as String
                val desc = third as `as`.d_2
                val composer = p1 as Composer
                p2 as Int
                AppWidgets.titledContent(quest, index, desc, composer, a0_2.L(1), changed)
            }
            // The third value may be null because it is cast to Int?, and the list elements are
            // not type-checked here.
            20 -> {
                val quset = second as r_2
                val argumentsList = first as List<*>
                val argIndex = third as Int?
                val composer = p1 as Composer
                p2 as Int
                AppWidgets.indexedList(quset, argumentsList, argIndex, composer, a0_2.L(1), changed)
            }
            // The third value may be null, and changed is passed as the second argument of
            // clickableText.
            21 -> {
                val onClick = first as `as`.a_2
                val text = second as String
                val modifier = third as Int?
                val composer = p1 as Composer
                p2 as Int
                AppText.clickableText(onClick, changed, text, modifier, composer, a0_2.L(1))
            }
            // Both grid branches take a lazy-list scope first; this one requires a bg.a_2 as the
            // rows value.
            22 -> {
                val gridCells = first as androidx.compose.foundation.lazy.e_2
                val rows = second as bg.a_2
                val onBonusClick = third as `as`.a_2
                val composer = p1 as Composer
                p2 as Int
                GridItems.rowsItem(gridCells, rows, onBonusClick, composer, a0_2.L(changed or 1))
            }
            23 -> {
                val lazyListScope = first as androidx.compose.foundation.lazy.e_2
                val bonusWallModel = second as BonusWallModel
                val action = third as `as`.a_2
                val composer = p1 as Composer
                p2 as Int
                GridItems.bonusWallItem(lazyListScope, bonusWallModel, action, composer, a0_2.L(changed or 1))
            }
            // first is passed uncast, so any value reaches bg.b_2.f; only the lifecycle value and
            // the callback are checked.
            24 -> {
                val onDestroyState = second as androidx.lifecycle.v_2
                val onDestroy = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                p2 as Int
                bg.b_2.f(first, onDestroyState, onDestroy, composer, a0_2.L(changed or 1))
            }
            // Differs from case 24 by calling g with the lifecycle value first and an e4.c_2 in
            // second place.
            25 -> {
                val onStopState = first as androidx.lifecycle.v_2
                val onStop = second as e4.c_2
                val onStart = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                p2 as Int
                bg.b_2.g(onStopState, onStop, onStart, composer, a0_2.L(changed or 1))
            }
            26 -> {
                val state = first as LanguageState
                val size = second as `as`.a_2
                val onLanguageSelected = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                p2 as Int
                LanguageComposablesKt.languageContent(state, size, onLanguageSelected, composer, a0_2.L(changed or 1))
            }
            // The two captured callbacks are passed in stored order, onContinue before
            // onTryAnother.
            27 -> {
                val luckyDraw = first as LuckyDraw
                val onContinue = second as `as`.a_2
                val onTryAnother = third as `as`.a_2
                val composer = p1 as Composer
                p2 as Int
                LuckyDrawResultKt.LuckyDrawResult(luckyDraw, onContinue, onTryAnother, composer, a0_2.L(changed or 1))
            }
            // first must be a list and third an Instant; changed is passed last with a0_2.L(1).
            28 -> {
                val size = second as r_2
                val viewportHeightPx = first as List<*>
                val resultCode = third as Instant
                val composer = p1 as Composer
                p2 as Int
                LuckyDrawWinnerViews.winnersList(size, viewportHeightPx, resultCode, composer, a0_2.L(1), changed)
            }
            else -> {
                // Reached by case 29 from the last secondary constructor and by any other number
                // without its own branch; changed goes to progressBar.a as its third argument.
                val progressBar = first as z.c_2
                val contentDefaultOpacity = second as q1_2
                val viewportHeightPx = third as t_2
                val composer = p1 as Composer
                p2 as Int
                progressBar.a(contentDefaultOpacity, viewportHeightPx, changed, composer, a0_2.L(1))
            }
        }
        // Every branch except 18 falls through to this shared return of the same object.
        return mr.q_2.a
    }
}
