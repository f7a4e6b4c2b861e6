/*
 * Install-state listener for a MainActivity. When the reported install status is 11, it asks the
 * view model to show the update snackbar with the activity's AppUpdateManager. Other statuses are
 * ignored, and Unit is always returned.
 */
package com.galdavex.android.activity;

import com.google.android.play.core.install.InstallState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationEventHandler implements Function1 {
    public final MainActivity activity;

    public NavigationEventHandler(MainActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public final Object invoke(Object p0) {
        InstallState update = (InstallState) p0;
        if (update.installStatus() == 11) {
            MainActivity mainActivity = this.activity;
            mainActivity.getViewModel().showUpdateSnackbar(mainActivity.getAppUpdateManager());
        }
        return Unit.INSTANCE;
    }
}
