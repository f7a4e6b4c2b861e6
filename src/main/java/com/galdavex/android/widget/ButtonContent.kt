/*
 * Renders a button body as a composable lambda: a box holding a fill layer, built from alpha's
 * value and color, with a row above it. The row shows leading content animated on visible, the
 * text with its first character upper-cased, an optional icon and an optional footer in a nested
 * row. Every layout node is built in the same order before its children: h0, then l(nodeFactory)
 * or r0, then the four setter calls. The animated icon keeps a Boolean state that starts false and
 * is set true by an effect.
 */
package com.galdavex.android.widget

import androidx.compose.animation.core.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import palette.AppColors
import theme.AppTypography
import com.galdavex.android.theme.Dimens as Dimensions
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalTextStyles as LocalTypography

/**
 * Carries every value the body reads; invoke expects a ComposerImpl as its second argument and an
 * Int of change flags as its third, and any other types throw ClassCastException at the casts.
 */
class ButtonContent(@JvmField val alpha: b_2, @JvmField val color: Long, @JvmField val visible: Boolean, @JvmField val text: String, @JvmField val iconRes: Int?, @JvmField val animated: Boolean, @JvmField val iconTint: Long, @JvmField val footer: ((Any?, Boolean, Composer, Int) -> Unit)?, @JvmField val tag: Int?, @JvmField val footerEnabled: Boolean) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Read from Dimensions once and passed to both the fill and the row modifiers, so the two
        // layers share this value.
        val w = Dimensions.buttonHeight
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        // Infix and binds tighter than !=, so this is (changed and 0x11) != 16: changed 16 gives
        // false, while 0, 1 or 17 give true.
        val parametersChanged = changed and 0x11 != 16
        // When this returns false the whole body is skipped and only composer.W() runs at the end.
        val shouldCompose = composer.T(changed and 1, parametersChanged)
        if (shouldCompose) {
            val containerModifier = e0.c2_2.d(Modifier, 1.0f)
            val boxPolicy = e0.q_2.d(androidx.compose.ui.d_2.a, false)
            val boxKeyHash = composer.T.hashCode()
            val boxLocals = composer.m()
            val boxModifier = androidx.compose.ui.l.c(composer, containerModifier)
            val nodeFactory = androidx.compose.ui.node.f_2.b
            composer.h0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.r0()
            }
            val measurePolicySetter = androidx.compose.ui.node.f_2.g
            // Policy, locals, key hash and modifier are set in this order before any child is
            // emitted; the row and footer use e_2.w in place of the separate v and F calls.
            androidx.compose.runtime.a0_2.I(composer, measurePolicySetter, boxPolicy)
            val localMapSetter = androidx.compose.ui.node.f_2.f
            androidx.compose.runtime.a0_2.I(composer, localMapSetter, boxLocals)
            val keyHashSetter = androidx.compose.ui.node.f_2.j
            androidx.compose.runtime.a0_2.v(composer, boxKeyHash, keyHashSetter)
            val keyHashApplier = androidx.compose.ui.node.f_2.k
            androidx.compose.runtime.a0_2.F(composer, keyHashApplier)
            val modifierSetter = androidx.compose.ui.node.f_2.d
            androidx.compose.runtime.a0_2.I(composer, modifierSetter, boxModifier)
            // filled part of the button, as wide as the animated fraction
            val fillModifier = e0.c2_2.d(e0.c2_2.g(Modifier, w, 0f, 2), (alpha.d() as Number).toFloat())
            e0.q_2.a(
                androidx.compose.foundation.j_2.d(fillModifier, color, androidx.compose.ui.graphics.g0_2.b),
                composer,
                0
            )
            val rowModifier = e0.p1_2.q(
                e0.c2_2.d(e0.c2_2.g(Modifier, w, 0f, 2), 1.0f),
                androidx.compose.material3.d_2.a
            )
            val arrangement = e0.j_2.c
            val verticalAlignment = androidx.compose.ui.d_2.k
            val rowPolicy = e0.x1_2.a(arrangement, verticalAlignment, composer, 54)
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.m()
            val rowMaterialized = androidx.compose.ui.l.c(composer, rowModifier)
            composer.h0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.r0()
            }
            androidx.compose.runtime.a0_2.I(composer, measurePolicySetter, rowPolicy)
            androidx.compose.runtime.a0_2.I(composer, localMapSetter, rowLocals)
            androidx.datastore.preferences.protobuf.e_2.w(rowKeyHash, composer, keyHashSetter, composer, keyHashApplier)
            androidx.compose.runtime.a0_2.I(composer, modifierSetter, rowMaterialized)
            // The leading content is keyed on visible and built by ButtonLeadingContent from tag,
            // animated, text and iconTint, so it sees text as given, not the capitalised copy.
            androidx.compose.animation.d_2.b(
                visible, null, null, null, "AnimatedContent", null,
                u0.c_2.d(1204257576, ButtonLeadingContent(tag, animated, text, iconTint), composer),
                composer, 1597440, 46
            )
            val rowScope = e0.a2_2.a
            val textModifier = rowScope.a(Modifier, 1.0f, false)
            var caps = text
            // Only the first character is upper-cased, with Locale.ROOT so the result does not
            // depend on the device locale: save becomes Save, ßig becomes SSig, and an empty text
            // skips the step and stays empty.
            if (caps.length > 0) {
                caps = caps[0].toString().uppercase(Locale.ROOT) + caps.substring(1)
            }
            val textColor = (composer.k(LocalAppColors) as AppColors).textColor
            val textStyle = (composer.k(LocalTypography) as AppTypography).body
            androidx.compose.material3.z3_2.b(
                caps, textModifier, textColor, 0L, null, 0L, null, z1.j_2(3), 0L, 2, false, 1, 0, null,
                textStyle, composer, 0, 24960, 109560
            )
            // Every path through the icon block calls d0 once before the q(false) after it,
            // including the null case with its own key, so a new branch must keep that balance.
            val iconRes = iconRes
            if (iconRes != null) {
                composer.d0(406426914)
                if (animated) {
                    composer.d0(406451218)
                    val image = y.e_2.a(iconRes, composer)
                    // When the slot read returns empty, a MutableState starting at false is
                    // created and stored with o0; otherwise the stored value is reused.
                    var atEnd = composer.Q()
                    val empty = androidx.compose.runtime.m.a
                    if (atEnd === empty) {
                        atEnd = androidx.compose.runtime.a0_2.C(false)
                        composer.o0(atEnd)
                    }
                    val atEndState = atEnd as MutableState<Boolean>
                    val iconPadding = e0.p1_2.v(
                        Modifier, (composer.k(LocalDimensions) as Dimensions).iconSpacing, 0f, 0f, 0f, 14
                    )
                    val iconModifier = e0.c2_2.j(iconPadding, (composer.k(LocalDimensions) as Dimensions).iconSize)
                    // The image is drawn with atEndState.value, so it uses false at first and true
                    // once the effect below has run.
                    androidx.compose.material3.k0_2.a(
                        y.e_2.b(image, atEndState.value, composer),
                        null,
                        iconModifier,
                        iconTint,
                        composer,
                        56,
                        0
                    )
                    var startEffect = composer.Q()
                    // The effect lambda is built only when the slot read gives empty, and nothing
                    // here sets atEndState back to false.
                    if (startEffect === empty) {
                        // plays the animated icon once it enters the composition
                        val effect: suspend CoroutineScope.() -> Unit = { atEndState.value = true }
                        startEffect = effect
                        composer.o0(startEffect)
                    }
                    androidx.compose.runtime.a0_2.f(composer, startEffect as suspend CoroutineScope.() -> Unit, Unit)
                    composer.q(false)
                } else {
                    composer.d0(407212733)
                    // Same padding and size as the animated branch, but the image comes from
                    // bg.b_2.T(iconRes, 0, composer), with no state or effect.
                    val iconPadding = e0.p1_2.v(
                        Modifier, (composer.k(LocalDimensions) as Dimensions).iconSpacing, 0f, 0f, 0f, 14
                    )
                    val iconModifier = e0.c2_2.j(iconPadding, (composer.k(LocalDimensions) as Dimensions).iconSize)
                    androidx.compose.material3.k0_2.a(
                        bg.b_2.T(iconRes, 0, composer),
                        null,
                        iconModifier,
                        iconTint,
                        composer,
                        56,
                        0
                    )
                    composer.q(false)
                }
            } else composer.d0(394327645)
            composer.q(false)
            val footerContent = footer
            // A null footer adds only the empty-branch key pair; otherwise the footer gets its own
            // row, padded by the same call as the icon and using the same arrangement and
            // alignment as the main row.
            if (footerContent != null) {
                composer.d0(407677392)
                val footerPadding = e0.p1_2.v(
                    Modifier, (composer.k(LocalDimensions) as Dimensions).iconSpacing, 0f, 0f, 0f, 14
                )
                val footerPolicy = e0.x1_2.a(arrangement, verticalAlignment, composer, 54)
                val footerKeyHash = composer.T.hashCode()
                val footerLocals = composer.m()
                val footerModifier = androidx.compose.ui.l.c(composer, footerPadding)
                composer.h0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.r0()
                }
                androidx.compose.runtime.a0_2.I(composer, measurePolicySetter, footerPolicy)
                androidx.compose.runtime.a0_2.I(composer, localMapSetter, footerLocals)
                androidx.datastore.preferences.protobuf.e_2.w(footerKeyHash, composer, keyHashSetter, composer, keyHashApplier)
                androidx.compose.runtime.a0_2.I(composer, modifierSetter, footerModifier)
                // The footer is called with rowScope, footerEnabled and the composer inside the
                // node set up just above, so anything it emits goes into that row.
                footerContent.invoke(rowScope, footerEnabled, composer, 6)
                composer.q(true)
            } else composer.d0(394327645)
            // q(false) matches the footer's d0, then the two q(true) calls balance the row's and
            // the box's h0 in reverse order.
            composer.q(false)
            composer.q(true)
            composer.q(true)
            return Unit
        }
        composer.W()
        return Unit
    }
}
