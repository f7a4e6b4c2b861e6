/*
 * Callback that re-runs StageShare with the captured scope, three click callbacks and trackAction,
 * passing the supplied p1.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

import com.galdavex.android.network.api.pawns.request.TrackableAction
import com.microsoft.clarity.N.m
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l

internal class StageShareRecompose(
    private val scope: m,
    private val onShareVideoClick: () -> Unit,
    private val onPreviewVideoClick: () -> Unit,
    private val onHowItWorksClick: () -> Unit,
    private val trackAction: (TrackableAction) -> Unit,
    private val changed: Int,
) : (g?, Int) -> Unit {
    override fun invoke(
        p1: g?,
        p2: Int,
    ) {
        // trackAction is forwarded unchanged, and changed or 1 always sets the lowest bit, so
        // changed = 4 reaches l.o as 5.
        StageShare(
            scope,
            onShareVideoClick,
            onPreviewVideoClick,
            onHowItWorksClick,
            trackAction,
            p1,
            l.o(changed or 1)
        )
    }
}
