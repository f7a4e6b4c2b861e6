/*
 * Medium surveys widget: on each Glance update it composes the shared state from
 * AppWidgetContent.Content and draws it with the medium layout.
 */
package com.galdavex.android.appwidget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceId
import androidx.glance.appwidget.provideContent
import com.galdavex.android.appwidget.layout.AppWidgetSurveysMediumLayout

class AppWidgetSurveysMedium : AppWidgetContent() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            AppWidgetSurveysMediumContent()
        }
    }

    /**
     * The shared widget state drawn by the medium surveys layout.
     */
    @Composable
    private fun AppWidgetSurveysMediumContent() {
        // Status and data come from the stored JSON that Content decodes, so this layout only
        // draws them.
        Content { status, data -> AppWidgetSurveysMediumLayout(status, data) }
    }
}
