/*
 * Hilt wiring for a modal notifications sheet: attaching wraps the host context once, a fragment
 * component is built lazily under a lock, and the analytics manager is injected a single time.
 * getContext, the layout inflater and the default ViewModel factory all hand out the wrapped
 * context or the Hilt factory. Injection casts this to EnableNotificationsBottomSheet, so only
 * that subclass gets past it.
 */
package com.galdavex.android.dialog.notifications;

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

public abstract class EnableNotificationsBottomSheetBase extends BaseModalDialog implements GeneratedComponentManager<Object> {

    /**
     * Hilt-wrapped host context; null until ensureHiltContext first runs, then kept for the
     * fragment's life.
     */
    public ContextWrapper componentContext;

    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean disableGetContextFix = false;

    /**
     * Guards inject so that a second onAttach call does not inject again.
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
        // Rejects reattaching to a different activity than the one the existing wrapper was built
        // on.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        inject();
    }

    public final void ensureHiltContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Read once, together with the wrapper, and decides whether getContext returns null
            // while detached.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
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
            // The component must implement both NotificationsCallbacks and ScreenComponent, or one
            // of the casts throws ClassCastException.
            NotificationsCallbacks injector = (NotificationsCallbacks) generatedComponent();
            ((EnableNotificationsBottomSheet) this).analyticsManager = (AnalyticsManager) ((ScreenComponent) injector).appComponent.analyticsManagerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // When detached with the fix enabled, this returns null instead of building a wrapper
        // around a null context.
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
