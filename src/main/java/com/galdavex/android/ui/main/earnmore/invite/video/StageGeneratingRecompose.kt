/*
 * Callback that re-runs StageGenerating with the captured scope and how-it-works callback, passing
 * p1 through.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

import com.microsoft.clarity.N.m
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l

internal class StageGeneratingRecompose(
    private val scope: m,
    private val onHowItWorksClick: () -> Unit,
    private val changed: Int,
) : (g?, Int) -> Unit {
    override fun invoke(
        p1: g?,
        p2: Int,
    ) {
        // The lowest bit is always set, so changed = 0 reaches l.o as 1.
        StageGenerating(
            scope,
            onHowItWorksClick,
            p1,
            l.o(changed or 1)
        )
    }
}
