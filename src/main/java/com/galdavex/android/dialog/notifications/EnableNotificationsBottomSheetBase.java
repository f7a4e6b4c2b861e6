package com.galdavex.android.dialog.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.galdavex.android.ScreenComponent;
import com.galdavex.android.analytics.AnalyticsManager;

import components.ComponentContextWrapper;
import components.ComponentManagers;

import platform.FileUtils;

import app.ui.dialog.BaseBottomSheet;

import utils.StringResources;

/**
 * Base that wraps the fragment context and injects analyticsManager. Only
 * EnableNotificationsBottomSheet may extend it, since inject() casts this to that class.
 */
public abstract class EnableNotificationsBottomSheetBase extends BaseBottomSheet {

    public ComponentContextWrapper componentContext;

    public boolean disableGetContextFix = false;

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
        ComponentContextWrapper componentContext = this.componentContext;
        // Throws if the fragment is reattached to a different activity than the one its wrapper
        // was built for.
        StringResources.checkState(componentContext == null || ComponentManagers.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        inject();
    }

    public final void ensureHiltContext() {
        // The wrapper is built once, on first attach or first getContext, and reused afterwards.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.disableGetContextFix = FileUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views also get the wrapped context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // The flag keeps both onAttach overloads from injecting twice.
        if (!this.injected) {
            this.injected = true;
            NotificationsCallbacks injector = (NotificationsCallbacks) generatedComponent();
            ((EnableNotificationsBottomSheet) this).analyticsManager = (AnalyticsManager) ((ScreenComponent) injector).appComponent.analyticsManagerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless disableGetContextFix is set; otherwise the
        // wrapper is created on demand.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureHiltContext();
        return this.componentContext;
    }
}
