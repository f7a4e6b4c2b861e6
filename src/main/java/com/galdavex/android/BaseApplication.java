/*
 * Builds the application-wide dependency graph and, on the first onCreate, copies objects from it
 * into App's fields before the platform's onCreate runs. componentHolder is the only source of the
 * graph, and generatedComponent and onCreate both read it. onCreate relies on this being an App,
 * and on the graph implementing both AppComponent and ApplicationComponent.
 */
package com.galdavex.android;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.galdavex.android.analytics.AnalyticsManager;
import com.galdavex.android.appwidget.worker.AppWidgetWorker;
import com.galdavex.android.manager.AirbridgeManager;
import com.galdavex.android.manager.AppShortcutManager;
import com.galdavex.android.manager.GrowthBookManager;
import com.galdavex.android.manager.IterableManager;
import com.galdavex.android.manager.SessionManager;
import com.galdavex.android.navigator.AppNavigator;
import com.galdavex.android.network.api.pawns.PawnsService;
import com.galdavex.android.preference.PreferenceStore;
import com.galdavex.android.usecase.FirebaseUseCase;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * generatedComponent() hands out the application graph. componentHolder creates it on first call, so onCreate and
 * any later caller see the same instance.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    // Holds the application's dependency graph, created on first access.
    public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(
            () -> new ApplicationComponent(new ApplicationContextModule(this)));

    /**
     * Guards the field setup in onCreate so it runs at most once even if onCreate is invoked
     * again. It is a plain field with no synchronization.
     */
    public boolean initialized = false;

    @Override
    public final Object generatedComponent() {
        return componentHolder.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!initialized) {
            initialized = true;
            // The graph is cast to AppComponent and then to ApplicationComponent, so the object
            // created by componentHolder's lambda, an ApplicationComponent, must implement both.
            AppComponent appComponent = (AppComponent) componentHolder.generatedComponent();
            // Throws ClassCastException for any subclass of BaseApplication other than App.
            App app = (App) this;
            ApplicationComponent appComp = (ApplicationComponent) appComponent;
            app.dataStore = (PreferenceStore) appComp.preferenceProvider.get();
            app.sessionManager = (SessionManager) appComp.sessionManagerProvider.get();
            // Obtained eagerly; the instance itself is not stored.
            IterableManager iterableManager = (IterableManager) appComp.iterableManagerProvider.get();
            app.airbridgeManager = (AirbridgeManager) appComp.airbridgeManagerProvider.get();
            app.growthBookManager = (GrowthBookManager) appComp.growthBookManagerProvider.get();
            // Built here rather than fetched from a provider, so App holds its own
            // FirebaseUseCase, separate from those made per call in ActivityComponent.
            app.firebaseUseCase = new FirebaseUseCase((PawnsService) appComp.pawnsServiceProvider.get(), (CoroutineDispatcher) appComp.coroutineScopeProvider.get());
            app.configUseCase = appComp.createSyncUseCase();
            app.appNavigator = (AppNavigator) appComp.appNavigatorProvider.get();
            app.analyticsManager = (AnalyticsManager) appComp.analyticsManagerProvider.get();
            // The map has a single entry keyed by AppWidgetWorker's class name, so that worker is
            // the only one this factory maps to scopedProvider.
            ImmutableMap viewModelKeys = ImmutableMap.of(AppWidgetWorker.class.getName(), appComp.scopedProvider);
            app.extraHelper = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(viewModelKeys);
            app.appShortcutManager = (AppShortcutManager) appComp.appShortcutManagerProvider.get();
        }
        // Fields are assigned before super.onCreate(), so code in App that runs after its own
        // super.onCreate() call already finds them set.
        super.onCreate();
    }
}
