/*
 * Emits PointsBalanceDisplay for state.o.current unless the p3 flags and p2's C() allow skipping,
 * in which case it calls Q(). The p1 argument is never read.
 */
package com.galdavex.android.ui.main.quests.lottery

import androidx.compose.runtime.d
import com.galdavex.android.ui.main.quests.points.PointsBalanceDisplay
import com.microsoft.clarity.N.m
import com.microsoft.clarity.Pa.e
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.sd.c

internal class LotteryInProgressLayout2(
    private val state: e,
) : c<m, g?, Int, Unit> {
    override fun invoke(p1: m, p2: g?, p3: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((p3 and 0x51) == 16 && (p2 as d).C()) {
            (p2 as d).Q()
        } else {
            // The value is read at each non-skipped call, so a change in o.current shows the next
            // time this runs.
            PointsBalanceDisplay(this.state.o.current, p2, 0)
        }
    }
}
