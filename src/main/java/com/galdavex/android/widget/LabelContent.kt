/*
 * Draws label text in one of two ways, chosen by mode. Mode 0 builds a badge box sized from the
 * label length, clipped, filled with badgeBackground and padded, then puts the caption-styled
 * label inside it; it checks no change flags and always emits. Any other mode reads the change
 * flags and either emits StyledText with the body style or calls W().
 */
package com.galdavex.android.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import palette.AppColors
import theme.AppTypography
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors
import com.galdavex.android.theme.LocalTextStyles as LocalTypography

class LabelContent(@JvmField val label: String, @JvmField val mode: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, parameter2: Any?, parameter3: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = parameter2 as Composer
                val label = label
                val length = label.length
                // a dot for an empty label, a circle for one character, a pill otherwise
                val sizeModifier = if (length == 0) {
                    e0.c2_2.j(Modifier, 6f)
                } else if (label.length == 1) {
                    e0.c2_2.j(Modifier, 16f)
                } else {
                    // minSize goes to both the e and o calls and is the same number the
                    // one-character branch uses.
                    val minSize = 16f
                    e0.c2_2.o(e0.c2_2.e(Modifier, minSize), minSize, 0f, 2)
                }
                // The clip comes before the background, so the colour is painted inside the
                // clipped shape; swapping the two would change what is painted.
                val clipped = sizeModifier.clip(h0.f_2.a)
                val composerImpl = composer as ComposerImpl
                val background = androidx.compose.foundation.j_2.d(
                    clipped,
                    (composerImpl.k(LocalAppColors) as AppColors).badgeBackground,
                    androidx.compose.ui.graphics.g0_2.b
                )
                val padding = 2f
                val padded = e0.p1_2.v(e0.p1_2.t(background, padding, 0f, 2), 0f, 1f, 0f, padding, 5)
                val boxPolicy = e0.q_2.d(androidx.compose.ui.d_2.e, false)
                val keyHash = composerImpl.T.hashCode()
                val locals = composerImpl.m()
                val materialized = androidx.compose.ui.l.c(composer, padded)
                val nodeFactory = androidx.compose.ui.node.f_2.b
                // The box node follows the usual order: h0, then l(nodeFactory) or r0 chosen by S,
                // then policy, locals, key hash and modifier, with q(true) after the text.
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.g, boxPolicy)
                androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.f, locals)
                androidx.compose.runtime.a0_2.v(composer, keyHash, androidx.compose.ui.node.f_2.j)
                androidx.compose.runtime.a0_2.F(composer, androidx.compose.ui.node.f_2.k)
                androidx.compose.runtime.a0_2.I(composer, androidx.compose.ui.node.f_2.d, materialized)
                val textModifier = e0.c2_2.b(Modifier, 1.0f)
                androidx.compose.material3.z3_2.b(
                    label, textModifier, (composerImpl.k(LocalAppColors) as AppColors).textColor, 0L, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, (composerImpl.k(LocalTypography) as AppTypography).caption,
                    composer, 48, 24960, 110584
                )
                composerImpl.q(true)
                return Unit
            }
            else -> {
                val composer = parameter2 as ComposerImpl
                val changed = parameter3 as Int
                // Evaluates as (changed and 0x11) != 16, so only flags with bit 4 set and bit 0
                // clear, such as 16 or 18, give false.
                val skipping = changed and 0x11 != 16
                val default = changed and 1
                // When T returns false, nothing is emitted and W() runs instead.
                if (composer.T(default, skipping)) {
                    val style = (composer.k(LocalTypography) as AppTypography).body
                    StyledText(
                        label, null, 0L, 0L, 0L, 0L, 3, 0L, 0, false, 0, style, null, null, false, false, composer, 0, 0,
                        2063358
                    )
                } else {
                    composer.W()
                }
                return Unit
            }
        }
    }
}
