/*
 * Decorates a text input: given the inner text field as o1, it lays out a row with an optional
 * leading icon, then a weighted box holding the placeholder label and the inner field. After the
 * box comes either the trailing icon or, when showError is set and there is no trailing icon, an
 * ic_check_circle image tinted with successColor. Slots are separated by a Divider sized from
 * LocalDimens.iconSpacing, placed after the leading icon and before whatever follows the box.
 * valueState is read only to test whether its text is empty, and each node is opened and closed
 * around its children.
 */
package com.galdavex.android.widget

import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import palette.PawnsColors
import com.galdavex.android.theme.Dimens
import theme.PawnsTypography
import theme.ThemeLocals

class PawnsInputFieldDecoration(
    @JvmField val leadingIcon: `as`.d_2?,
    @JvmField val trailingIcon: `as`.d_2?,
    @JvmField val showError: Boolean,
    @JvmField val label: String?,
    @JvmField val valueState: androidx.compose.ui.text.input.y_2,
) : `as`.e_2 {
    override fun g(o1: Any?, o2: Any?, o3: Any?): Any? {
        val innerTextField = o1 as `as`.d_2
        val n = o2 as androidx.compose.runtime.n_2
        var dirty = o3 as Int
        val zero: Int = 0
        if ((dirty and 6) == 0) {
            // Here the mask is completed from composer.i(innerTextField) rather than g: 4 when it
            // returns true, 2 otherwise. This happens only when bits 2 and 4 were both clear.
            dirty = dirty or if ((n as androidx.compose.runtime.s_2).i(innerTextField)) 4 else 2
        }
        val parametersChanged = (dirty and 0x13) != 18
        val skipFlag = dirty and 1
        val composer = n as androidx.compose.runtime.s_2
        if (composer.T(skipFlag, parametersChanged)) {
            val modifier = androidx.compose.ui.o_2.b
            val rowModifier = e0.c2_2.d(modifier, 1.0f)
            val verticalAlignment = androidx.compose.ui.d_2.k
            val rowPolicy = e0.x1_2.a(e0.j_2.a, verticalAlignment, composer, 48)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.m()
            val rowMaterialized = androidx.compose.ui.l.c(composer, rowModifier)
            androidx.compose.ui.node.g_2.p1
            val constructor = androidx.compose.ui.node.f_2.b
            composer.h0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.r0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.f_2.g
            androidx.compose.runtime.a0_2.I(composer, setMeasurePolicy, rowPolicy)
            val setLocals = androidx.compose.ui.node.f_2.f
            androidx.compose.runtime.a0_2.I(composer, setLocals, rowLocals)
            val setHash = androidx.compose.ui.node.f_2.j
            androidx.compose.runtime.a0_2.v(composer, rowHash, setHash)
            val applyModifier = androidx.compose.ui.node.f_2.k
            androidx.compose.runtime.a0_2.F(composer, applyModifier)
            val setModifier = androidx.compose.ui.node.f_2.d
            androidx.compose.runtime.a0_2.I(composer, setModifier, rowMaterialized)
            // This outer call spans all the conditional slots. It is matched by the q(false) just
            // before the row's closing q(true).
            composer.d0(1423040170)
            val leading = leadingIcon
            if (leading != null) {
                composer.d0(1423043921)
                // The icon lambdas get the constant 0 as their mask; only innerTextField receives
                // bits taken from dirty.
                leading.invoke(composer, zero)
                PawnsComponents.Divider((composer.k(ThemeLocals.LocalDimens) as Dimens).iconSpacing, composer, 6)
            } else {
                composer.d0(1414848265)
            }
            composer.q(false)
            // The box starts from modifier with 24f as its second argument and then takes the
            // weight built just below.
            val fieldBase = e0.c2_2.g(modifier, 24f, 0.0f, 2)
            if (!(1.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            // The weight is clamped to Float.MAX_VALUE; with 1.0f the clamp leaves it at 1.0f, and
            // true is passed alongside it.
            val fieldModifier = fieldBase.k(e0.i1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
            val boxPolicy = e0.q_2.d(androidx.compose.ui.d_2.d, false)
            val boxHash = composer.T.hashCode()
            val boxLocals = composer.m()
            val boxMaterialized = androidx.compose.ui.l.c(composer, fieldModifier)
            composer.h0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.r0()
            }
            androidx.compose.runtime.a0_2.I(composer, setMeasurePolicy, boxPolicy)
            androidx.compose.runtime.a0_2.I(composer, setLocals, boxLocals)
            androidx.datastore.preferences.protobuf.e_2.w(boxHash, composer, setHash, composer, applyModifier)
            androidx.compose.runtime.a0_2.I(composer, setModifier, boxMaterialized)
            val placeholder = label
            // The placeholder is only shown while the field is empty
            if (placeholder != null && !js.m.z0(placeholder) && valueState.a.b.length == 0) {
                composer.d0(762196367)
                val placeholderStyle = (composer.k(ThemeLocals.LocalTypography) as PawnsTypography).labelStyle
                androidx.compose.material3.z3_2.b(
                    placeholder,
                    null,
                    (composer.k(ThemeLocals.LocalColors) as PawnsColors).placeholderColor(),
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    0,
                    0,
                    null,
                    placeholderStyle,
                    composer,
                    0,
                    3456,
                    118778,
                )
            } else {
                composer.d0(753393514)
            }
            composer.q(false)
            // dirty and 0xe passes bits 2, 4 and 8 on to the inner field. With dirty 4 it receives
            // 4; with dirty 19 it receives 2.
            innerTextField.invoke(composer, dirty and 0xe)
            // This closes the box, so the placeholder and the inner field share it, while the
            // trailing content follows it in the row.
            composer.q(true)
            val trailing = trailingIcon
            if (trailing != null) {
                composer.d0(1424233360)
                PawnsComponents.Divider((composer.k(ThemeLocals.LocalDimens) as Dimens).iconSpacing, composer, 6)
                trailing.invoke(composer, zero)
            } else {
                // The absent branches of the trailing and showError slots reuse 1414848265, the
                // same key as the absent leading branch.
                composer.d0(1414848265)
            }
            composer.q(false)
            // The image appears only when showError is true and trailingIcon is null, so a
            // supplied trailing icon always replaces it.
            if (trailing == null && showError) {
                composer.d0(1424464403)
                PawnsComponents.Divider((composer.k(ThemeLocals.LocalDimens) as Dimens).iconSpacing, composer, 6)
                val drawable = PawnsImageSource.Drawable(R.drawable.ic_check_circle)
                val tint = (composer.k(ThemeLocals.LocalColors) as PawnsColors).successColor()
                PawnsImages.PawnsImage(
                    null,
                    drawable,
                    androidx.compose.ui.graphics.n_2(tint, 5),
                    false,
                    null,
                    false,
                    null,
                    null,
                    null,
                    composer,
                    0,
                    505,
                )
            } else {
                composer.d0(1414848265)
            }
            composer.q(false)
            composer.q(false)
            // This closes the row opened at the top, after the extra q(false) has closed the outer
            // call.
            composer.q(true)
        } else {
            composer.W()
        }
        return Unit
    }
}
