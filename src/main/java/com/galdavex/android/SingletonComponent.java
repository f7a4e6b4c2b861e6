/*
 * Forms the activity-retained Hilt component over one application component: Hilt reaches it
 * through the two entry points it implements, asking for activity component builders and for its
 * retained lifecycle.
 */
package com.galdavex.android;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The activity-retained component: three providers over the application component, each wrapped by
 * DoubleCheck; ProviderFactory kind 2 builds them, the middle argument (0, 1, 2) sets them apart.
 */
public final class SingletonComponent implements
        ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final ApplicationComponent appComponent;
    public final SingletonComponent self = this;
    public final Provider lifecycleProvider;
    public final Provider questsUseCaseProvider;
    public final Provider spinTheWheelUseCaseProvider;

    public SingletonComponent(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
        // Index 0 has to yield an ActivityRetainedLifecycle, because getActivityRetainedLifecycle
        // casts its result to that type; DoubleCheck makes that method return one object on every
        // call.
        this.lifecycleProvider = DoubleCheck.provider(new ProviderFactory(appComponent, 0, 2));
        this.questsUseCaseProvider = DoubleCheck.provider(new ProviderFactory(appComponent, 1, 2));
        this.spinTheWheelUseCaseProvider = DoubleCheck.provider(new ProviderFactory(appComponent, 2, 2));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder per call, carrying this retained component as well as the application
        // component, since Hilt nests the activity component under the activity-retained one.
        return new ActivityCBuilder(appComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }
}
