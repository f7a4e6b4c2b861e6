/*
 * Supplies one view model's component. The application and activity-retained components are fixed
 * at construction, and the two setters record per-view-model inputs and return this so calls can
 * chain. build() combines the application component, the retained component and the saved handle
 * into a new ActivityComponent.
 */
package com.galdavex.android;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component for one view model, from the SavedStateHandle the factory
 * passes.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final ApplicationComponent appComponent;
    public final SingletonComponent singletonComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(ApplicationComponent appComponent, SingletonComponent singletonComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // The handle is read when build() runs, so savedStateHandle(...) must be called first.
        // Otherwise the field is still null, and null is passed to ActivityComponent.
        return new ActivityComponent(appComponent, singletonComponent, savedStateHandle);
    }
}
