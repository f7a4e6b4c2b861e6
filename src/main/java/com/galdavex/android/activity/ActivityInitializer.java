/*
 * Runs setup for an AppCompatActivity when its context becomes available, with kind choosing the
 * job. Kind 0 treats the owner as a MainActivity and fills its manager, store and use case fields
 * from the application component, using the activity's injected flag. Every other kind installs
 * AppCompat's view factory on the activity's delegate and then calls the delegate's onCreate with
 * the state restored from the saved state registry.
 */
package com.galdavex.android.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.galdavex.android.ApplicationComponent;
import com.galdavex.android.ViewModelKeysModule;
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

public final class ActivityInitializer implements OnContextAvailableListener {
    public final AppCompatActivity owner;

    /**
     * 0 selects field injection and any other value selects delegate setup. Passing 0 with an
     * owner that is not a MainActivity fails with ClassCastException.
     */
    public final int kind;

    public ActivityInitializer(AppCompatActivity owner_, int kind_) {
        this.kind = kind_;
        this.owner = owner_;
    }

    @Override
    public final void onContextAvailable(Context event) {
        switch (kind) {
            case 0:
            // Injects the activity's dependencies once.
            MainActivity mainActivity = (MainActivity) owner;
            // The flag is set before the assignments, so a second context-available callback on
            // the same activity skips all of them.
            if (!mainActivity.injected) {
                mainActivity.injected = true;
                // The activity's component must be a ViewModelKeysModule; its appComponent field
                // supplies every provider read below.
                ApplicationComponent applicationComponent = ((ViewModelKeysModule) mainActivity.generatedComponent()).appComponent;
                mainActivity.appNavigator = (AppNavigator) applicationComponent.appNavigatorProvider.get();
                mainActivity.dialogManager = (DialogManager) applicationComponent.dialogManagerProvider.get();
                mainActivity.briefMessageManager = (SnackbarManager) applicationComponent.snackbarManagerProvider.get();
                mainActivity.dataStore = (PreferenceStore) applicationComponent.preferenceProvider.get();
                mainActivity.iterableManager = (IterableManager) applicationComponent.iterableManagerProvider.get();
                mainActivity.airbridgeManager = (AirbridgeManager) applicationComponent.airbridgeManagerProvider.get();
                mainActivity.analyticsManager = (AnalyticsManager) applicationComponent.analyticsManagerProvider.get();
                mainActivity.scrollManager = (ScrollManager) applicationComponent.scrollManagerProvider.get();
                mainActivity.devManager = (GrowthBookSync) applicationComponent.growthBookSyncProvider.get();
                mainActivity.socialMediaUseCase = (SocialMediaUseCase) applicationComponent.socialMediaUseCaseProvider.get();
            }
            break;
            default:
            AppCompatActivity activity = this.owner;
            AppCompatDelegate delegate = activity.getDelegate();
            // AppCompat's view factory has to be in place before any view is inflated, so it is
            // installed here, as soon as the context is available.
            delegate.installViewFactory();
            // The delegate is created from the entry saved under "androidx:appcompat" after the view factory is installed.
            // The key must match the one the state was registered under.
            delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
        }
    }
}
