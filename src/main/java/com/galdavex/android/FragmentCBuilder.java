/*
 * Fills Hilt's fragment builder contract: fragment() stores the fragment and returns this for
 * chaining, and build() then returns a new ScreenComponent made from the application component and
 * the activity-level module given to the constructor.
 */
package com.galdavex.android;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds a Hilt fragment's component (ScreenComponent) from the activity's component it belongs to.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final ApplicationComponent appComponent;
    public final ViewModelKeysModule viewModelKeysModule;
    public Fragment fragment;

    public FragmentCBuilder(ApplicationComponent appComponent, ViewModelKeysModule viewModelKeysModule) {
        this.appComponent = appComponent;
        this.viewModelKeysModule = viewModelKeysModule;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Each call creates a separate ScreenComponent, and the stored fragment takes no part in
        // it.
        return new ScreenComponent(appComponent, viewModelKeysModule);
    }
}
