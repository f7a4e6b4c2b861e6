/*
 * When called, runs PawnsFullscreenDialog.GetContent again with the stored changed value, its
 * lowest bit set, and ignores p2.
 */
package com.galdavex.android.dialog

import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l

internal class PawnsFullscreenDialogGetContent2(
    private val receiver: PawnsFullscreenDialog,
    private val changed: Int
) : Function2<g?, Int, Unit> {
    override operator fun invoke(p1: g?, p2: Int) {
        receiver.GetContent(p1, l.o(this.changed or 1))
    }
}
