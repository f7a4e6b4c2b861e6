/*
 * Supplies the bodies of two lucky draw composables through one g entry point, casting the untyped
 * first, second, third, receiver and changed values by kind. Kind 0 reads LuckyDrawState and
 * builds a localized entry-count title and a check icon. It passes both to PawnsSuccessPopup with
 * a stored timer callback bound to the scroll target. Other kinds run a text call whose layout
 * callback is built from density and widthState. They then emit a row holding the entry icon and a
 * box sized from widthState around the inner text field. Both branches render only when T returns
 * true and call W otherwise.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import androidx.compose.foundation.v1_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.c1_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.n1
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.s_2
import androidx.compose.runtime.x0_2
import androidx.compose.runtime.y2_2
import androidx.compose.runtime.z2_2
import androidx.compose.ui.layout.l0_2
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.PawnsImageKt2
import com.galdavex.android.widget.PawnsSuccessPopup
import e0.c2_2
import e0.p1_2
import e0.x1_2
import e0.y1_2
import q1.m0_2
import theme.AppDimens
import theme.AppTypography
import theme.ThemeLocals

/**
 * Composable content used by the lucky draw screen, selected by [kind]:
 *  - 0: screen scaffold content showing the popup for bought entries,
 *  - otherwise: text field decoration with the entry icon next to the field.
 */
class LuckyDrawComposable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : `as`.e_2 {

