/*
 * Callback that re-runs ReferVideoScreen with the captured state and callbacks, passing the
 * supplied p1 and a value derived from the captured changed.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

import com.galdavex.android.network.api.pawns.request.TrackableAction
import com.microsoft.clarity.Ma.d
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l

internal class ReferVideoScreenRecompose(
    private val state: d,
    private val onGenerateVideoClick: () -> Unit,
    private val onShareVideoClick: () -> Unit,
    private val onDownloadVideoClick: () -> Unit,
    private val onPreviewVideoClick: () -> Unit,
    private val onHowItWorksClick: () -> Unit,
    private val trackAction: (TrackableAction) -> Unit,
    private val changed: Int,
) : (g?, Int) -> Unit {
    override fun invoke(
        p1: g?,
        p2: Int,
    ) {
        // Bit 1 is always set before l.o, so changed = 4 reaches it as 5, while changed = 5 stays
        // 5.
        ReferVideoScreen(
            state,
            onGenerateVideoClick,
            onShareVideoClick,
            onDownloadVideoClick,
            onPreviewVideoClick,
            onHowItWorksClick,
            trackAction,
            p1,
            l.o(changed or 1)
        )
    }
}
