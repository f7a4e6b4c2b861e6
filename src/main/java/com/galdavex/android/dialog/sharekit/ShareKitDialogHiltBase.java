/*
 * Connects the share kit dialog to a Hilt fragment component. On attach it builds a wrapped
 * context once and then injects the analytics manager once. The component manager is created
 * lazily under a lock, and every later generatedComponent call reuses it. getContext,
 * onGetLayoutInflater and the view model factory all hand out the component-wrapped versions.
 */
package com.galdavex.android.dialog.sharekit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galdavex.android.ScreenComponent;
import com.galdavex.android.analytics.AnalyticsManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.dialog.BaseModalDialog;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ShareKitDialogHiltBase extends BaseModalDialog implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Read by getContext: when false and the fragment has no base context, getContext returns null
     * instead of the wrapper.
     */
    public boolean contextFixEnabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Lets injectDependencies assign the analytics manager once, though both onAttach overloads
     * call it.
     */
    public boolean injected = false;

    public ShareKitDialogHiltBase() {
        this.contextFixEnabled = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectDependencies();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean z = false;
        // Passes on the first attach, when no wrapper exists yet, or when the wrapper resolves to
        // this same activity; a different activity fails the Preconditions check.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectDependencies();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside it stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Built once; later attaches keep the first wrapper, which is why onAttach(Activity)
        // rejects a different activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            // The casts require the component to implement both ShareKitDialog_GeneratedInjector
            // and ScreenComponent, and this object to be a ShareKitDialog; otherwise a
            // ClassCastException is thrown.
            ShareKitDialog_GeneratedInjector injector = (ShareKitDialog_GeneratedInjector) generatedComponent();
            ((ShareKitDialog) this).analyticsManager = (AnalyticsManager) ((ScreenComponent) injector).appComponent.analyticsManagerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a component wrapper of itself, so views inflated through
        // it get the wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
