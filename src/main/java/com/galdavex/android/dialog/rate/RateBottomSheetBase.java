/*
 * Hilt wiring for a modal rating sheet: attaching wraps the host context once, a fragment
 * component is built lazily under a lock, and the analytics manager is injected a single time.
 * getContext, onGetLayoutInflater and the default ViewModel factory hand out the wrapped context
 * or the Hilt factory. Injection casts this to RateBottomSheet, so other subclasses fail there.
 */
package com.galdavex.android.dialog.rate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.galdavex.android.ScreenComponent;
import com.galdavex.android.analytics.AnalyticsManager;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.BaseModalDialog;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class RateBottomSheetBase extends BaseModalDialog implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;

    /**
     * Written inside the synchronized block and read outside it; volatile keeps that
     * double-checked read seeing a complete object.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock used only for the first creation of componentManager.
     */
    public final Object componentLock = new Object();

    public boolean disableGetContextFix = false;

    /**
     * Set before injecting, so repeated onAttach calls skip injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to another activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        inject();
    }

    public final void ensureHiltContext() {
        // Runs its body once; later calls keep the first wrapper even if the host context changes.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated from here see the Hilt-wrapped context instead of the plain one from
        // super.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component must also be a ScreenComponent, whose app component supplies the
            // analytics manager provider.
            RateCallbacks injector = (RateCallbacks) generatedComponent();
            ((RateBottomSheet) this).analyticsManager = (AnalyticsManager) ((ScreenComponent) injector).appComponent.analyticsManagerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag read in ensureHiltContext disabled this
        // check.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureHiltContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
