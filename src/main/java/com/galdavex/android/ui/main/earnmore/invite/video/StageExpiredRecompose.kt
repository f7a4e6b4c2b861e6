/*
 * Callback that re-runs StageExpired with the captured scope, state, generate and how-it-works
 * callbacks, plus the supplied p1.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

import com.microsoft.clarity.Ma.d
import com.microsoft.clarity.N.m
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l

internal class StageExpiredRecompose(
    private val scope: m,
    private val state: d,
    private val onGenerateVideoClick: () -> Unit,
    private val onHowItWorksClick: () -> Unit,
    private val changed: Int,
) : (g?, Int) -> Unit {
    override fun invoke(
        p1: g?,
        p2: Int,
    ) {
        // The lowest bit is forced on, so changed = 6 reaches l.o as 7.
        StageExpired(
            scope,
            state,
            onGenerateVideoClick,
            onHowItWorksClick,
            p1,
            l.o(changed or 1)
        )
    }
}
