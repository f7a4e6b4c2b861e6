package com.galdavex.android.appwidget;

import android.content.Context;

import androidx.glance.appwidget.f0_2;

import com.galdavex.android.appwidget.worker.AppWidgetScheduler;
import com.galdavex.android.appwidget.worker.AppWidgetWorker;

public abstract class GlanceWidgetReceiver extends f0_2 {
    public final AppWidgetContent2 widget;

    public GlanceWidgetReceiver(AppWidgetContent2 widget) {
        this.widget = widget;
    }

    /**
     * Work is cancelled when the last widget of this receiver is removed. A null context skips the
     * cancel.
     */
    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        if (context != null) {
            AppWidgetWorker.Companion.getClass();
            AppWidgetScheduler.cancel(context);
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);

        if (context != null) {
            AppWidgetWorker.Companion.getClass();
            AppWidgetScheduler.schedule(context);
        }
    }
}
