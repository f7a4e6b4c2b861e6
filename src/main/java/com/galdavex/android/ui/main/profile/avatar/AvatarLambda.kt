/*
 * Draws four different pieces of screen UI behind one callable type: an avatar editor, a reward
 * win card, an SMS verification scaffold and a fullscreen dialog with a button group. Each public
 * constructor fixes kind and packs its arguments into the six untyped slots. g later casts those
 * slots back by position, so the slot order in a constructor and the casts in the matching branch
 * must change together. Every branch runs its body only when composer.T accepts the changed bits,
 * calls composer.W() otherwise, and returns mr.q_2.a. Layout nodes are all built with one repeated
 * sequence: h0, then l or r0, then setters through a0_2.
 */
package com.galdavex.android.ui.main.profile.avatar

import android.content.Context
import androidx.compose.foundation.u0_2
import androidx.compose.material3.k0_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.graphics.t_2
import androidx.compose.ui.platform.h1_2
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.avatar.AvatarPartType
import com.galdavex.android.dto.wheel.WheelType
import com.galdavex.android.dto.wins.Win
import com.galdavex.android.extensions.Extensions
import com.galdavex.android.ui.main.rewards.wins.widget.WinItemKt
import com.galdavex.android.ui.main.streak.widget.ScreenContentLambda
import com.galdavex.android.ui.main.verify.sms.VerifySmsContentLambda
import com.galdavex.android.ui.main.verify.sms.VerifySmsLambda
import com.galdavex.android.ui.main.verify.sms.VerifySmsState
import com.galdavex.android.widget.ButtonGroupLambda
import com.galdavex.android.widget.PawnsButtonGroupKt
import com.galdavex.android.widget.PawnsComponentsKt
import com.galdavex.android.widget.PawnsImageKt
import com.galdavex.android.widget.PawnsWidgetsKt
import e0.a2_2
import e0.b0_2
import e0.c0_2
import e0.c2_2
import e0.i1_2
import e0.p1_2
import e0.u_2
import e0.x1_2
import e0.y_2

/**
 * Composable lambda bodies shared by several screens; [kind] selects which one runs:
 * 0 avatar editor, 1 win card, 2 SMS verification scaffold, 3 fullscreen dialog.
 */