    /**
     * Every cast assumes the caller passes the types its kind expects; a mismatch throws
     * ClassCastException before anything is emitted. Each branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun g(receiver: Any?, composer: Any?, changed: Any?): Any {
        // empty is compared by identity with Q's result; a match leads to creating a new callback
        // and passing it to o0.
        val empty: x0_2 = androidx.compose.runtime.m.a
        when (kind) {
            0 -> {
                val state = first as LuckyDrawState
                val scrollTarget = second as v1_2
                val onDismiss = third as `as`.a_2
                val changedFlags = changed as Int
                // Example: changed = 16 gives 16 and 0x11 = 16, so shouldRender is false; changed
                // = 0 or 17 gives 0 or 17, so it is true.
                val shouldRender = (changedFlags and 0x11) != 16
                val composerImpl = composer as s_2
                if (composerImpl.T(changedFlags and 1, shouldRender)) {
                    val entriesAdded = state.entriesAdded
                    // A zero entriesAdded hides the popup; any other value, negative included,
                    // shows it, and the same value fills the title.
                    val show = entriesAdded != 0
                    val icon = PawnsImageSource.Drawable(R.drawable.ic_check_circle)
                    val title = ch.b_2.U(R.string.lucky_draw_entries_bought, arrayOf<Any?>(entriesAdded), composerImpl)
                    val targetChanged = composerImpl.g(scrollTarget)
                    var onTimer = composerImpl.Q()
                    // The timer callback is rebuilt around scrollTarget only when g reports
                    // scrollTarget as changed or nothing is stored yet; otherwise the instance
                    // returned by Q is reused.
                    if (targetChanged || onTimer === empty) {
                        onTimer = `LuckyDrawScreenKt$LuckyDrawScreen$1$1$1`(scrollTarget, null)
                        composerImpl.o0(onTimer)
                    }
                    PawnsSuccessPopup.ShowPopup(
                        show,
                        title,
                        icon,
                        0L,
                        false,
                        onTimer as Function1<Any?, Any?>,
                        onDismiss,
                        composerImpl,
                        0,
                        24
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            else -> {
                // Here first is the density whose f0 turns the width state into the box width,
                // second is the text state, third is the width state and receiver is the inner
                // text field content.
                val density = first as b2.c_2
                val textState: y2_2 = second as d1_2
                val widthState = third as c1_2
                val innerTextField = receiver as `as`.d_2
                var changedFlags = changed as Int
                // If the bits under mask 6 are clear, the flags are completed from
                // i(innerTextField): 4 when it returns true, else 2. Example: changed = 1 becomes
                // 5 or 3.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if ((composer as s_2).i(innerTextField)) 4 else 2)
                }
                // Example: flags 18 give 18 and 0x13 = 18, so rendering is skipped; flags 5 give
                // 1, so it proceeds.
                val shouldRender = (changedFlags and 0x13) != 18
                val composerImpl = composer as s_2
                if (composerImpl.T(changedFlags and 1, shouldRender)) {
                    val modifier = androidx.compose.ui.o_2.b
                    val hiddenModifier = androidx.compose.ui.draw.h_2.a(modifier, 0.0f)
                    // The string is read out of the text state's value and passed as the first
                    // argument to z3_2.b.
                    val text = (textState.value as androidx.compose.ui.text.input.y_2).a.b
                    val textStyle: m0_2 = (composerImpl.k(ThemeLocals.LocalTypography) as AppTypography).body
                    val densityChanged = composerImpl.g(density)
                    var onTextLayout = composerImpl.Q()
                    // onTextLayout is recreated with density and widthState only when density
                    // changed or no callback is stored.
                    if (densityChanged || onTextLayout === empty) {
                        onTextLayout = LuckyDrawCallback(1, density, widthState)
                        composerImpl.o0(onTextLayout)
                    }
                    z3_2.b(
                        text, hiddenModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        onTextLayout as Function1<Any?, Any?>, textStyle, composerImpl, 48, 0, 65532
                    )

                    // Row holding the measured text field and the entry icon
                    val dimensLocal: z2_2 = ThemeLocals.LocalDimens
                    // Each k(dimensLocal) result is only cast and dropped; the paddings and
                    // spacing are read from AppDimens itself.
                    composerImpl.k(dimensLocal) as AppDimens
                    val horizontalPadding = AppDimens.horizontalPadding
                    composerImpl.k(dimensLocal) as AppDimens
                    val rowModifier = p1_2.s(modifier, horizontalPadding, AppDimens.verticalPadding)
                    composerImpl.k(dimensLocal) as AppDimens
                    val rowPolicy: y1_2 = x1_2.a(
                        e0.j_2.g(AppDimens.spacing),
                        androidx.compose.ui.d_2.k,
                        composerImpl,
                        48
                    )
                    // Node setup keeps this order. Hash and locals are captured and the modifier
                    // is materialized, then h0 runs, then l(constructor) when S is true or r0
                    // otherwise. Last, the policy, locals, hash, deactivation hook and modifier
                    // are applied.
                    val rowHash = composerImpl.T.hashCode()
                    val rowLocals: n1 = composerImpl.m()
                    val rowMaterialized = androidx.compose.ui.l.c(composerImpl, rowModifier)
                    val constructor = androidx.compose.ui.node.f_2.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.r0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.f_2.g
                    androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, rowPolicy)
                    val setLocals = androidx.compose.ui.node.f_2.f
                    androidx.compose.runtime.a0_2.I(composerImpl, setLocals, rowLocals)
                    val setCompositeKeyHash = androidx.compose.ui.node.f_2.j
                    androidx.compose.runtime.a0_2.v(composerImpl, rowHash, setCompositeKeyHash)
                    val applyOnDeactivated = androidx.compose.ui.node.f_2.k
                    androidx.compose.runtime.a0_2.F(composerImpl, applyOnDeactivated)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    androidx.compose.runtime.a0_2.I(composerImpl, setModifier, rowMaterialized)

                    // Box sized to the measured text width, wrapping the inner text field
                    val boxModifier = c2_2.n(modifier, density.f0((widthState as o2_2).i()))
                    val boxPolicy: l0_2 = e0.q_2.d(androidx.compose.ui.d_2.a, false)
                    val boxHash = composerImpl.T.hashCode()
                    val boxLocals: n1 = composerImpl.m()
                    val boxMaterialized = androidx.compose.ui.l.c(composerImpl, boxModifier)
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.r0()
                    }
                    androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, boxPolicy)
                    androidx.compose.runtime.a0_2.I(composerImpl, setLocals, boxLocals)
                    androidx.compose.runtime.a0_2.v(composerImpl, boxHash, setCompositeKeyHash)
                    androidx.compose.runtime.a0_2.F(composerImpl, applyOnDeactivated)
                    androidx.compose.runtime.a0_2.I(composerImpl, setModifier, boxMaterialized)
                    // Only the bits under 0xe are forwarded; example: flags 5 pass 4, flags 3 pass
                    // 2.
                    innerTextField.invoke(composerImpl, changedFlags and 0xe)
                    // This q(true) closes the box, so the icon below becomes the row's next child
                    // beside it; the final q(true) closes the row.
                    composerImpl.q(true)

                    PawnsImageKt2.PawnsImage(
                        c2_2.j(modifier, 40.0f),
                        PawnsImageSource.Drawable(R.drawable.ic_entry_colorful), null, false, null, false,
                        null, null, null, composerImpl, 6, 508
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
        }
    }
}
