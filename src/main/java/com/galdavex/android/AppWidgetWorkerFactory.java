/*
 * Creates AppWidgetWorker instances for Hilt's WorkManager integration, taking their balance and
 * surveys use cases and dispatcher from the ApplicationComponent held by the stored
 * ProviderFactory.
 */
package com.galdavex.android;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.galdavex.android.appwidget.worker.AppWidgetWorker;
import com.galdavex.android.usecase.BalanceUseCase;
import com.galdavex.android.usecase.SurveysUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppWidgetWorkerFactory implements WorkerAssistedFactory<AppWidgetWorker> {
    public final ProviderFactory singletonComponent;

    public AppWidgetWorkerFactory(ProviderFactory singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final AppWidgetWorker create(Context context, WorkerParameters parameters) {
        ApplicationComponent component;
        // The component is read once into a local; its providers are DoubleCheck-cached, so
        // workers made from the same component share these three instances.
        return new AppWidgetWorker(context, parameters,
                (BalanceUseCase) (component = singletonComponent.component).balanceUseCaseProvider.get(),
                (SurveysUseCase) component.surveysUseCaseProvider.get(),
                (CoroutineDispatcher) component.coroutineScopeProvider.get());
    }
}
