/*
 * Provides an achievements block made of a titled header and a horizontal list, skeleton
 * placeholders for it, and the profileAchievements extension that chooses between them. The a_2
 * wrappers below are built once as top-level values, and lambda1 and lambda2 supply
 * AchievementsSection's header and list. Each composable function follows the same pattern: call
 * s.f0 with a fixed key, run the body or call s.W when s.T returns false, then store a lambda
 * built from its own arguments in scope.d when s.u returns a scope. profileAchievements looks only
 * at list and isLoading to decide between content, skeleton or nothing.
 */
package app.ui2

import achievements.AchievementLambdas

import androidx.compose.foundation.lazy.l
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.o_2
import androidx.compose.ui.r_2

import com.galdavex.android.R
import com.galdavex.android.extensions.ComposeContentLambda
import com.galdavex.android.extensions.ModifierExtensions
import com.galdavex.android.ui.main.surveys.layout.SurveyHeaderContent
import com.galdavex.android.widget.AppText
import com.galdavex.android.widget.PawnsWidgets

import common.ComposeLambdas

import functions.Callback

import layout.Columns
import layout.InsetValues
import layout.LayoutArrangements
import layout.Paddings
import layout.Sizes

import logging.Logger

import res.Strings

import skeleton.SkeletonLambda

import theme.Dimens
import theme.ThemeLocals

/**
 * Built once when the file's values are initialized, with false as a_2's third argument, unlike
 * the true used for per-call content in profileAchievements; AchievementsSection passes it to
 * AppText.sectionHeader.
 */
@JvmField
val lambda1 = a_2(656681738, AchievementLambdas(18), false)

// Two more lambdas are built here that nothing in this file references
@JvmField
val lambda2 = a_2(-1495271211, ComposeLambdas(25), false).also {
    a_2(1832808202, AchievementLambdas(19), false)
    a_2(1704426607, AchievementLambdas(20), false)
}

@JvmField
val lambda5 = a_2(885309789, AchievementLambdas(21), false)

// Two more lambdas are built here that nothing in this file references
@JvmField
val lambda6 = a_2(-978907042, AchievementLambdas(22), false).also {
    a_2(-1223468555, AchievementLambdas(23), false)
    a_2(1963431706, AchievementLambdas(24), false)
}

@JvmField
val lambda9 = a_2(-2086500315, ComposeLambdas(26), false)

@JvmField
val lambda10 = a_2(165041244, ComposeLambdas(27), false)

// Three more lambdas are built here that nothing in this file references
@JvmField
val lambda11 = a_2(274526898, ComposeLambdas(28), false).also {
    a_2(1985665633, AchievementLambdas(25), false)
    a_2(-1375214436, AchievementLambdas(26), false)
    a_2(1966882221, AchievementLambdas(27), false)
}

/**
 * Draws two skeletonBox bars without a column of its own: the first at half width and height 22,
 * the second at 0.4 width and height 14, with Dimens spacing passed through Paddings.padding.
 */
fun HeaderSkeleton(changed: Int, composer: n_2) {
    val s = composer as s_2
    s.f0(381365542)
    // The body runs only when s.T returns true; changed of 0 makes the second argument false, and
    // in the else branch s.W is called and nothing is drawn.
    if (s.T(changed and 1, changed != 0)) {
        val companion = o_2.b
        AppText.skeletonBox(Sizes.height(Sizes.fillWidth(companion, 0.5f), 22), null, 0L, s, 6, 6)
        val dimens = ThemeLocals.localDimens
        // Each Dimens field is read straight after an s.k(dimens) call, here once for spacingXs
        // and again for spacingSm, so keep each call next to its read when reordering.
        s.k(dimens)
        val topPadding = Dimens.spacingXs
        s.k(dimens)
        AppText.skeletonBox(
            Sizes.height(
                Sizes.fillWidth(
                    Paddings.padding(companion, 0.0f, topPadding, 0.0f, Dimens.spacingSm, 5),
                    0.4f
                ),
                14
            ),
            null, 0L, s, 0, 6
        )
    } else {
        s.W()
    }
    // The stored AchievementLambdas keeps the same changed value together with type 28.
    val scope = s.u()
    if (scope != null) {
        scope.d = AchievementLambdas(changed, 28)
    }
}

