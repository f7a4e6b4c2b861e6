package com.galdavex.android.activity;

import com.galdavex.android.ActivityScopeComponent;
import com.galdavex.android.ApplicationComponent;
import com.galdavex.android.analytics.AnalyticsManager;
import com.galdavex.android.manager.AirbridgeManager;
import com.galdavex.android.manager.DialogManager;
import com.galdavex.android.manager.GrowthBookSync;
import com.galdavex.android.manager.IterableManager;
import com.galdavex.android.manager.ScrollManager;
import com.galdavex.android.manager.SnackbarManager;
import com.galdavex.android.navigator.AppNavigator;
import com.galdavex.android.preference.PreferenceStore;
import com.galdavex.android.usecase.SocialMediaUseCase;

/**
 * kind 0 injects a MainActivity. Any other value runs the appcompat delegate steps on owner.
 */
public final class ActivityInitializer implements g.b_2 {
    public final k.i_2 owner;

    public final int kind;

    public ActivityInitializer(k.i_2 owner_, int kind_) {
        this.kind = kind_;
        this.owner = owner_;
    }

    @Override
    public final void a(f.m event) {
        switch (kind) {
            // owner must be a MainActivity when kind is 0, or the cast throws.
            case 0:
            // Injects the activity's dependencies once.
            MainActivity mainActivity = (MainActivity) owner;
            // Setting the flag first makes later calls a no-op, so fields already handed out are
            // never replaced.
            if (!mainActivity.injected) {
                mainActivity.injected = true;
                // Dependencies are reached through the activity's own a(), which must return the
                // activity-scope component.
                ApplicationComponent applicationComponent = ((ActivityScopeComponent) (MainActivityInjector) mainActivity.a()).appComponent;
                mainActivity.appNavigator = (AppNavigator) applicationComponent.appNavigatorProvider.get();
                mainActivity.dialogManager = (DialogManager) applicationComponent.dialogManagerProvider.get();
                mainActivity.briefMessageManager = (SnackbarManager) applicationComponent.snackbarManagerProvider.get();
                mainActivity.dataStore = (PreferenceStore) applicationComponent.preferenceProvider.get();
                mainActivity.iterableManager = (IterableManager) applicationComponent.iterableManagerProvider.get();
                mainActivity.airbridgeManager = (AirbridgeManager) applicationComponent.airbridgeManagerProvider.get();
                mainActivity.analyticsManager = (AnalyticsManager) applicationComponent.analyticsManagerProvider.get();
                mainActivity.pushManager = (ScrollManager) applicationComponent.scrollManagerProvider.get();
                mainActivity.devManager = (GrowthBookSync) applicationComponent.growthBookSyncProvider.get();
                mainActivity.socialMediaUseCase = (SocialMediaUseCase) applicationComponent.socialMediaUseCaseProvider.get();
            }
            break;
            default:
            k.i_2 activity = this.owner;
            k.n_2 delegate = activity.h();
            delegate.d();
            // Looks up the entry under "androidx:appcompat" between delegate.d() and delegate.h().
            // The key must match the one the state was registered under.
            activity.getSavedStateRegistry().a("androidx:appcompat");
            delegate.h();
        }
    }
}
