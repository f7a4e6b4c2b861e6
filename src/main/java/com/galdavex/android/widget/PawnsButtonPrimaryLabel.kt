/*
 * Lays out the primary button's label as a Row with two children. The first is an animated slot
 * switched by isLoading, whose content is a PawnsButtonPrimaryIconContent built from icon,
 * iconAnimated, dirty and iconTint. The second is the text with its first character upper-cased,
 * colored by buttonTextColor() of the PawnsColors read from LocalPawnsColors. The row node is
 * created or reused inline, and its measure policy, density, layout direction and view
 * configuration are written before the children are emitted. f_2.z closes the row at the end.
 */
package com.galdavex.android.widget

import androidx.activity.f_2
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.f0_2
import androidx.compose.material.TextKt
import androidx.compose.runtime.e
import androidx.compose.runtime.v0_2
import androidx.compose.ui.layout.o
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import colors.PawnsColors
import com.galdavex.android.theme.LocalPawnsColors

/**
 * isLoading and iconAnimated are both Boolean and are passed positionally, so swapping them at a
 * call site compiles but changes which one selects the loader.
 */
internal class PawnsButtonPrimaryLabel(
    private val isLoading: Boolean,
    private val dirty: Int,
    private val text: String,
    private val icon: Int?,
    private val iconAnimated: Boolean,
    private val iconTint: Long
) : (f0_2, e, Int) -> Unit {
    override fun invoke(
        scope: f0_2,
        composer: e,
        totalChanged: Int
    ) {
        // The test needs bit 0x10 of totalChanged set and bits 0x01 and 0x40 clear; for example,
        // 0x10 passes while 0x11 and 0x50 fail. Only when it passes and composer.s() is also true
        // does composer.w() run in place of the whole row.
        if ((totalChanged and 0x51) == 16 && composer.s()) {
            composer.w()
        } else {
            val verticalAlignment = androidx.compose.ui.a_2.a_3.i
            // Row holding the loader/icon slot followed by the label
            composer.f(693286680)
            val modifier = androidx.compose.ui.e.a_2.a
            val measurePolicy = RowKt.a(androidx.compose.foundation.layout.e.a, verticalAlignment, composer)
            composer.f(-1323940314)
            val density = composer.H(CompositionLocalsKt.e)
            val layoutDirection = composer.H(CompositionLocalsKt.k)
            val viewConfiguration = composer.H(CompositionLocalsKt.p)
            val factory = ComposeUiNode.Companion.b
            val content = o.a(modifier)
            // When composer.v() is not a c_2, v0_2.H() is called and a NullPointerException is
            // thrown before any row node exists.
            if (composer.v() !is androidx.compose.runtime.c_2) {
                v0_2.H()
                throw NullPointerException()
            }
            composer.r()
            if (composer.l()) {
                composer.u(factory)
            } else {
                composer.y()
            }
            composer.t()
            v0_2.X(composer, measurePolicy, ComposeUiNode.Companion.e)
            v0_2.X(composer, density, ComposeUiNode.Companion.d)
            v0_2.X(composer, layoutDirection, ComposeUiNode.Companion.f)
            content.invoke(f_2.i(composer, viewConfiguration, ComposeUiNode.Companion.g, composer), composer, 0)
            composer.f(2058660585)
            AnimatedContentKt.b(
                isLoading,
                null,
                null,
                null,
                null,
                androidx.compose.runtime.internal.a_2.b(
                    composer,
                    -1826759848,
                    PawnsButtonPrimaryIconContent(icon, iconAnimated, dirty, iconTint)
                ),
                composer,
                (dirty shr 24 and 0xe) or 0x30000,
                30
            )
            // Only the first character changes: "next" becomes "Next", while text that already
            // starts upper-case, or empty text, comes back unchanged.
            val firstCharUpper = text.replaceFirstChar { it.uppercase() }
            val textColor = (composer.H(LocalPawnsColors) as PawnsColors).buttonTextColor()
            TextKt.b(
                firstCharUpper, null, textColor, 0L, null, null, null, 0L, null,
                androidx.compose.ui.text.style.g_2(3), 0L, 2, false, 1, 0, null, null, composer, 0, 3120,
                120314
            )
            f_2.z(composer)
        }
    }
}
