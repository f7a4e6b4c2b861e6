/*
 * Callback that forwards the bound bitmap to onEnlargeClick each time it is invoked.
 */
package com.galdavex.android.ui.main.earnmore.invite.qr

import android.graphics.Bitmap

internal class QrScreenEnlargeClick(
    private val onEnlargeClick: (Bitmap) -> Unit,
    private val bitmap: Bitmap,
) : () -> Unit {
    override fun invoke() {
        onEnlargeClick(bitmap)
    }
}
