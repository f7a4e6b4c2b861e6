/*
 * Holds one shared two-argument function object that draws a Divider. The Divider's modifier is
 * i.b passed through r.c with 1.0f and then layout.b.f. The skip test reads p2 as a number.
 */
package com.galdavex.android.ui.main.earnmore.invite.social.layouts

import androidx.compose.foundation.layout.r
import androidx.compose.runtime.d
import com.galdavex.android.widget.Divider
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.k0.i
import kotlin.jvm.internal.Lambda

@Suppress("FunctionName")
internal object ComposableSingletonsReferVisualLambda3 :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a g or null and p2 a Number. 0xb is 11, so the test holds only when bit 1 is
        // set and bits 0 and 3 are clear: 2 matches, 3 or 10 do not.
        val composer = p1 as g?
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as d).C()) {
            (composer as d).Q()
        } else {
            // The second argument is null, and the trailing 6 and 2 are passed to Divider
            // unchanged.
            Divider(
                androidx.compose.foundation.layout.b.f(r.c(i.b, 1.0f)),
                null,
                composer,
                6,
                2
            )
        }
        return Unit
    }
}
