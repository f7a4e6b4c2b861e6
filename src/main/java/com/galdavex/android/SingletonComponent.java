package com.galdavex.android;

import component.RetainedComponentHost;
import component.RetainedLifecycleHost;
import generated.ComponentMarker;
import provider.Memoizer;
import provider.ValueProvider;

/**
 * Holds three providers over the application component, each wrapped by Memoizer.memoize; only the
 * middle ProviderFactory argument (0, 1, 2) sets them apart.
 */
public final class SingletonComponent implements
        RetainedLifecycleHost, RetainedComponentHost, ComponentMarker {
    public final ApplicationComponent appComponent;
    public final SingletonComponent self = this;
    public final ValueProvider firstProvider;
    public final ValueProvider secondProvider;
    public final ValueProvider thirdProvider;

    public SingletonComponent(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
        this.firstProvider = Memoizer.memoize(new ProviderFactory(appComponent, 0, 0));
        this.secondProvider = Memoizer.memoize(new ProviderFactory(appComponent, 1, 0));
        this.thirdProvider = Memoizer.memoize(new ProviderFactory(appComponent, 2, 0));
    }
}
