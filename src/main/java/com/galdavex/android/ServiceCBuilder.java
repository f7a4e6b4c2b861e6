/*
 * Supplies the service component. service(...) records the requesting service and returns this so
 * calls can chain, and build() wraps the application component given at construction in a new
 * NotificationComponent.
 */
package com.galdavex.android;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds the service component (NotificationComponent) when a service asks its
 * ServiceComponentManager for it.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final ApplicationComponent appComponent;
    public Service service;

    public ServiceCBuilder(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public ServiceComponent build() {
        // Every call returns a new NotificationComponent, and nothing is cached between calls.
        return new NotificationComponent(appComponent);
    }
}
