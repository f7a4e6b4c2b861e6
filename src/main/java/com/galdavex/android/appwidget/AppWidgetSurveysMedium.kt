package com.galdavex.android.appwidget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.provideContent

class AppWidgetSurveysMedium : AppWidgetContent() {

    /**
     * Shows the shared widget state in the medium layout.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            AppWidgetSurveysMediumContent()
        }
    }
}
