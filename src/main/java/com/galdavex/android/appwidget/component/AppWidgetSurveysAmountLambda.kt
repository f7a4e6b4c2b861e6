/*
 * Holds the arguments of one AppWidgetSurveysAmount call so that invoke can repeat that call with
 * the composer it receives.
 */
package com.galdavex.android.appwidget.component

import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l
import kotlin.jvm.internal.Lambda

internal class AppWidgetSurveysAmountLambda(
    private val scale: Float,
    private val amount: Int,
    private val changed: Int,
    private val defaultBits: Int,
    private val isLoading: Boolean
) : Lambda<Unit>(2), Function2<g?, Int, Unit> {
    override fun invoke(
        composer: g?,
        int: Int
    ) {
        // Sets the lowest bit of changed before l.o, so 4 becomes 5 while 5 stays 5.
        AppWidgetSurveysAmount(
            amount,
            scale,
            isLoading,
            composer,
            l.o(changed or 1),
            defaultBits
        )
    }
}
