/*
 * Receiver that hands a newly built AppWidgetSurveysMedium to GlanceWidgetReceiver.
 */
package com.galdavex.android.appwidget;

public final class AppWidgetSurveysMediumReceiver extends GlanceWidgetReceiver {
    public AppWidgetSurveysMediumReceiver() {
        super(new AppWidgetSurveysMedium());
    }
}
