package com.galdavex.android;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.d0_2;
import kotlinx.coroutines.m0_2;

import threads.DefaultWorkScheduler;
import threads.IoWorkScheduler;

public final class AppCoroutineScope implements CoroutineScope {
    public static final AppCoroutineScope INSTANCE = new AppCoroutineScope();

    /**
     * A new context is built on every call from IoWorkScheduler.shared plus d0_2.e(); nothing is
     * cached.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        DefaultWorkScheduler scheduler = m0_2.a;
        return IoWorkScheduler.shared.plus(d0_2.e());
    }
}
