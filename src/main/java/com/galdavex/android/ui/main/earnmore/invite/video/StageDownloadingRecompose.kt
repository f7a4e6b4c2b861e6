/*
 * Callback that re-runs StageDownloading with the captured scope and how-it-works callback,
 * passing p1 and l.o(changed or 1).
 */
package com.galdavex.android.ui.main.earnmore.invite.video

import com.microsoft.clarity.N.m
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l

internal class StageDownloadingRecompose(
    private val scope: m,
    private val onHowItWorksClick: () -> Unit,
    private val changed: Int,
) : (g?, Int) -> Unit {
    override fun invoke(
        p1: g?,
        p2: Int,
    ) {
        // changed = 4 reaches l.o as 5.
        StageDownloading(
            scope,
            onHowItWorksClick,
            p1,
            l.o(changed or 1)
        )
    }
}
