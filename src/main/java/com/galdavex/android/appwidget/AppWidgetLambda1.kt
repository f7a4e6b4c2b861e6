/*
 * Adapts mediumLayout to the shared composable (status, data) signature, so it matches the content
 * parameter type that AppWidgetGetContent1 and AppWidgetGetContent2 take.
 */
package com.galdavex.android.appwidget

import androidx.compose.runtime.Composable
import com.galdavex.android.appwidget.dto.AppWidgetStatus
import com.galdavex.android.appwidget.layout.mediumLayout

object AppWidgetLambda1 : @Composable (AppWidgetStatus, com.microsoft.clarity.Z9.a) -> Unit {

    @Composable
    override fun invoke(status: AppWidgetStatus, data: com.microsoft.clarity.Z9.a) {
        mediumLayout(status = status, data = data)
    }
}
