/*
 * Serves as the Hilt service component; it keeps the application component it is built from and
 * defines no methods of its own.
 */
package com.galdavex.android;

import com.galdavex.android.notifications.NotificationListener;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class NotificationComponent implements NotificationListener, ServiceComponent, GeneratedComponent {
    public final ApplicationComponent appComponent;

    public NotificationComponent(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
    }
}
