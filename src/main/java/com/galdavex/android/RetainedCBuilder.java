/*
 * Supplies the activity-retained component. The application component is fixed at construction,
 * and savedStateHandleHolder records the holder and returns this so calls can chain. build() wraps
 * the application component in a new SingletonComponent.
 */
package com.galdavex.android;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component (SingletonComponent) when an activity's retained view
 * model is created.
 */
public final class RetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final ApplicationComponent appComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public RetainedCBuilder(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = holder;
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Each call creates a separate SingletonComponent from the application component, so a
        // caller that wants one component per retained scope must call build() once.
        return new SingletonComponent(appComponent);
    }
}