class AvatarLambda private constructor(
    val kind: Int,
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?
) : `as`.e_2 {

    /**
     * Builds a kind 1 win card. win goes to first, countdown to second, wheelTypes to third and
     * activeIndex to fourth. shimmer is stored in fifth and timeLeft in sixth, the reverse of
     * their parameter order, and winContent reads them back in that swapped order.
     */
    constructor(
        win: Win,
        countdown: Long?,
        flag: Boolean,
        wheelTypes: List<*>,
        activeIndex: Int?,
        timeLeft: d1_2,
        shimmer: com.valentinilk.shimmer.a_2
    ) : this(1, flag, win, countdown, wheelTypes, activeIndex, shimmer, timeLeft)

    /**
     * Builds a kind 0 avatar editor. The slots are state, onRetry, onItemClick, context,
     * onTabSelected and selection, in parameter order. flag is kept separately and only feeds the
     * grid items lambda.
     */
    constructor(
        state: AvatarUiState,
        onRetry: `as`.a_2,
        onItemClick: `as`.f_2,
        context: Context,
        flag: Boolean,
        onTabSelected: Function1<*, *>,
        selection: d1_2
    ) : this(0, flag, state, onRetry, onItemClick, context, onTabSelected, selection)

    /**
     * Builds a kind 2 SMS scaffold. onConfirm is stored in fourth and onCodeChanged in fifth, the
     * reverse of their parameter order. Branch 2 of g reads fifth as onCodeChanged and fourth as
     * onConfirm, so the two callbacks arrive in the right places.
     */
    constructor(
        smsState: VerifySmsState,
        onBack: `as`.a_2,
        onResend: `as`.a_2,
        flag: Boolean,
        onCodeChanged: Function1<*, *>,
        onConfirm: Function1<*, *>,
        onHelp: `as`.a_2
    ) : this(2, flag, smsState, onBack, onResend, onConfirm, onCodeChanged, onHelp)

    /**
     * Builds a kind 3 dialog. The nullable primaryButton goes to first and onClose to second. g
     * reads second before first, but each cast matches the slot it came from.
     */
    constructor(
        flag: Boolean,
        onClose: `as`.a_2,
        primaryButton: PawnsButtonSource?,
        buttons: List<*>,
        gradientColors: List<*>,
        onHeightChange: Function1<*, *>,
        content: androidx.compose.runtime.internal.a_2
    ) : this(3, flag, primaryButton, onClose, buttons, gradientColors, onHeightChange, content)

    /**
     * Renders the kind 1 win card and is called only from g. p1 must be a b0_2, p2 an s_2 and p3
     * an Int, and any other type throws ClassCastException at the casts. The card is a box that
     * stacks a background image and an optional gradient overlay under a column. That column holds
     * a right-aligned column of badges, a weight spacer, and a footer row with icon, texts and
     * price pill.
     */
    private fun winContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val win = first as Win
        // countdown is only tested for null further down. The day, hour and minute digits shown in
        // the chip all come from timeLeft, through WinItemKt.countdownParts.
        val countdown = second as Long?
        val wheelTypes = third as List<*>
        val activeIndex = fourth as Int?
        val timeLeft = sixth as d1_2
        val shimmer = fifth as com.valentinilk.shimmer.a_2
        p1 as b0_2
        val composer = p2 as s_2
        val changed = p3 as Int
        val centerVertically = androidx.compose.ui.d_2.k
        // Example: with changed 16, 16 and 0x11 gives 16, so shouldRun is false and the else
        // branch calls composer.W(). With changed 17 the mask gives 17, so shouldRun is true. With
        // changed 0 the mask gives 0, also true.
        val shouldRun = (changed and 0x11) != 16
        if (composer.T(changed and 1, shouldRun)) {
            val root = androidx.compose.ui.o_2.b
            val cardModifier = e0.b_2.k(c2_2.d(root, 1.0f), 1.5769231f)
            val boxPolicy = e0.q_2.d(androidx.compose.ui.d_2.a, false)
            // Every layout node in this method follows the same steps in the same order. The key
            // hash and local map are read before h0. l receives the node factory when composer.S
            // is true, and r0 is called otherwise. Then the measure policy, local map, key hash,
            // apply and modifier setters run. Keep that order when adding a node.
            val keyHash = composer.T.hashCode()
            val localMap = composer.m()
            val boxModifier = androidx.compose.ui.l.c(composer, cardModifier)
            val createNode = androidx.compose.ui.node.f_2.b
            composer.h0()
            if (composer.S) {
                composer.l(createNode)
            } else {
                composer.r0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.f_2.g
            a0_2.I(composer, setMeasurePolicy, boxPolicy)
            val setLocalMap = androidx.compose.ui.node.f_2.f
            a0_2.I(composer, setLocalMap, localMap)
            val setKeyHash = androidx.compose.ui.node.f_2.j
            a0_2.v(composer, keyHash, setKeyHash)
            val applyNode = androidx.compose.ui.node.f_2.k
            a0_2.F(composer, applyNode)
            val setModifier = androidx.compose.ui.node.f_2.d
            a0_2.I(composer, setModifier, boxModifier)
            val fillSize = c2_2.c(root, 1.0f)
            val backgroundImage = win.backgroundImage
            val subtitle = win.subtitle
            val textColor = win.textColor
            val wheelItem = win.wheelItem
            val backgroundUrl = n4.b_2.o(backgroundImage, composer)
            // The background image is requested with fillSize, using the URL resolved from
            // win.backgroundImage through n4.b_2.o.
            PawnsImageKt.PawnsImage(fillSize, PawnsImageSource.Url(14, null, backgroundUrl), null, false, androidx.compose.ui.layout.e_2.a, false,
                    null, null, null, composer, 24582, 492)
            val gradient = win.gradient
            // The gradient overlay has three outcomes, each marked with its own d0 key. A null
            // gradient draws nothing. A gradient with only one colour takes key 2133380235 and
            // also draws nothing. The overlay is drawn only when the gradient has two or more
            // colours.
            if (gradient == null) {
                composer.d0(-1932212353)
                composer.q(false)
            } else {
                composer.d0(-1932212352)
                if (gradient.colors.size > 1) {
                    composer.d0(2139343240)
                    val overlayModifier = c2_2.c(p1_2.v(root, 0.0f, 64f, 0.0f, 0.0f, 13), 1.0f)
                    val brushCompanion = t_2.Companion
                    // gradient.colorStops(false, composer) returns a list. It is turned into an
                    // array so that it can be spread into s_2.f.
                    val colorStops = gradient.colorStops(false, composer).toTypedArray()
                    e0.q_2.a(androidx.compose.foundation.j_2.c(overlayModifier,
                            androidx.compose.ui.graphics.s_2.f(brushCompanion, *colorStops), null, 6), composer,
                            0)
                } else {
                    composer.d0(2133380235)
                }
                // Two q(false) calls close the inner size check and the outer non-null gradient
                // case. The null branch above needs only one.
                composer.q(false)
                composer.q(false)
            }
            val contentSize = c2_2.c(root, 1.0f)
            xj.q_2.y(composer)
            // The content column and all of its children are measured inside the padding given by
            // jm.a_2.j.
            val paddedContent = p1_2.r(contentSize, jm.a_2.j)
            val contentArrangement = e0.j_2.b
            val alignStart = androidx.compose.ui.d_2.m
            val contentPolicy = y_2.a(contentArrangement, alignStart, composer, 0)
            val contentKeyHash = composer.T.hashCode()
            val contentLocals = composer.m()
            val contentModifier = androidx.compose.ui.l.c(composer, paddedContent)
            composer.h0()
            if (composer.S) {
                composer.l(createNode)
            } else {
                composer.r0()
            }
            a0_2.I(composer, setMeasurePolicy, contentPolicy)
            a0_2.I(composer, setLocalMap, contentLocals)
            // This call receives the same key hash, key setter and apply callback that the first
            // node passes to a0_2.v and a0_2.F. The same pattern is used for the following nodes
            // built with composer.T.
            androidx.datastore.preferences.protobuf.e_2.w(contentKeyHash, composer, setKeyHash, composer, applyNode)
            a0_2.I(composer, setModifier, contentModifier)
            val alignEnd = androidx.compose.ui.d_2.o
            val columnScope = c0_2.a
            // The badges column is placed with alignEnd within the content column, and its items
            // are spaced by smallSpacing.
            val badgesAlignment = columnScope.b(root, alignEnd)
            xj.q_2.y(composer)
            val smallSpacing = jm.a_2.g
            val badgesPolicy = y_2.a(e0.j_2.g(smallSpacing), alignEnd, composer, 48)
            val badgesKeyHash = composer.T.hashCode()
            val badgesLocals = composer.m()
            val badgesModifier = androidx.compose.ui.l.c(composer, badgesAlignment)
            composer.h0()
            if (composer.S) {
                composer.l(createNode)
            } else {
                composer.r0()
            }
            a0_2.I(composer, setMeasurePolicy, badgesPolicy)
            a0_2.I(composer, setLocalMap, badgesLocals)
            androidx.datastore.preferences.protobuf.e_2.w(badgesKeyHash, composer, setKeyHash, composer, applyNode)
            a0_2.I(composer, setModifier, badgesModifier)
            // The timer chip is built only when countdown is non-null. A null countdown takes key
            // -1160439255 and leaves the badges column without a chip.
            if (countdown != null) {
                composer.d0(-1153523806)
                val freeSpins = wheelItem?.freeSpins
                val chipBackground: Long
                // Example: with wheelItem null and flag false, the chip uses the j() colour, hides
                // the free label and shows days. With wheelItem.freeSpins set to 3, the chip uses
                // t(), shows the free label and hides days. With flag true, the result is the same
                // as having free spins.
                if (freeSpins == null && !flag) {
                    composer.d0(1486811137)
                    chipBackground = xj.q_2.w(composer).j()
                } else {
                    composer.d0(1486809952)
                    chipBackground = xj.q_2.w(composer).t()
                }
                composer.q(false)
                val chipModifier = androidx.compose.foundation.j_2.d(root, chipBackground, jm.b_2.b)
                xj.q_2.y(composer)
                val paddedChip = p1_2.r(chipModifier, smallSpacing)
                val rowArrangement = e0.j_2.a
                val chipPolicy = x1_2.a(rowArrangement, centerVertically, composer, 48)
                val chipKeyHash = composer.T.hashCode()
                val chipLocals = composer.m()
                val chipNodeModifier = androidx.compose.ui.l.c(composer, paddedChip)
                composer.h0()
                if (composer.S) {
                    composer.l(createNode)
                } else {
                    composer.r0()
                }
                a0_2.I(composer, setMeasurePolicy, chipPolicy)
                a0_2.I(composer, setLocalMap, chipLocals)
                androidx.datastore.preferences.protobuf.e_2.w(chipKeyHash, composer, setKeyHash, composer, applyNode)
                a0_2.I(composer, setModifier, chipNodeModifier)
                xj.q_2.y(composer)
                val iconModifier = c2_2.j(root, jm.a_2.b)
                val clockIcon = bg.b_2.T(R.drawable.ic_clock, 0, composer)
                val colors = lm.c_2.a
                val chipContentColor = lm.c_2.b
                k0_2.a(clockIcon, null, iconModifier, chipContentColor, composer, 3128, 0)
                xj.q_2.y(composer)
                val timerModifier = p1_2.v(root, smallSpacing, 0.0f, 0.0f, 0.0f, 14)
                xj.q_2.y(composer)
                val timerArrangement = e0.j_2.g(smallSpacing)
                val alignBottom = androidx.compose.ui.d_2.j
                val timerPolicy = x1_2.a(timerArrangement, alignBottom, composer, 0)
                val timerKeyHash = composer.T.hashCode()
                val timerLocals = composer.m()
                val timerNodeModifier = androidx.compose.ui.l.c(composer, timerModifier)
                composer.h0()
                if (composer.S) {
                    composer.l(createNode)
                } else {
                    composer.r0()
                }
                a0_2.I(composer, setMeasurePolicy, timerPolicy)
                a0_2.I(composer, setLocalMap, timerLocals)
                androidx.datastore.preferences.protobuf.e_2.w(timerKeyHash, composer, setKeyHash, composer, applyNode)
                a0_2.I(composer, setModifier, timerNodeModifier)
                if (wheelItem?.freeSpins == null && !flag) {
                    composer.d0(1462545830)
                    composer.q(false)
                } else {
                    composer.d0(1470670124)
                    z3_2.b(ch.b_2.T(R.string.rewards_wins_free_in, composer), null, chipContentColor, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, xj.q_2.C(composer).l, composer, 384, 0, 131066)
                    composer.t()
                }
                if (wheelItem?.freeSpins == null && !flag) {
                    composer.d0(1471154654)
                    val daysPolicy = x1_2.a(rowArrangement, alignBottom, composer, 0)
                    // From here on, nodes read their key hash through a0_2.t and their locals
                    // through composer.A(). They test composer.E() instead of composer.S, and get
                    // their setters from f_2 calls instead of the cached fields.
                    val daysKeyHash = a0_2.t(composer).hashCode()
                    val daysLocals = composer.A()
                    val daysModifier = androidx.compose.ui.l.c(composer, root)
                    val nodeFactory = androidx.compose.ui.node.f_2.b()
                    composer.h0()
                    if (composer.E()) {
                        composer.l(nodeFactory)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, androidx.compose.ui.node.f_2.d(), daysPolicy)
                    a0_2.I(composer, androidx.compose.ui.node.f_2.f(), daysLocals)
                    a0_2.v(composer, daysKeyHash, androidx.compose.ui.node.f_2.c())
                    a0_2.F(composer, androidx.compose.ui.node.f_2.a())
                    a0_2.I(composer, androidx.compose.ui.node.f_2.e(), daysModifier)
                    // countdownParts(timeLeft) is called again for every field, so each digit
                    // reflects the value timeLeft holds when that call runs.
                    PawnsWidgetsKt.CounterText(null,
                            WinItemKt.countdownParts(timeLeft).days.toString(), colors.l(),
                            xj.q_2.C(composer).b(), composer, 384, 1)
                    z3_2.b(ch.b_2.T(R.string.common_time_day_short, composer), null, colors.l(), 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, xj.q_2.C(composer).b(), composer, 384, 0, 131066)
                    composer.s()
                } else {
                    composer.d0(1462545830)
                }
                composer.t()
                // Hours and minutes are added whenever the chip is present, whatever the
                // free-spins condition. Only days are conditional.
                val hoursPolicy = x1_2.a(rowArrangement, alignBottom, composer, 0)
                val hoursKeyHash = a0_2.t(composer).hashCode()
                val hoursLocals = composer.A()
                val hoursModifier = androidx.compose.ui.l.c(composer, root)
                val hoursNodeFactory = androidx.compose.ui.node.f_2.b()
                composer.h0()
                if (composer.E()) {
                    composer.l(hoursNodeFactory)
                } else {
                    composer.r0()
                }
                a0_2.I(composer, androidx.compose.ui.node.f_2.d(), hoursPolicy)
                a0_2.I(composer, androidx.compose.ui.node.f_2.f(), hoursLocals)
                a0_2.v(composer, hoursKeyHash, androidx.compose.ui.node.f_2.c())
                a0_2.F(composer, androidx.compose.ui.node.f_2.a())
                a0_2.I(composer, androidx.compose.ui.node.f_2.e(), hoursModifier)
                PawnsWidgetsKt.CounterText(null,
                        WinItemKt.countdownParts(timeLeft).hours.toString(), colors.l(),
                        xj.q_2.C(composer).b(), composer, 384, 1)
                z3_2.b(ch.b_2.T(R.string.common_time_hour_short, composer), null, colors.l(), 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, xj.q_2.C(composer).b(), composer, 384, 0, 131066)
                composer.s()
                val minutesPolicy = x1_2.a(rowArrangement, alignBottom, composer, 0)
                val minutesKeyHash = a0_2.t(composer).hashCode()
                val minutesLocals = composer.A()
                val minutesModifier = androidx.compose.ui.l.c(composer, root)
                val minutesNodeFactory = androidx.compose.ui.node.f_2.b()
                composer.h0()
                if (composer.E()) {
                    composer.l(minutesNodeFactory)
                } else {
                    composer.r0()
                }
                a0_2.I(composer, androidx.compose.ui.node.f_2.d(), minutesPolicy)
                a0_2.I(composer, androidx.compose.ui.node.f_2.f(), minutesLocals)
                a0_2.v(composer, minutesKeyHash, androidx.compose.ui.node.f_2.c())
                a0_2.F(composer, androidx.compose.ui.node.f_2.a())
                a0_2.I(composer, androidx.compose.ui.node.f_2.e(), minutesModifier)
                PawnsWidgetsKt.CounterText(null,
                        WinItemKt.countdownParts(timeLeft).minutes.toString(), colors.l(),
                        xj.q_2.C(composer).b(), composer, 384, 1)
                z3_2.b(ch.b_2.T(R.string.common_time_minute_short, composer), null, colors.l(), 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, xj.q_2.C(composer).b(), composer, 384, 0, 131066)
                composer.s()
                // Only seconds are left on the countdown.
                val secondsOnly = WinItemKt.countdownParts(timeLeft).seconds > 0
                        && WinItemKt.countdownParts(timeLeft).minutes == 0
                        && WinItemKt.countdownParts(timeLeft).hours == 0
                        && WinItemKt.countdownParts(timeLeft).days == 0
                // Example for secondsOnly: 0 days, 0 hours, 0 minutes and 45 seconds gives true. 0
                // days, 0 hours, 1 minute and 0 seconds gives false. All fields zero also gives
                // false, because seconds must be above zero.
                val secondsContent = u0.c_2.d(-1145706508, u0_2(timeLeft, 8), composer)
                // secondsOnly is passed with the seconds lambda that was built under key
                // -1145706508 from timeLeft. This sits inside the timer row, after the minutes
                // group.
                androidx.compose.animation.m.c(a2_2.a, secondsOnly, null, null, null, null, secondsContent, composer, 1572870, 30)
                composer.s()
                composer.s()
            } else {
                composer.d0(-1160439255)
            }
            composer.t()
            val timeType = WheelType.TIME
            // The free badge needs three things: WheelType.TIME in wheelTypes, a non-null
            // currentWheelItem(), and a null activeIndex. Example: wheelTypes [TIME] with a
            // current item and activeIndex 0 shows no badge.
            if (wheelTypes.contains(timeType) && win.currentWheelItem() != null && activeIndex == null) {
                composer.d0(-1148289115)
                val badgeBackground = xj.q_2.w(composer).h()
                val badgeModifier = androidx.compose.foundation.j_2.d(root, badgeBackground, jm.b_2.b)
                xj.q_2.y(composer)
                val paddedBadge = p1_2.r(badgeModifier, smallSpacing)
                val badgePolicy = x1_2.a(e0.j_2.a, centerVertically, composer, 48)
                val badgeKeyHash = a0_2.t(composer).hashCode()
                val badgeLocals = composer.A()
                val badgeNodeModifier = androidx.compose.ui.l.c(composer, paddedBadge)
                val nodeFactory = androidx.compose.ui.node.f_2.b()
                composer.h0()
                if (composer.E()) {
                    composer.l(nodeFactory)
                } else {
                    composer.r0()
                }
                a0_2.I(composer, androidx.compose.ui.node.f_2.d(), badgePolicy)
                a0_2.I(composer, androidx.compose.ui.node.f_2.f(), badgeLocals)
                a0_2.v(composer, badgeKeyHash, androidx.compose.ui.node.f_2.c())
                a0_2.F(composer, androidx.compose.ui.node.f_2.a())
                a0_2.I(composer, androidx.compose.ui.node.f_2.e(), badgeNodeModifier)
                xj.q_2.y(composer)
                val badgeIconModifier = c2_2.j(root, jm.a_2.b)
                val heartIcon = bg.b_2.T(R.drawable.ic_heart, 0, composer)
                val badgeColors = lm.c_2.a
                k0_2.a(heartIcon, null, badgeIconModifier, badgeColors.l(), composer, 3128, 0)
                xj.q_2.y(composer)
                val badgeTextModifier = p1_2.v(root, smallSpacing, 0.0f, 0.0f, 0.0f, 14)
                z3_2.b(ch.b_2.T(R.string.rewards_wins_free_badge, composer), badgeTextModifier, badgeColors.l(), 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, xj.q_2.C(composer).b(), composer, 384, 0, 131064)
                composer.s()
            } else {
                composer.d0(-1160439255)
            }
            composer.t()
            val videoType = WheelType.VIDEO
            // Unlike the TIME badge, the VIDEO badge ignores activeIndex. It needs only VIDEO in
            // wheelTypes and a non-null currentWheelItem(), so both badges can appear together.
            if (wheelTypes.contains(videoType) && win.currentWheelItem() != null) {
                composer.d0(-1146992943)
                val badgeBackground = xj.q_2.w(composer).E()
                val badgeModifier = androidx.compose.foundation.j_2.d(root, badgeBackground, jm.b_2.b)
                xj.q_2.y(composer)
                val paddedBadge = p1_2.r(badgeModifier, smallSpacing)
                val badgePolicy = x1_2.a(e0.j_2.a, centerVertically, composer, 48)
                val badgeKeyHash = a0_2.t(composer).hashCode()
                val badgeLocals = composer.A()
                val badgeNodeModifier = androidx.compose.ui.l.c(composer, paddedBadge)
                val nodeFactory = androidx.compose.ui.node.f_2.b()
                composer.h0()
                if (composer.E()) {
                    composer.l(nodeFactory)
                } else {
                    composer.r0()
                }
                a0_2.I(composer, androidx.compose.ui.node.f_2.d(), badgePolicy)
                a0_2.I(composer, androidx.compose.ui.node.f_2.f(), badgeLocals)
                a0_2.v(composer, badgeKeyHash, androidx.compose.ui.node.f_2.c())
                a0_2.F(composer, androidx.compose.ui.node.f_2.a())
                a0_2.I(composer, androidx.compose.ui.node.f_2.e(), badgeNodeModifier)
                xj.q_2.y(composer)
                val badgeIconModifier = c2_2.j(root, jm.a_2.b)
                val playIcon = bg.b_2.T(R.drawable.ic_play_outline, 0, composer)
                val badgeColors = lm.c_2.a
                k0_2.a(playIcon, null, badgeIconModifier, badgeColors.N(), composer, 3128, 0)
                xj.q_2.y(composer)
                val badgeTextModifier = p1_2.v(root, smallSpacing, 0.0f, 0.0f, 0.0f, 14)
                z3_2.b(ch.b_2.T(R.string.rewards_wins_video_badge, composer), badgeTextModifier, badgeColors.N(), 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, xj.q_2.C(composer).b(), composer, 384, 0, 131064)
                composer.s()
            } else {
                composer.d0(-1160439255)
            }
            composer.t()
            val luckyDraw = win.luckyDraw
            // entries stays null when win.luckyDraw is null or luckyDraw.entries is null, and in
            // both cases the entry badge is skipped.
            val entries: Number?
            if (luckyDraw != null) {
                entries = luckyDraw.entries
            } else {
                entries = null
            }
            if (entries == null) {
                composer.d0(-1145701546)
            } else {
                composer.d0(-1145701545)
                // toInt() on the Number keeps only the integer part. For example, a Double of 2.9
                // is shown as 2.
                val entryCount = entries.toInt()
                val badgeBackground = xj.q_2.w(composer).t()
                val badgeModifier = androidx.compose.foundation.j_2.d(root, badgeBackground, jm.b_2.b)
                xj.q_2.y(composer)
                val paddedBadge = p1_2.r(badgeModifier, smallSpacing)
                xj.q_2.y(composer)
                val badgePolicy = x1_2.a(e0.j_2.g(smallSpacing), centerVertically, composer, 48)
                val badgeKeyHash = a0_2.t(composer).hashCode()
                val badgeLocals = composer.A()
                val badgeNodeModifier = androidx.compose.ui.l.c(composer, paddedBadge)
                val nodeFactory = androidx.compose.ui.node.f_2.b()
                composer.h0()
                if (composer.E()) {
                    composer.l(nodeFactory)
                } else {
                    composer.r0()
                }
                a0_2.I(composer, androidx.compose.ui.node.f_2.d(), badgePolicy)
                a0_2.I(composer, androidx.compose.ui.node.f_2.f(), badgeLocals)
                a0_2.v(composer, badgeKeyHash, androidx.compose.ui.node.f_2.c())
                a0_2.F(composer, androidx.compose.ui.node.f_2.a())
                a0_2.I(composer, androidx.compose.ui.node.f_2.e(), badgeNodeModifier)
                xj.q_2.y(composer)
                val badgeIconModifier = c2_2.j(root, jm.a_2.b)
                val entryIcon = bg.b_2.T(R.drawable.ic_entry, 0, composer)
                val badgeColors = lm.c_2.a
                k0_2.a(entryIcon, null, badgeIconModifier, badgeColors.l(), composer, 3128, 0)
                // The count and the lucky_draw_entries label sit beside the ic_entry icon in one
                // row, spaced by smallSpacing.
                PawnsWidgetsKt.CounterText(null, entryCount.toString(), badgeColors.l(), xj.q_2.C(composer).b(), composer, 384, 1)
                z3_2.b(ch.b_2.T(R.string.lucky_draw_entries, composer), null, badgeColors.l(), 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, xj.q_2.C(composer).b(), composer, 384, 0, 131066)
                composer.s()
            }
            composer.t()
            // This s() follows the t() for the lucky draw group and comes before the weight
            // spacer, which is added to the content column rather than the badges column.
            composer.s()
            // The spacer is placed in columnScope between the badges and the footer row, so the
            // footer sits at the bottom of the card.
            PawnsComponentsKt.WeightSpacer(columnScope, 0.0f, composer, 6, 1)
            xj.q_2.y(composer)
            val largeSpacing = jm.a_2.i
            // The footer row spaces its children by largeSpacing and centres them vertically:
            // optional icon, the weighted text column, then the optional price pill.
            val footerPolicy = x1_2.a(e0.j_2.g(largeSpacing), centerVertically, composer, 48)
            val footerKeyHash = a0_2.t(composer).hashCode()
            val footerLocals = composer.A()
            val footerModifier = androidx.compose.ui.l.c(composer, root)
            val footerNodeFactory = androidx.compose.ui.node.f_2.b()
            composer.h0()
            if (composer.E()) {
                composer.l(footerNodeFactory)
            } else {
                composer.r0()
            }
            a0_2.I(composer, androidx.compose.ui.node.f_2.d(), footerPolicy)
            a0_2.I(composer, androidx.compose.ui.node.f_2.f(), footerLocals)
            a0_2.v(composer, footerKeyHash, androidx.compose.ui.node.f_2.c())
            a0_2.F(composer, androidx.compose.ui.node.f_2.a())
            a0_2.I(composer, androidx.compose.ui.node.f_2.e(), footerModifier)
            val iconUrl = n4.b_2.o(win.icon, composer)
            // The 40-unit icon is drawn only when n4.b_2.o returns a URL for win.icon. Otherwise
            // only an empty group is recorded.
            if (iconUrl == null) {
                composer.d0(623323495)
                composer.t()
            } else {
                composer.d0(623323496)
                PawnsImageKt.PawnsImage(c2_2.j(root, 40f), PawnsImageSource.Url(14, null, iconUrl), null, false, null, false, null, null,
                        null, composer, 6, 508)
                composer.t()
            }
            if (!(1.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            // The text column gets its modifier from i1_2 with 1.0f and true, the same weight
            // value checked just above, so it takes the row space left by the icon and the price
            // pill.
            val weight = i1_2(1.0f, true)
            val textsPolicy = y_2.a(e0.j_2.c, alignStart, composer, 6)
            val textsKeyHash = a0_2.t(composer).hashCode()
            val textsLocals = composer.A()
            val textsModifier = androidx.compose.ui.l.c(composer, weight)
            val textsNodeFactory = androidx.compose.ui.node.f_2.b()
            composer.h0()
            if (composer.E()) {
                composer.l(textsNodeFactory)
            } else {
                composer.r0()
            }
            a0_2.I(composer, androidx.compose.ui.node.f_2.d(), textsPolicy)
            a0_2.I(composer, androidx.compose.ui.node.f_2.f(), textsLocals)
            a0_2.v(composer, textsKeyHash, androidx.compose.ui.node.f_2.c())
            a0_2.F(composer, androidx.compose.ui.node.f_2.a())
            a0_2.I(composer, androidx.compose.ui.node.f_2.e(), textsModifier)
            val title = win.title
            // A null title is drawn as an empty string, so the title node is always present.
            val titleText = title ?: ""
            val customTitleColor: androidx.compose.ui.graphics.y_2?
            if (textColor == null) {
                composer.d0(-1701848751)
                composer.t()
                customTitleColor = null
            } else {
                composer.d0(-1301824336)
                val colorValue = kotlin.jvm.internal.f_2.u(textColor, composer)
                composer.t()
                customTitleColor = androidx.compose.ui.graphics.y_2.a(colorValue)
            }
            val titleColor: Long
            if (customTitleColor == null) {
                composer.d0(-1301822780)
                titleColor = xj.q_2.x(composer).a.a
                composer.t()
            } else {
                composer.d0(-1301824764)
                composer.t()
                titleColor = customTitleColor.k()
            }
            PawnsComponentsKt.PawnsText(titleText, null, titleColor, 0L, 0L, 0L, 0, 0L, 0, false, 1, xj.q_2.C(composer).a(), null, null,
                    false, false, composer, 0, 24576, 2047994)
            // The subtitle is skipped when it is null or when js.m.z0(subtitle) returns true. Its
            // colour follows the same textColor rule as the title.
            if ((if (subtitle != null && !js.m.z0(subtitle)) subtitle else null) == null) {
                composer.d0(-1701612965)
            } else {
                composer.d0(-1701612964)
                // subtitle cannot be null in this branch because of the check above, so the
                // empty-string fallback does not take effect.
                val subtitleText = subtitle ?: ""
                val customSubtitleColor: androidx.compose.ui.graphics.y_2?
                if (textColor == null) {
                    composer.d0(744499119)
                    composer.t()
                    customSubtitleColor = null
                } else {
                    composer.d0(1548036754)
                    val colorValue = kotlin.jvm.internal.f_2.u(textColor, composer)
                    composer.t()
                    customSubtitleColor = androidx.compose.ui.graphics.y_2.a(colorValue)
                }
                val subtitleColor: Long
                if (customSubtitleColor == null) {
                    composer.d0(1548038310)
                    subtitleColor = xj.q_2.x(composer).a.a
                    composer.t()
                } else {
                    composer.d0(1548036326)
                    composer.t()
                    subtitleColor = customSubtitleColor.k()
                }
                PawnsComponentsKt.PawnsText(subtitleText, null, subtitleColor, 0L, 0L, 0L, 0, 0L, 0, false, 1, xj.q_2.C(composer).a(), null,
                        null, false, false, composer, 0, 24576, 2047994)
            }
            composer.t()
            composer.s()
            val priceLabel = win.priceLabel
            // The price pill exists only when priceLabel is non-null. Its clipped, shaped
            // background also passes through the shimmer modifier built from the shimmer slot.
            if (priceLabel == null) {
                composer.d0(624605128)
            } else {
                composer.d0(624605129)
                val priceBackground = xj.q_2.x(composer).b.c
                val priceShape = jm.b_2.c
                val priceModifier = com.valentinilk.shimmer.h_2.b(androidx.compose.ui.draw.h_2.b(c2_2.m(androidx.compose.foundation.j_2.d(root,
                        priceBackground, priceShape), 72f, 36f, 0.0f, 12), priceShape), shimmer, composer, 64, 0)
                val priceBoxPolicy = e0.q_2.d(androidx.compose.ui.d_2.e, false)
                val priceBoxKeyHash = a0_2.t(composer).hashCode()
                val priceBoxLocals = composer.A()
                val priceBoxModifier = androidx.compose.ui.l.c(composer, priceModifier)
                val priceBoxNodeFactory = androidx.compose.ui.node.f_2.b()
                composer.h0()
                if (composer.E()) {
                    composer.l(priceBoxNodeFactory)
                } else {
                    composer.r0()
                }
                a0_2.I(composer, androidx.compose.ui.node.f_2.d(), priceBoxPolicy)
                a0_2.I(composer, androidx.compose.ui.node.f_2.f(), priceBoxLocals)
                a0_2.v(composer, priceBoxKeyHash, androidx.compose.ui.node.f_2.c())
                a0_2.F(composer, androidx.compose.ui.node.f_2.a())
                a0_2.I(composer, androidx.compose.ui.node.f_2.e(), priceBoxModifier)
                xj.q_2.y(composer)
                val paddedPrice = p1_2.r(root, largeSpacing)
                xj.q_2.y(composer)
                val priceRowPolicy = x1_2.a(e0.j_2.g(largeSpacing), centerVertically, composer, 48)
                val priceRowKeyHash = a0_2.t(composer).hashCode()
                val priceRowLocals = composer.A()
                val priceRowModifier = androidx.compose.ui.l.c(composer, paddedPrice)
                val priceRowNodeFactory = androidx.compose.ui.node.f_2.b()
                composer.h0()
                if (composer.E()) {
                    composer.l(priceRowNodeFactory)
                } else {
                    composer.r0()
                }
                a0_2.I(composer, androidx.compose.ui.node.f_2.d(), priceRowPolicy)
                a0_2.I(composer, androidx.compose.ui.node.f_2.f(), priceRowLocals)
                a0_2.v(composer, priceRowKeyHash, androidx.compose.ui.node.f_2.c())
                a0_2.F(composer, androidx.compose.ui.node.f_2.a())
                a0_2.I(composer, androidx.compose.ui.node.f_2.e(), priceRowModifier)
                z3_2.b(priceLabel, null, lm.c_2.a.l(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, xj.q_2.C(composer).j, composer,
                        384, 0, 131066)
                // The gem icon follows the price only when the current wheel item's type is
                // neither TIME nor VIDEO. A null current item gives a null type, which differs
                // from both, so the gem is shown.
                val item = win.currentWheelItem()
                if (item?.type != timeType) {
                    val currentItem = win.currentWheelItem()
                    if (currentItem?.type != videoType) {
                        com.google.android.gms.internal.mlkit_common.a_2.q(composer, 1973724338, composer)
                        PawnsImageKt.PawnsImage(c2_2.j(root, jm.a_2.c), PawnsImageSource.Drawable(R.drawable.ic_quest_gems), null,
                                false, null, false, null, null, null, composer, 0, 508)
                    } else {
                        composer.d0(1954609676)
                    }
                } else {
                    composer.d0(1954609676)
                }
                composer.t()
                composer.s()
                composer.s()
            }
            // These calls close, in order, the price group, the footer row, the content column and
            // the outer card box.
            composer.t()
            composer.s()
            composer.s()
            composer.s()
        } else {
            composer.W()
        }
        // Both the rendered path and the skipped path return the same mr.q_2.a value.
        return mr.q_2.a
    }

    /**
     * Chooses a body by kind. 0 is the avatar editor and 1 goes to winContent. 2 is the SMS
     * scaffold, and any other value runs the dialog branch. Only the four constructors create
     * instances, so kind is always 0 to 3.
     */
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val state = first as AvatarUiState
                val onRetry = second as `as`.a_2
                val onItemClick = third as `as`.f_2
                val context = fourth as Context
                val onTabSelected = fifth as Function1<*, *>
                val selection = sixth as d1_2
                val screenScope = p1 as b0_2
                val composer = p2 as s_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(screenScope)) 4 else 2)
                }
                // Example: with changed 0 and g returning false, changed becomes 2, and 2 and 0x13
                // gives 2, so the body runs. With changed 18, 18 and 6 is non-zero, so the scope
                // check is skipped. 18 and 0x13 gives 18, so the body is skipped.
                val shouldRun = (changed and 0x13) != 18
                if (composer.T(changed and 1, shouldRun)) {
                    val dimensLocal = jm.e_2.c
                    composer.k(dimensLocal)
                    val topSpacing = jm.a_2.k
                    val root = androidx.compose.ui.o_2.b
                    // The header fills the width, sits below the top inset plus topSpacing, and is
                    // 144 units high. Its background brush goes from the f() colour to the G()
                    // colour of the lm.a_2 read from colorsLocal.
                    val headerWidth = c2_2.d(Extensions.withTopInset(composer, p1_2.v(root, 0.0f, topSpacing, 0.0f, 0.0f, 13)),
                            1.0f)
                    val headerHeight = 144f
                    val headerSize = c2_2.e(headerWidth, headerHeight)
                    val brushCompanion = t_2.Companion
                    val colorsLocal = jm.e_2.a
                    val startColor = (composer.k(colorsLocal) as lm.a_2).f()
                    val endColor = (composer.k(colorsLocal) as lm.a_2).G()
                    val headerModifier = androidx.compose.foundation.j_2.c(headerSize,
                            androidx.compose.ui.graphics.s_2.e(brushCompanion, ch.b_2.I(
                                    androidx.compose.ui.graphics.y_2(startColor),
                                    androidx.compose.ui.graphics.y_2(endColor))), jm.b_2.e, 4)
                    val headerPolicy = e0.q_2.d(androidx.compose.ui.d_2.e, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val headerNodeModifier = androidx.compose.ui.l.c(composer, headerModifier)
                    val createNode = androidx.compose.ui.node.f_2.b
                    composer.h0()
                    if (composer.S) {
                        composer.l(createNode)
                    } else {
                        composer.r0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.f_2.g
                    a0_2.I(composer, setMeasurePolicy, headerPolicy)
                    val setLocalMap = androidx.compose.ui.node.f_2.f
                    a0_2.I(composer, setLocalMap, localMap)
                    val setKeyHash = androidx.compose.ui.node.f_2.j
                    a0_2.v(composer, keyHash, setKeyHash)
                    val applyNode = androidx.compose.ui.node.f_2.k
                    a0_2.F(composer, applyNode)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    a0_2.I(composer, setModifier, headerNodeModifier)
                    val avatarPolicy = e0.q_2.d(androidx.compose.ui.d_2.a, false)
                    val avatarKeyHash = composer.T.hashCode()
                    val avatarLocals = composer.m()
                    val avatarBoxModifier = androidx.compose.ui.l.c(composer, root)
                    composer.h0()
                    if (composer.S) {
                        composer.l(createNode)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, setMeasurePolicy, avatarPolicy)
                    a0_2.I(composer, setLocalMap, avatarLocals)
                    androidx.datastore.preferences.protobuf.e_2.w(avatarKeyHash, composer, setKeyHash, composer, applyNode)
                    a0_2.I(composer, setModifier, avatarBoxModifier)
                    // The avatar image uses the same 144 height as the header and fills its width,
                    // so it covers the header box.
                    val avatarModifier = c2_2.e(c2_2.d(root, 1.0f), headerHeight)
                    val avatarImage = state.avatarImage
                    val columns = state.columns
                    val selectedPart = state.selectedPart
                    val avatarUrl: String?
                    if (avatarImage == null) {
                        composer.d0(-1980153120)
                        composer.q(false)
                        avatarUrl = null
                    } else {
                        avatarUrl = com.google.android.gms.internal.mlkit_common.a_2.n(composer, 74671425, avatarImage, composer, false)
                    }
                    PawnsImageKt.PawnsImage(avatarModifier, PawnsImageSource.Url(14, null, avatarUrl), null, false, null, false, null, null, AvatarComposables.imageContent,
                            composer, 100666374, 244)
                    composer.q(true)
                    composer.q(true)
                    composer.k(dimensLocal)
                    val tabsModifier = c2_2.d(p1_2.v(root, 0.0f, topSpacing, 0.0f, 0.0f, 13), 1.0f)
                    val tabsPolicy = x1_2.a(e0.j_2.a, androidx.compose.ui.d_2.j, composer, 0)
                    val tabsKeyHash = composer.T.hashCode()
                    val tabsLocals = composer.m()
                    val tabsNodeModifier = androidx.compose.ui.l.c(composer, tabsModifier)
                    composer.h0()
                    if (composer.S) {
                        composer.l(createNode)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, setMeasurePolicy, tabsPolicy)
                    a0_2.I(composer, setLocalMap, tabsLocals)
                    androidx.datastore.preferences.protobuf.e_2.w(tabsKeyHash, composer, setKeyHash, composer, applyNode)
                    a0_2.I(composer, setModifier, tabsNodeModifier)
                    composer.d0(2077124074)
                    val emptyValue = androidx.compose.runtime.m.a
                    // One tab is drawn for each AvatarPartType entry, in declaration order. Icons
                    // exist only for ordinals 0 and 1, so a third entry throws
                    // NoWhenBranchMatchedException here and again at the title.
                    for (type in AvatarPartType.entries) {
                        val tabModifier = h1_2.A(root, "Avatar:Tab:" + type.name)
                        val tabCount = AvatarPartType.entries.size
                        val iconRes = when (type.ordinal) {
                            0 -> R.drawable.ic_avatar_face
                            1 -> R.drawable.ic_avatar_hair
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val tabIcon = PawnsImageSource.Drawable(iconRes)
                        // The click lambda is stored in the composer and reused. It is rebuilt
                        // when composer.g(onTabSelected) or composer.e(ordinal) is true, or when
                        // nothing has been stored yet, so the stored slot never holds emptyValue
                        // when it is read.
                        val invalid = composer.g(onTabSelected) or composer.e(type.ordinal)
                        var onTabClick = composer.Q()
                        if (invalid || onTabClick === emptyValue) {
                            onTabClick = androidx.compose.foundation.k0_2(15, onTabSelected, type)
                            composer.o0(onTabClick)
                        }
                        // Every tab receives the total entry count. A tab is marked selected only
                        // when state.selectedPart equals its type.
                        PawnsWidgetsKt.IconTab(tabModifier, tabCount, tabIcon, onTabClick as `as`.a_2, selectedPart == type, composer, 6)
                    }
                    composer.q(false)
                    composer.q(true)
                    composer.k(dimensLocal)
                    val titlePadding = p1_2.t(root, jm.a_2.t, 0.0f, 2)
                    composer.k(dimensLocal)
                    val titleTop = jm.a_2.k
                    composer.k(dimensLocal)
                    val titleModifier = p1_2.v(titlePadding, 0.0f, titleTop, 0.0f, jm.a_2.i, 5)
                    val titleStyle = (composer.k(jm.e_2.d) as jm.c_2).h
                    // The section title comes from the selected part and has the same two-entry
                    // limit as the tab icons.
                    val titleRes = when (selectedPart.ordinal) {
                        0 -> R.string.avatar_face_title
                        1 -> R.string.avatar_hair_title
                        else -> throw NoWhenBranchMatchedException()
                    }
                    PawnsComponentsKt.PawnsText(ch.b_2.T(titleRes, composer), titleModifier, 0L, 0L, 0L, 0L, 0, 0L, 0, false, 0, titleStyle,
                            null, null, false, false, composer, 0, 12582912, 1933308)
                    // The grid area has three states. Null items show a loading grid with
                    // state.columns columns. An empty list shows the empty view, which is wired to
                    // onRetry. Any other list shows a lazy grid with that many columns.
                    val items = state.items
                    if (items == null) {
                        composer.d0(-410552213)
                        AvatarScreenKt.AvatarGridLoading(columns, 0, composer)
                        composer.q(false)
                    } else if (items.isEmpty()) {
                        composer.d0(-410549214)
                        AvatarScreenKt.AvatarGridEmpty(onRetry, composer, 0)
                        composer.q(false)
                    } else {
                        composer.d0(158067216)
                        val gridCells = androidx.compose.foundation.lazy.grid.b_2(columns)
                        val gridWidth = c2_2.d(root, 1.0f)
                        composer.k(dimensLocal)
                        val gridModifier = p1_2.t(gridWidth, jm.a_2.j, 0.0f, 2)
                        val inputsChanged = composer.i(state) or composer.g(onItemClick) or composer.i(context)
                        val invalid = inputsChanged or composer.h(flag) or ((changed and 0xe) == 4)
                        var gridContent = composer.Q()
                        if (invalid || gridContent === emptyValue) {
                            // The lambda also receives screenScope and the selection state,
                            // neither of which is part of the rebuild check above.
                            val itemsContent = AvatarGridItemsLambda(state, onItemClick, context, flag, screenScope, selection)
                            composer.o0(itemsContent)
                            gridContent = itemsContent
                        }
                        androidx.compose.foundation.lazy.grid.r_2.c(gridCells, gridModifier, null, null, null, null, null, false,
                                null, gridContent as Function1<*, *>, composer, 0, 1020)
                        composer.q(false)
                    }
                } else {
                    composer.W()
                }
                return mr.q_2.a
            }
            1 -> return winContent(p1, p2, p3)
            2 -> {
                val smsState = first as VerifySmsState
                val onBack = second as `as`.a_2
                val onResend = third as `as`.a_2
                val onCodeChanged = fifth as Function1<*, *>
                val onConfirm = fourth as Function1<*, *>
                val onHelp = sixth as `as`.a_2
                // p1 must be a u_2. It is cast only to check its type and is not used afterwards.
                p1 as u_2
                val composer = p2 as s_2
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                if (composer.T(changed and 1, shouldRun)) {
                    val background = androidx.compose.ui.graphics.y_2.g
                    // The top bar is built from smsState and onBack. onResend goes to both the
                    // ScreenContentLambda slot and the VerifySmsContentLambda slot, and the
                    // background colour is y_2.g.
                    val topBar = u0.c_2.d(-1217800554,
                            VerifySmsLambda(smsState, onBack, 1), composer)
                    PawnsComponentsKt.PawnsScaffold(null, null, null, false, 0.0f, false, false, false, false,
                            null, background, null, null, null, false, null, null, null, null, topBar,
                            u0.c_2.d(-1619981395, ScreenContentLambda(smsState, onResend, flag), composer),
                            u0.c_2.d(-102399714,
                            VerifySmsContentLambda(smsState, flag, onCodeChanged, onResend, onConfirm, onHelp), composer), composer,
                            12582912, 805306374, 432, 1571711)
                } else {
                    composer.W()
                }
                return mr.q_2.a
            }
            else -> {
                val onClose = second as `as`.a_2
                // primaryButton may be null, and in that case only buttons are passed to the
                // button group.
                val primaryButton = first as PawnsButtonSource?
                val buttons = third as List<*>
                val gradientColors = fourth as List<*>
                val onHeightChange = fifth as Function1<*, *>
                val content = sixth as androidx.compose.runtime.internal.a_2
                p1 as b0_2
                val composer = p2 as s_2
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                if (composer.T(changed and 1, shouldRun)) {
                    val root = androidx.compose.ui.o_2.b
                    val fillSize = c2_2.c(root, 1.0f)
                    val boxPolicy = e0.q_2.d(androidx.compose.ui.d_2.h, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val boxModifier = androidx.compose.ui.l.c(composer, fillSize)
                    val createNode = androidx.compose.ui.node.f_2.b
                    composer.h0()
                    if (composer.S) {
                        composer.l(createNode)
                    } else {
                        composer.r0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.f_2.g
                    a0_2.I(composer, setMeasurePolicy, boxPolicy)
                    val setLocalMap = androidx.compose.ui.node.f_2.f
                    a0_2.I(composer, setLocalMap, localMap)
                    val setKeyHash = androidx.compose.ui.node.f_2.j
                    a0_2.v(composer, keyHash, setKeyHash)
                    val applyNode = androidx.compose.ui.node.f_2.k
                    a0_2.F(composer, applyNode)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    a0_2.I(composer, setModifier, boxModifier)
                    // The height state is created once with b2.f_2(0) and then reused on every
                    // pass. Unlike the other cached values, it is never rebuilt from inputs.
                    var heightState = composer.Q()
                    val emptyValue = androidx.compose.runtime.m.a
                    if (heightState === emptyValue) {
                        heightState = a0_2.C(b2.f_2(0))
                        composer.o0(heightState)
                    }
                    val buttonsHeight = heightState as d1_2
                    composer.d0(1311161999)
                    val contentSize = c2_2.c(root, 1.0f)
                    // When flag is true, the content column gets no scroll modifier. When flag is
                    // false, the j_2.r scroll modifier is chained onto the full-size modifier.
                    val scrollModifier = if (!flag)
                        contentSize.k(androidx.compose.foundation.j_2.r(root, androidx.compose.foundation.j_2.q(composer),
                                true, true)) else contentSize
                    composer.q(false)
                    val columnModifier = p1_2.w(scrollModifier)
                    val columnPolicy = y_2.a(e0.j_2.b, androidx.compose.ui.d_2.n, composer, 54)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnNodeModifier = androidx.compose.ui.l.c(composer, columnModifier)
                    composer.h0()
                    if (composer.S) {
                        composer.l(createNode)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, setMeasurePolicy, columnPolicy)
                    a0_2.I(composer, setLocalMap, columnLocals)
                    androidx.datastore.preferences.protobuf.e_2.w(columnKeyHash, composer, setKeyHash, composer, applyNode)
                    a0_2.I(composer, setModifier, columnNodeModifier)
                    val columnScope = c0_2.a
                    // Callers supply the column content, which runs in columnScope before the
                    // bottom spacer.
                    content.g(columnScope, composer, 6)
                    // Leaves room below the content for the buttons drawn on top of it.
                    PawnsComponentsKt.BottomSpacer(columnScope, (buttonsHeight.value as b2.f_2).a, composer, 6)
                    composer.q(true)
                    // When primaryButton is non-null, it is combined with buttons through n_2.E0.
                    // Otherwise buttons is used unchanged.
                    val allButtons = if (primaryButton != null) kotlin.collections.n_2.E0(primaryButton, buttons) else buttons
                    // gradientColors must hold y_2 values, or this cast throws. The colour taken
                    // from it by n_2.y0 is passed to y_2.c with 0.0f, giving the start colour of
                    // the fade.
                    val fadedColor = androidx.compose.ui.graphics.y_2.c((kotlin.collections.n_2.y0(gradientColors) as androidx.compose.ui.graphics.y_2).a,
                            0.0f)
                    // The fade has two stops: the faded colour at 0 and the picked gradient colour
                    // at 0.11, so the blend takes up the first 11 percent of the button area's
                    // brush.
                    val fadeStops = ch.b_2.I(
                            Pair(0.0f, androidx.compose.ui.graphics.y_2(fadedColor)),
                            Pair(0.11f, kotlin.collections.n_2.y0(gradientColors)))
                    // The measured-height callback is stored in the composer and rebuilt only when
                    // composer.g(onHeightChange) is true. It receives the same buttonsHeight state
                    // that BottomSpacer reads above.
                    val callbackChanged = composer.g(onHeightChange)
                    var onButtonsMeasured = composer.Q()
                    if (callbackChanged || onButtonsMeasured === emptyValue) {
                        onButtonsMeasured = ButtonGroupLambda(onHeightChange, buttonsHeight, 0)
                        composer.o0(onButtonsMeasured)
                    }
                    // The button group is added after the content column has closed, inside the
                    // outer full-size box.
                    PawnsButtonGroupKt.PawnsButtonGroup(null, onClose, allButtons, false, false, fadeStops, onButtonsMeasured as Function1<*, *>, composer, 0, 9)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return mr.q_2.a
            }
        }
    }
}
