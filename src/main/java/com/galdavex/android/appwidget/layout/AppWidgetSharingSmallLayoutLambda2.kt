/*
 * Calls AppWidgetLayouts.AppWidgetSharingSmallLayout again with the status and data stored at
 * construction. It ignores the flags it receives and instead passes the stored changed value, with
 * bit 0 set, through l.o.
 */
package com.galdavex.android.appwidget.layout

import com.galdavex.android.appwidget.dto.AppWidgetStatus
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l

// Restarts the sharing layout with the captured arguments
internal class AppWidgetSharingSmallLayoutLambda2(
    private val status: AppWidgetStatus,
    private val data: com.microsoft.clarity.Z9.a,
    private val changed: Int
) : Function2<g?, Int, Unit> {

    override fun invoke(composer: g?, flags: Int) {
        AppWidgetLayouts.AppWidgetSharingSmallLayout(
            status,
            data,
            composer,
            l.o(this.changed or 0x1)
        )
    }
}
