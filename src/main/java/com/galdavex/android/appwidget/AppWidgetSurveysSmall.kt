/*
 * Small surveys widget: Glance composes the shared AppWidgetContent state and draws it with
 * AppWidgetSurveysLayout.
 */
package com.galdavex.android.appwidget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceId
import androidx.glance.appwidget.provideContent
import com.galdavex.android.appwidget.layout.AppWidgetSurveysLayout

class AppWidgetSurveysSmall : AppWidgetContent() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            AppWidgetSurveysSmallContent()
        }
    }

    /**
     * The shared widget state drawn by the surveys layout.
     */
    @Composable
    private fun AppWidgetSurveysSmallContent() {
        // Same state as the medium widget; only the layout function differs.
        Content { status, data -> AppWidgetSurveysLayout(status, data) }
    }
}
