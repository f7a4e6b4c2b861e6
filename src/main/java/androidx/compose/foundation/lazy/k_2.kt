/*
 * Renders one of six small Compose bodies, chosen by a, with b as the captured value: a lazy item
 * wrapper, a support screen loading placeholder or links header, a streak progress line, a story
 * page, a bottom bar icon, and a loader-or-text row. d receives a receiver, a per-variant value,
 * the composer and the changed flags, and each branch casts them to the types it needs. A b that
 * does not match the variant fails with ClassCastException. Every branch returns mr.q_2.a.
 */
package androidx.compose.foundation.lazy

import androidx.compose.material3.z3_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.s_2
import colors.AppColors
import com.galdavex.android.R
import com.galdavex.android.dto.BottomBarDestination
import com.galdavex.android.dto.streak.Streak
import com.galdavex.android.extensions.applyLocalInsets
import com.galdavex.android.ui.main.profile.settings.support.SupportState
import com.galdavex.android.ui.stories.StoryComposable
import com.galdavex.android.widget.LoadingPlaceholder
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsLoader
import com.galdavex.android.widget.PawnsLoaderSize
import com.galdavex.android.widget.PawnsLoaderStyle
import com.galdavex.android.widget.StyledText
import e0.c2_2
import e0.p1_2
import e0.x1_2
import palette.AppPalette
import theme.AppDimens
import theme.AppTypography
import theme.ThemeLocals
import java.util.Locale

// Shared body of several composable lambdas: [a] selects the variant, [b] holds its captured value.
class k_2(@JvmField val b: Any?, @JvmField val a: Int) : `as`.f_2 {

    /**
     * Fixes a at 5, so d always takes its else branch and reads b as a String; marker is ignored.
     */
    constructor(b: String, marker: Boolean) : this(b, 5)

