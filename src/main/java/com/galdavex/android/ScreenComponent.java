package com.galdavex.android;

import com.galdavex.android.dialog.notifications.NotificationsCallbacks;
import com.galdavex.android.dialog.rate.RateCallbacks;
import com.galdavex.android.dialog.sharekit.ShareKitDialog_GeneratedInjector;

import dialogs.DialogHost;
import entrypoint.ScreenEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import screens.ScreenBindings;
import screens.ScreenDependencies;
import screens.ScreenHost;
import screens.ScreenMembers;

/**
 * Only stores the application component and view-model key module it is built with; it declares no
 * methods of its own despite the many interfaces.
 */
public final class ScreenComponent implements DialogHost,
        ScreenHost, ScreenMembers, ScreenBindings, ScreenDependencies,
        NotificationsCallbacks, RateCallbacks,
        ShareKitDialog_GeneratedInjector, ScreenEntryPoint, GeneratedComponent {
    public final ApplicationComponent appComponent;
    public final ViewModelKeysModule viewModelKeysModule;

    public ScreenComponent(
            ApplicationComponent appComponent,
            ViewModelKeysModule viewModelKeysModule) {
        this.appComponent = appComponent;
        this.viewModelKeysModule = viewModelKeysModule;
    }
}
