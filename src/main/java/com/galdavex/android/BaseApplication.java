package com.galdavex.android;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.galdavex.android.analytics.AnalyticsManager;
import com.galdavex.android.manager.AirbridgeManager;
import com.galdavex.android.manager.AppShortcutManager;
import com.galdavex.android.manager.GrowthBookManager;
import com.galdavex.android.manager.IterableManager;
import com.galdavex.android.manager.SessionManager;
import com.galdavex.android.navigator.AppNavigator;
import com.galdavex.android.network.api.pawns.PawnsService;
import com.galdavex.android.preference.PreferenceStore;
import com.galdavex.android.usecase.FirebaseUseCase;

import kotlinx.coroutines.y_2;

/**
 * a() hands out the application graph. componentHolder creates it on first call, so onCreate and
 * any later caller see the same instance.
 */
public abstract class BaseApplication extends Application implements mp.b_2 {
    // Holds the application's dependency graph, created on first access.
    public final kp.g_2 componentHolder = new kp.g_2(new ij.c_2(this, 11));

    /**
     * Guards the field setup so a second onCreate call does not rebuild or overwrite the App's
     * fields.
     */
    public boolean initialized = false;

    @Override
    public final Object a() {
        return componentHolder.a();
    }

    @Override
    public void onCreate() {
        // All fields are set before super.onCreate(). Anything that runs once this method returns
        // sees them populated.
        if (!initialized) {
            initialized = true;
            AppComponent appComponent = (AppComponent) componentHolder.a();
            // Assumes this object is an App. Any other subclass fails here with
            // ClassCastException.
            App app = (App) this;
            ApplicationComponent appComp = (ApplicationComponent) appComponent;
            app.dataStore = (PreferenceStore) appComp.preferenceProvider.get();
            app.sessionManager = (SessionManager) appComp.managerProvider.get();
            // Obtained eagerly; the instance itself is not stored.
            IterableManager iterableManager = (IterableManager) appComp.iterableManagerProvider.get();
            app.airbridgeManager = (AirbridgeManager) appComp.airbridgeManagerProvider.get();
            app.growthBookManager = (GrowthBookManager) appComp.growthBookManagerProvider.get();
            app.firebaseUseCase = new FirebaseUseCase((PawnsService) appComp.pawnsServiceProvider.get(), (y_2) appComp.coroutineScopeProvider.get());
            app.configUseCase = appComp.createSyncUseCase();
            app.appNavigator = (AppNavigator) appComp.appNavigatorProvider.get();
            app.analyticsManager = (AnalyticsManager) appComp.analyticsManagerProvider.get();
            ImmutableMap viewModelKeys = ImmutableMap.h(appComp.scopedProvider);
            app.extraHelper = new b4.a_2(viewModelKeys);
            app.appShortcutManager = (AppShortcutManager) appComp.appShortcutManagerProvider.get();
        }
        super.onCreate();
    }
}
