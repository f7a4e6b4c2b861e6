/*
 * Holds one shared four-argument function object that draws ReferVisualScreen with isDark true. It
 * reads only p3 as the composer and p4 as a number; p1 and p2 are ignored.
 */
package com.galdavex.android.ui.main.earnmore.invite.social.layouts

import com.microsoft.clarity.Z.g
import com.microsoft.clarity.sd.d
import kotlin.jvm.internal.Lambda

@Suppress("FunctionName")
internal object ComposableSingletonsReferVisualLambda2 :
    Lambda<Any?>(4), d {

    override fun e(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any {
        // The bit test below masks p4 with 0x281, which is 641. It passes only for bit 7 set with
        // bits 0 and 9 clear, so 128 passes and 640 does not.
        val composer = p3 as g?
        val changed = (p4 as Number).toInt()
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x281) == 128 && (composer as androidx.compose.runtime.d).C()) {
            (composer as androidx.compose.runtime.d).Q()
        } else {
            // isDark true is the only difference from the isDark false lambda; changed is still
            // the fixed value 6.
            ReferVisualScreen(
                isDark = true,
                composer = composer,
                changed = 6
            )
        }
        return Unit
    }
}
