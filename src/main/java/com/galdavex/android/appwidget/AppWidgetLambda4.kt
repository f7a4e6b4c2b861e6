/*
 * Adapts wideLayout to the shared composable (status, data) signature, matching the content
 * parameter type of AppWidgetGetContent1 and AppWidgetGetContent2.
 */
package com.galdavex.android.appwidget

import androidx.compose.runtime.Composable
import com.galdavex.android.appwidget.dto.AppWidgetStatus
import com.galdavex.android.appwidget.layout.wideLayout

object AppWidgetLambda4 : @Composable (AppWidgetStatus, com.microsoft.clarity.Z9.a) -> Unit {

    @Composable
    override fun invoke(status: AppWidgetStatus, data: com.microsoft.clarity.Z9.a) {
        wideLayout(status = status, data = data)
    }
}
