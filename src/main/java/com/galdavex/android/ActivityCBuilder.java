/*
 * Fills Hilt's activity builder contract: activity() stores the activity and returns this for
 * chaining, and build() then returns a new ViewModelKeysModule made from the two components held
 * since construction.
 */
package com.galdavex.android;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds an activity's component (ViewModelKeysModule) from the retained component it belongs to.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final ApplicationComponent appComponent;
    public final SingletonComponent singletonComponent;
    public Activity activity;

    public ActivityCBuilder(ApplicationComponent appComponent, SingletonComponent singletonComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Each call creates a separate ViewModelKeysModule, and the stored activity takes no part
        // in it.
        return new ViewModelKeysModule(appComponent, singletonComponent);
    }
}
