/*
 * Holds one shared four-argument function object that draws ReferVisualScreen with isDark false.
 * It reads only p3 as the composer and p4 as a number; p1 and p2 are ignored.
 */
package com.galdavex.android.ui.main.earnmore.invite.social.layouts

import com.microsoft.clarity.Z.g
import com.microsoft.clarity.sd.d
import kotlin.jvm.internal.Lambda

@Suppress("FunctionName")
internal object ComposableSingletonsReferVisualLambda1 :
    Lambda<Any?>(4), d {

    override fun e(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any {
        // p3 must be a g or null and p4 a Number, or the casts throw. 0x281 is 641, so the test
        // equals 128 only when bit 7 is set and bits 0 and 9 are clear: 128 matches, 129 does not.
        val composer = p3 as g?
        val changed = (p4 as Number).toInt()
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x281) == 128 && (composer as androidx.compose.runtime.d).C()) {
            (composer as androidx.compose.runtime.d).Q()
        } else {
            // The fixed changed value 6 is passed whatever p4 held.
            ReferVisualScreen(
                isDark = false,
                composer = composer,
                changed = 6
            )
        }
        return Unit
    }
}