fun AchievementsSection(withTopPadding: Boolean, composer: n_2, changed: Int) {
    val s = composer as s_2
    s.f0(1624144736)
    // The bits from s.h are ORed into the caller's bits. Example: s.h true and changed 0 gives
    // dirty 4, and 4 and 3 = 0, which is not 2, so the body runs; s.h false and changed 0 gives 2,
    // so the second argument is false.
    val dirty = (if (s.h(withTopPadding)) 4 else 2) or changed
    if (s.T(dirty and 1, (dirty and 3) != 2)) {
        s.d0(1729965863)
        val companion = o_2.b
        val columnModifier: r_2
        // With withTopPadding the column modifier gets Dimens.spacingSm through Paddings.padding,
        // otherwise it is the bare companion; this choice sits between s.d0 and s.q(false).
        if (withTopPadding) {
            s.k(ThemeLocals.localDimens)
            columnModifier = Paddings.padding(companion, 0.0f, Dimens.spacingSm, 0.0f, 0.0f, 13)
        } else {
            columnModifier = companion
        }
        s.q(false)
        // The measure policy, the hash of s.T, the local map and the modifier are computed before
        // s.h0, and both s.S branches lead into the same five a0_2 calls, in this order, before
        // the header is emitted.
        val measurePolicy = Columns.measurePolicy(LayoutArrangements.top, androidx.compose.ui.d_2.m, s, 0)
        val hashCode = java.lang.Long.hashCode(s.T)
        val localMap = s.m()
        val modifier = androidx.compose.ui.l.c(s, columnModifier)
        val factory = androidx.compose.ui.node.f_2.b
        s.h0()
        if (s.S) {
            s.l(factory)
        } else {
            s.r0()
        }
        androidx.compose.runtime.a0_2.I(s, androidx.compose.ui.node.f_2.g, measurePolicy)
        androidx.compose.runtime.a0_2.I(s, androidx.compose.ui.node.f_2.f, localMap)
        androidx.compose.runtime.a0_2.v(s, hashCode, androidx.compose.ui.node.f_2.j)
        androidx.compose.runtime.a0_2.F(s, androidx.compose.ui.node.f_2.k)
        androidx.compose.runtime.a0_2.I(s, androidx.compose.ui.node.f_2.d, modifier)
        AppText.sectionHeader(
            null,
            Strings.stringResource(R.string.profile_achievements_title, s),
            null,
            false,
            false,
            lambda1,
            s,
            196608,
            29
        )
        val dimens = ThemeLocals.localDimens
        s.k(dimens)
        val spacing = Dimens.spacingMd
        val paddingModifier = Paddings.padding(companion, 0.0f, spacing, 0.0f, 0.0f, 13)
        s.k(dimens)
        val verticalSpacing = Dimens.spacingSm
        s.k(dimens)
        // spacingMd is the first and third InsetValues argument and spacingSm the second and
        // fourth, while paddingModifier adds spacingMd again; lambda2 is the item content.
        PawnsWidgets.horizontalList(
            paddingModifier, null, false, null, false, false, null, null,
            InsetValues(spacing, verticalSpacing, spacing, verticalSpacing),
            null, lambda2, s, 0, 48, 1534
        )
        s.q(true)
    } else {
        s.W()
    }
    val scope = s.u()
    if (scope != null) {
        // Unlike the skeleton functions, the stored lambda is a SurveyHeaderContent holding
        // withTopPadding and the original changed, not dirty.
        scope.d = SurveyHeaderContent(withTopPadding, changed)
    }
}

/**
 * Placeholder for the whole section: a column with skeletonBackground at full width holding a
 * 0.3-width bar of height 22 and a 0.6-width bar of height 14. It takes no withTopPadding, so its
 * spacingSm padding is always applied.
 */
fun SkeletonSection(changed: Int, composer: n_2) {
    val s = composer as s_2
    s.f0(-1659493456)
    if (s.T(changed and 1, changed != 0)) {
        val companion = o_2.b
        val fullWidth = Sizes.fillWidth(ModifierExtensions.skeletonBackground(s, companion), 1.0f)
        val dimens = ThemeLocals.localDimens
        s.k(dimens)
        val paddingModifier = Paddings.padding(fullWidth, 0.0f, Dimens.spacingSm, 0.0f, 0.0f, 13)
        val measurePolicy = Columns.measurePolicy(LayoutArrangements.top, androidx.compose.ui.d_2.m, s, 0)
        val hashCode = java.lang.Long.hashCode(s.T)
        val localMap = s.m()
        val modifier = androidx.compose.ui.l.c(s, paddingModifier)
        val factory = androidx.compose.ui.node.f_2.b
        s.h0()
        if (s.S) {
            s.l(factory)
        } else {
            s.r0()
        }
        androidx.compose.runtime.a0_2.I(s, androidx.compose.ui.node.f_2.g, measurePolicy)
        androidx.compose.runtime.a0_2.I(s, androidx.compose.ui.node.f_2.f, localMap)
        androidx.compose.runtime.a0_2.v(s, hashCode, androidx.compose.ui.node.f_2.j)
        androidx.compose.runtime.a0_2.F(s, androidx.compose.ui.node.f_2.k)
        androidx.compose.runtime.a0_2.I(s, androidx.compose.ui.node.f_2.d, modifier)
        AppText.skeletonBox(Sizes.height(Sizes.fillWidth(companion, 0.3f), 22), null, 0L, s, 6, 6)
        // dimens was looked up once above, yet s.k(dimens) is repeated before reading spacingXs to
        // keep the call-then-read pairing used across this file.
        s.k(dimens)
        AppText.skeletonBox(
            Sizes.height(
                Sizes.fillWidth(
                    Paddings.padding(companion, 0.0f, Dimens.spacingXs, 0.0f, 0.0f, 13),
                    0.6f
                ),
                14
            ),
            null, 0L, s, 0, 6
        )
        s.q(true)
    } else {
        s.W()
    }
    val scope = s.u()
    if (scope != null) {
        scope.d = AchievementLambdas(changed, 29)
    }
}

/**
 * Chooses one of three results. An empty list logs a message and emits nothing, even while
 * loading. A non-empty list with isLoading false emits the content. A null list, or a non-empty
 * list while isLoading is true, emits the skeleton.
 */
fun l.profileAchievements(
    withTopPadding: Boolean,
    isLoading: Boolean,
    list: List<*>?,
    onAchievementClick: (Any?) -> Unit,
    onAchievementViewAllClick: Callback
) {
    // The empty check comes first, so an empty list wins over isLoading, while a null list is not
    // treated as empty and falls through.
    if (list != null && list.isEmpty()) {
        Logger.root.info("ProfileAchievements: No achievements - not drawing")
        return
    }
    if (!isLoading && list != null) {
        val content = ComposeContentLambda(withTopPadding, onAchievementViewAllClick, list, onAchievementClick)
        // The content and skeleton branches use different a_2 keys, 510553670 and 96668326, and
        // both pass true as the third argument.
        l.p(this, null, a_2(510553670, content, true), 3)
        return
    }
    // SkeletonLambda gets withTopPadding and type 2.
    val skeleton = SkeletonLambda(withTopPadding, 2)
    l.p(this, null, a_2(96668326, skeleton, true), 3)
}
