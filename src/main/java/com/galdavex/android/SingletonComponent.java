package com.galdavex.android;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds three providers over the application component, each wrapped by Memoizer.memoize; only the
 * middle ProviderFactory argument (0, 1, 2) sets them apart.
 */
public final class SingletonComponent implements
        ActivityRetainedComponent, GeneratedComponent {
    public final ApplicationComponent appComponent;
    public final SingletonComponent self = this;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public SingletonComponent(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
        this.firstProvider = DoubleCheck.provider(new ProviderFactory(appComponent, 0, 0));
        this.secondProvider = DoubleCheck.provider(new ProviderFactory(appComponent, 1, 0));
        this.thirdProvider = DoubleCheck.provider(new ProviderFactory(appComponent, 2, 0));
    }
}
