/*
 * Draws the content of the image button for a Boolean targetState. While targetState is true it
 * shows a PawnsLoader with all of its optional arguments left at defaults. Otherwise it builds a
 * Row inline: it reads the measure policy, density, layout direction and view configuration,
 * writes them to the node through ComposeUiNode.Companion members, and then emits ImageFromUrl for
 * imageUrl, sized by dimens.imageSize.
 */
package com.galdavex.android.widget

import androidx.activity.f_2
import androidx.compose.animation.c_2
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.e
import androidx.compose.runtime.v0_2
import androidx.compose.ui.layout.o
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import com.galdavex.android.theme.Dimens
import com.galdavex.android.theme.LocalDimensions as LocalPawnsDimens

internal class PawnsButtonImageContent(
    private val imageUrl: String,
    private val dirty: Int
) : (c_2, Boolean, e, Int) -> Unit {
    override fun invoke(
        scope: c_2,
        targetState: Boolean,
        composer: e,
        totalChanged: Int
    ) {
        // On the true path only the loader is emitted, and imageUrl is never read.
        if (targetState) {
            composer.f(-1298914312)
            PawnsLoader(null, null, null, composer, 0, 7)
            composer.E()
        } else {
            composer.f(-1298914261)
            // Row holding the image loaded from the url
            composer.f(693286680)
            val modifier = androidx.compose.ui.e.a_2.a
            val measurePolicy = RowKt.a(androidx.compose.foundation.layout.e.a, androidx.compose.ui.a_2.a_3.h, composer)
            composer.f(-1323940314)
            val density = composer.H(CompositionLocalsKt.e)
            val layoutDirection = composer.H(CompositionLocalsKt.k)
            val viewConfiguration = composer.H(CompositionLocalsKt.p)
            val factory = ComposeUiNode.Companion.b
            val content = o.a(modifier)
            // If composer.v() is not a c_2, v0_2.H() runs and a NullPointerException is thrown, so
            // no row node is created.
            if (composer.v() !is androidx.compose.runtime.c_2) {
                v0_2.H()
                throw NullPointerException()
            }
            composer.r()
            // factory is passed to composer.u only when composer.l() is true; otherwise
            // composer.y() is called and factory goes unused.
            if (composer.l()) {
                composer.u(factory)
            } else {
                composer.y()
            }
            composer.t()
            v0_2.X(composer, measurePolicy, ComposeUiNode.Companion.e)
            v0_2.X(composer, density, ComposeUiNode.Companion.d)
            v0_2.X(composer, layoutDirection, ComposeUiNode.Companion.f)
            f_2.w(0, content, f_2.i(composer, viewConfiguration, ComposeUiNode.Companion.g, composer), composer, 2058660585)
            val dimens = composer.H(LocalPawnsDimens) as Dimens
            // dirty and 0xe keeps only bits 1 to 3 of dirty as the flags for ImageFromUrl; for
            // example, 0x2b becomes 0xa.
            ImageFromUrl(imageUrl, SizeKt.g(modifier, dimens.imageSize), composer, dirty and 0xe, 0)
            composer.E()
            composer.F()
            composer.E()
            composer.E()
            composer.E()
        }
    }
}
