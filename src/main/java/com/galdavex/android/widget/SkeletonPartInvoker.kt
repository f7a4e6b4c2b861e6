/*
 * Captures the modifier, shape and flags of a SkeletonPart call and replays it on invoke, ignoring
 * the Int argument. Changed gets its lowest bit set, so 0 becomes 1, before going through l.o.
 */
package com.galdavex.android.widget

import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l
import com.microsoft.clarity.k0.k
import com.microsoft.clarity.q0.S

// Re-runs SkeletonPart with the captured arguments when its scope recomposes.
internal class SkeletonPartInvoker(
    private val modifier: k,
    private val shape: S,
    private val changed: Int,
    private val defaultBits: Int
) : (g?, Int) -> Unit {
    @Override
    override fun invoke(composable: g?, ignoredFlags: Int) {
        SkeletonPart(
            modifier = modifier,
            shape = shape,
            composable = composable,
            changed = l.o(changed or 1),
            defaultBits = defaultBits
        )
    }
}
