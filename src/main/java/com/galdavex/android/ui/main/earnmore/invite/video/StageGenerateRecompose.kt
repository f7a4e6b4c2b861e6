/*
 * Callback that re-runs StageGenerate with the captured scope and both click callbacks, passing p1
 * through.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

import com.microsoft.clarity.N.m
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l

internal class StageGenerateRecompose(
    private val scope: m,
    private val onGenerateVideoClick: () -> Unit,
    private val onHowItWorksClick: () -> Unit,
    private val changed: Int,
) : (g?, Int) -> Unit {
    override fun invoke(
        p1: g?,
        p2: Int,
    ) {
        // changed or 1 leaves odd values unchanged, and 2 becomes 3.
        StageGenerate(
            scope,
            onGenerateVideoClick,
            onHowItWorksClick,
            p1,
            l.o(changed or 1)
        )
    }
}
