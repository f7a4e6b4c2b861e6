package com.galdavex.android;

import com.galdavex.android.notifications.NotificationListener;

import generated.ComponentMarker;

/**
 * Stores only the application component; declares no methods of its own.
 */
public final class NotificationComponent implements NotificationListener, ComponentMarker {
    public final ApplicationComponent appComponent;

    public NotificationComponent(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
    }
}
