package com.galdavex.android;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.galdavex.android.appwidget.worker.AppWidgetWorker;
import com.galdavex.android.usecase.AppWidgetUseCase;
import com.galdavex.android.usecase.SurveysUseCase;

import kotlinx.coroutines.y_2;

public final class AppWidgetWorkerFactory {
    public final ProviderFactory singletonComponent;

    public AppWidgetWorkerFactory(ProviderFactory singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    public final AppWidgetWorker createWorker(Context context, WorkerParameters parameters) {
        ApplicationComponent component;
        // Arguments are evaluated left to right, so component is assigned in the first cast before
        // the next two read it; reordering them would not compile.
        return new AppWidgetWorker(context, parameters,
                (AppWidgetUseCase) (component = singletonComponent.component).appWidgetUseCase.get(),
                (SurveysUseCase) component.widgetRefreshUseCase.get(),
                (y_2) component.coroutineScopeProvider.get());
    }
}