    /**
     * The else branch also catches any a outside 0 to 4; only branch 0 reads receiver and changed.
     */
    override fun d(receiver: Any?, value: Any?, composerArg: Any?, changed: Any?): Any? {
        return when (a) {
            0 -> {
                val content = b as `as`.e_2
                val itemScope = receiver as e_2
                val composerRef = composerArg as n_2
                var flags = changed as Int
                // If the low two bits of flags are clear, the item scope's state is folded in: 4
                // when g reports it, 2 otherwise. For example, changed 0 with g true gives flags
                // 4.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composerRef as s_2).g(itemScope)) 4 else 2
                }
                // 0x83 keeps bits 0, 1 and 7, and the result is 130 only when bit 1 and bit 7 are
                // set and bit 0 is clear. For example, flags 0x82 gives false and flags 4 gives
                // true.
                val shouldCompose = (flags and 0x83) != 130
                val skipBit = flags and 1
                val composer = composerRef as s_2
                if (composer.T(skipBit, shouldCompose)) {
                    // Only bits 1 to 3 of flags (mask 0xe) are passed on to the content.
                    content.g(itemScope, composer, flags and 0xe)
                } else {
                    composer.W()
                }
                mr.q_2.a
            }
            1 -> {
                val state = b as SupportState
                val loading = value as Boolean
                val composerRef = composerArg as n_2
                // While loading, a full-width box with local insets holds a LoadingPlaceholder.
                // Otherwise a header is shown only when the state has links.
                if (loading) {
                    val composer = composerRef as s_2
                    composer.d0(-2056646747)
                    val base = androidx.compose.ui.o_2.b
                    val modifier = c2_2.d(applyLocalInsets(composer, base), 1.0f)
                    val measurePolicy = e0.q_2.d(androidx.compose.ui.d_2.a, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = androidx.compose.ui.l.c(composer, modifier)
                    val factory = androidx.compose.ui.node.f_2.b
                    // Between h0 and the five a0_2 calls, l(factory) runs when composer.S is true
                    // and r0 runs otherwise. The a0_2 calls then pair the measure policy, local
                    // map, key hash and modifier with f_2 members.
                    composer.h0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.r0()
                    }
                    androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.g, measurePolicy)
                    androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.f, localMap)
                    androidx.compose.runtime.a0_2.v(composer, compositeKeyHash, androidx.compose.ui.node.f_2.j)
                    androidx.compose.runtime.a0_2.F(composer, androidx.compose.ui.node.f_2.k)
                    androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.d, materialized)
                    LoadingPlaceholder(c2_2.e(c2_2.n(base, 94), 17), null, 0L, composer, 6, 6)
                    // q(true) and then q(false) close in the reverse order of the earlier h0 and
                    // d0.
                    composer.q(true)
                    composer.q(false)
                } else {
                    val empty = state.links.isEmpty()
                    val composer = composerRef as s_2
                    if (!empty) {
                        composer.d0(-2056235594)
                        // Uppercasing with Locale.ROOT keeps the title independent of the device
                        // locale, so a Turkish locale does not produce a dotted capital I.
                        val title = ch.b_2.T(R.string.find_us_here, composer).uppercase(Locale.ROOT)
                        StyledText(title, null, 0L, 0L, 0L, 0L, 0, 0L, 0, false, 0,
                                (composer.k(ThemeLocals.localTypography) as AppTypography).labelSmall, null, null, false, false, composer, 0, 0, 2064382)
                    } else {
                        // Empty links still open a group, so the shared q(false) below is matched
                        // on both paths.
                        composer.d0(-2059837887)
                    }
                    composer.q(false)
                }
                mr.q_2.a
            }
            2 -> {
                val streak = b as Streak
                val visible = value as Boolean
                val composerRef = composerArg as n_2
                val composer: s_2
                // The progress description is shown only when visible is true. The hidden path
                // opens and closes an empty group.
                if (visible) {
                    composer = composerRef as s_2
                    composer.d0(-1760012192)
                    val fullWidth = c2_2.d(androidx.compose.ui.o_2.b, 1.0f)
                    composer.k(ThemeLocals.localDimens) as AppDimens
                    val padded = p1_2.v(fullWidth, 0.0f, AppDimens.spacingSmall, 0.0f, 0.0f, 13)
                    // The streak's progress value is the only format argument of the description
                    // string.
                    val description = ch.b_2.U(R.string.streak_progress_description, arrayOf<Any?>(streak.progress.value), composer)
                    val style = (composer.k(ThemeLocals.localTypography) as AppTypography).bodyMedium
                    z3_2.b(description, padded, (composer.k(ThemeLocals.localColors) as AppColors).text.secondary, 0L, null, 0L, null, z1.j_2(3), 0L, 0, false,
                            0, 0, null, style, composer, 0, 0, 130040)
                } else {
                    composer = composerRef as s_2
                    composer.d0(-1772643731)
                }
                composer.q(false)
                mr.q_2.a
            }
            3 -> {
                val stories = b as ArrayList<*>
                val page = value as Int
                val composerRef = composerArg as n_2
                // The story at index page is looked up with t0. A null story or a story with null
                // content leads to an empty group.
                val story = kotlin.collections.n_2.t0(page, stories) as StoryComposable?
                val content: `as`.d_2?
                if (story != null) {
                    content = story.content
                } else {
                    content = null
                }
                val composer = composerRef as s_2
                if (content == null) {
                    composer.d0(880484365)
                } else {
                    composer.d0(-1495617932)
                    // The story content is invoked with changed 0, so nothing about its previous
                    // state is passed in.
                    content.invoke(composer, 0)
                }
                composer.q(false)
                mr.q_2.a
            }
            4 -> {
                val destination = b as BottomBarDestination
                val selected = value as Boolean
                val composerRef = composerArg as n_2
                // Only the icon changes with selection: selectedIcon when selected, icon
                // otherwise.
                PawnsImage(null, if (selected) destination.selectedIcon() else destination.icon(), null, false, null, false, null, null, null, composerRef, 0, 509)
                mr.q_2.a
            }
            else -> {
                val text = b as String
                val loading = value as Boolean
                val composerRef = composerArg as n_2
                // While loading, a primary loader of default size replaces the text. Otherwise the
                // text is laid out in a row.
                if (loading) {
                    val composer = composerRef as s_2
                    composer.d0(1119726757)
                    val size = PawnsLoaderSize.DEFAULT
                    PawnsLoader(null, PawnsLoaderStyle.PRIMARY, size, composer, 432, 1)
                    composer.q(false)
                } else {
                    val composer = composerRef as s_2
                    composer.d0(1119900729)
                    val verticalAlignment = androidx.compose.ui.d_2.k
                    // The row is vertically aligned with d_2.k, and its policy comes from x1_2.a.
                    val rowPolicy = x1_2.a(e0.j_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = androidx.compose.ui.l.c(composer, androidx.compose.ui.o_2.b)
                    val factory = androidx.compose.ui.node.f_2.b
                    composer.h0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.r0()
                    }
                    androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.g, rowPolicy)
                    androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.f, localMap)
                    androidx.compose.runtime.a0_2.v(composer, compositeKeyHash, androidx.compose.ui.node.f_2.j)
                    androidx.compose.runtime.a0_2.F(composer, androidx.compose.ui.node.f_2.k)
                    androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.d, materialized)
                    // The text uses the bodySmall style and the palette's text color.
                    val style = (composer.k(ThemeLocals.localTypography) as AppTypography).bodySmall
                    z3_2.b(text, null, (composer.k(ThemeLocals.localPalette) as AppPalette).textColor(), 0L, null, 0L, null, z1.j_2(3), 0L, 2, false,
                            1, 0, null, style, composer, 0, 24960, 109562)
                    // An empty d0/q(false) group sits inside the row. Then q(true) closes the node
                    // and q(false) closes the group opened by d0 at the start of the branch.
                    composer.d0(1689781454)
                    composer.q(false)
                    composer.q(true)
                    composer.q(false)
                }
                mr.q_2.a
            }
        }
    }
}
