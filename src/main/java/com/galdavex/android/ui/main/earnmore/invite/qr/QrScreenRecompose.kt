/*
 * Restart callback that reruns QrScreen with the state and callbacks captured at construction,
 * using the composer it receives each time.
 */
package com.galdavex.android.ui.main.earnmore.invite.qr

import android.graphics.Bitmap
import com.galdavex.android.network.api.pawns.request.TrackableAction
import com.microsoft.clarity.Ka.c
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l

internal class QrScreenRecompose(
    private val state: c,
    private val onEnlargeClick: (Bitmap) -> Unit,
    private val onPrintClick: (Bitmap?) -> Unit,
    private val onHowItWorksClick: () -> Unit,
    private val trackAction: (TrackableAction) -> Unit,
    private val changed: Int,
) : (g, Int) -> Unit {
    override fun invoke(composer: g, flags: Int) {
        // changed is passed with its lowest bit forced on through l.o; for example, changed 6
        // becomes 7 and 0 becomes 1.
        QrScreen(
            state = state,
            onEnlargeClick = onEnlargeClick,
            onPrintClick = onPrintClick,
            onHowItWorksClick = onHowItWorksClick,
            trackAction = trackAction,
            composer,
            l.o(changed or 1),
        )
    }
}
