/*
 * Callback that re-runs StageDownload with the captured scope, state and three click callbacks,
 * passing p1 through.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

import com.microsoft.clarity.Ma.d
import com.microsoft.clarity.N.m
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l

internal class StageDownloadRecompose(
    private val scope: m,
    private val state: d,
    private val onDownloadVideoClick: () -> Unit,
    private val onPreviewVideoClick: () -> Unit,
    private val onHowItWorksClick: () -> Unit,
    private val changed: Int,
) : (g?, Int) -> Unit {
    override fun invoke(
        p1: g?,
        p2: Int,
    ) {
        // changed or 1 always sets the lowest bit before l.o, so changed = 2 becomes 3.
        StageDownload(
            scope,
            state,
            onDownloadVideoClick,
            onPreviewVideoClick,
            onHowItWorksClick,
            p1,
            l.o(changed or 1)
        )
    }
}
