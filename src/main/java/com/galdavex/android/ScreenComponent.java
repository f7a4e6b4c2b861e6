package com.galdavex.android;

import com.galdavex.android.dialog.notifications.NotificationsCallbacks;
import com.galdavex.android.dialog.rate.RateCallbacks;
import com.galdavex.android.dialog.sharekit.ShareKitDialog_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component: stores the application component and view-model key module it is built
 * with; the injector interfaces declare no methods, the fragments' view-model factory comes from the
 * module.
 */
public final class ScreenComponent implements FragmentComponent,
        NotificationsCallbacks, RateCallbacks,
        ShareKitDialog_GeneratedInjector, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint {
    public final ApplicationComponent appComponent;
    public final ViewModelKeysModule viewModelKeysModule;

    public ScreenComponent(
            ApplicationComponent appComponent,
            ViewModelKeysModule viewModelKeysModule) {
        this.appComponent = appComponent;
        this.viewModelKeysModule = viewModelKeysModule;
    }

    /** The fragment's view models come from the activity's key map and view-model component. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                viewModelKeysModule.provideViewModelKeys(), viewModelKeysModule.getViewModelComponentBuilder());
    }
}
