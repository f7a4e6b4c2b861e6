/*
 * Wraps a content callback in a zero-argument composable whose invoke delegates to
 * appWidget.GetContent, so all state reading happens in that call.
 */
package com.galdavex.android.appwidget

import androidx.compose.runtime.Composable
import com.galdavex.android.appwidget.dto.AppWidgetStatus

fun AppWidgetGetContent2(
    appWidget: AppWidget,
    content: @Composable (status: AppWidgetStatus, data: com.microsoft.clarity.Z9.a) -> Unit
) = object :
    @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        appWidget.GetContent(content)
    }
}
