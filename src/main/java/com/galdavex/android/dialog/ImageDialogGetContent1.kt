/*
 * When called, runs ImageDialog.GetContent again with the stored changed value, its lowest bit
 * set, and ignores p2.
 */
package com.galdavex.android.dialog

import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l

internal class ImageDialogGetContent1(
    private val receiver: ImageDialog,
    private val changed: Int
) : Function2<g?, Int, Unit> {
    override operator fun invoke(p1: g?, p2: Int) {
        receiver.GetContent(p1, l.o(this.changed or 1))
    }
}
