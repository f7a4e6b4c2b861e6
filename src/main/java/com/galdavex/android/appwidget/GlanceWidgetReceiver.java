/*
 * Base widget receiver that serves one fixed widget to Glance and ties background work to the
 * widget's lifecycle: enabling schedules AppWidgetWorker and disabling cancels it.
 */
package com.galdavex.android.appwidget;

import android.content.Context;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import com.galdavex.android.appwidget.worker.AppWidgetWorker;

public abstract class GlanceWidgetReceiver extends GlanceAppWidgetReceiver {
    public final AppWidgetContent widget;

    public GlanceWidgetReceiver(AppWidgetContent widget) {
        this.widget = widget;
    }

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return widget;
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        // With a null context the superclass call still runs first, but no worker is cancelled;
        // onEnabled follows the same order when scheduling.
        if (context != null) {
            AppWidgetWorker.Companion.cancel(context);
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);

        if (context != null) {
            AppWidgetWorker.Companion.schedule(context);
        }
    }
}
