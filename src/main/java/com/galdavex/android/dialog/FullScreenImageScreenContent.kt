/*
 * Stores a bitmap path and a changed value so FullScreenImageScreen can be called as a
 * two-argument function.
 */
package com.galdavex.android.dialog

import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l

internal class FullScreenImageScreenContent(
    private val bitmapPath: String?,
    private val changed: Int
) : Function2<g?, Int, Unit> {
    override operator fun invoke(p1: g?, p2: Int) {
        // The changed value gets its lowest bit set before it goes to l.o, and p2 is ignored.
        FullScreenImageScreen(l.o(this.changed or 1), p1, bitmapPath)
    }
}
