/*
 * Receiver that hands a newly built AppWidgetSurveysSmall to GlanceWidgetReceiver.
 */
package com.galdavex.android.appwidget;

public final class AppWidgetSurveysSmallReceiver extends GlanceWidgetReceiver {
    public AppWidgetSurveysSmallReceiver() {
        super(new AppWidgetSurveysSmall());
    }
}
