/*
 * Stores a context and uses it three ways: load runs a LoaderRunnable on a private single-thread
 * executor, createFetcher wraps the context in a new ModelLoaderFactory, and buildComponent wires
 * a RuntimeComponent of providers around it. Only the two-argument constructor sets context, so
 * after the no-argument constructor buildComponent throws unless context is assigned first. Within
 * buildComponent, providers are created in dependency order, and one event-store provider is
 * shared by the scheduler, uploader and initializer providers.
 */
package app.network;

import android.content.Context;

import emoji.MetadataLoader;
import emoji.NamedThreadFactory;

import factory.InstanceProvider;
import factory.PairProvider;

import inject.SingletonProvider;

import net.dalvirio.FetcherFactory;
import net.dalvirio.FetcherRegistry;
import net.dalvirio.ModelLoader;
import net.dalvirio.ModelLoaderFactory;

import provider.ValueProvider;

import resources.StringResources;

import scheduling.SchedulerProvider;

import store.StoreProvider;

import tasks.LoaderRunnable;

import transport.CompositeProvider;
import transport.ConstantProvider;
import transport.ExecutorModule;
import transport.RuntimeComponent;

import upload.InitializerProvider;
import upload.UploaderProvider;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiCompatInitializer implements FetcherFactory, MetadataLoader {
    public Context context;

    public EmojiCompatInitializer() {
    }

    /**
     * Mode 2 keeps the application context; any other mode keeps the context exactly as passed.
     */
    public EmojiCompatInitializer(Context context, int mode) {
        switch (mode) {
            case 2:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    @Override
    public final void load(StringResources stringResources) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // Core size 0 with an unbounded deque means at most one worker thread, started on demand,
        // runs tasks one after another; that thread ends after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The executor itself is handed to the runnable along with this loader and the resources.
        threadPoolExecutor.execute(new LoaderRunnable(this, stringResources, threadPoolExecutor, 1));
    }

    @Override
    public final ModelLoader createFetcher(FetcherRegistry fetcherRegistry) {
        // The registry argument is not used; each call returns a new factory over the stored
        // context.
        return new ModelLoaderFactory(this.context, 1);
    }

    public final RuntimeComponent buildComponent() {
        Context context = this.context;
        // No provider can be built without a context, so a null context falls through to the
        // exception below.
        if (context != null) {
            RuntimeComponent component = new RuntimeComponent();
            component.executorProvider = SingletonProvider.of(ExecutorModule.INSTANCE);
            InstanceProvider contextProvider = new InstanceProvider(context, 1);
            component.contextProvider = contextProvider;
            InstanceProvider contextFactory = new InstanceProvider(contextProvider, 0);
            // The backend registry and, below, the event store and runtime are wrapped in
            // SingletonProvider, while the schema manager and scheduler dependencies are not.
            component.backendRegistryProvider = SingletonProvider.of(new PairProvider(contextProvider, contextFactory, 0));
            // contextProvider and schemaManagerProvider are read back from the component, so each
            // must be assigned before these reads.
            InstanceProvider appContextProvider = component.contextProvider;
            component.schemaManagerProvider = new StoreProvider(appContextProvider, 1);
            ValueProvider packageNameProvider = SingletonProvider.of(new StoreProvider(appContextProvider, 0));
            StoreProvider schemaManagerProvider = component.schemaManagerProvider;
            ValueProvider eventStoreProvider = SingletonProvider.of(new PairProvider(schemaManagerProvider, packageNameProvider, 1));
            component.eventStoreProvider = eventStoreProvider;
            ConstantProvider constantProvider = new ConstantProvider(1);
            InstanceProvider contextProvider2 = component.contextProvider;
            CompositeProvider schedulerDependencies = new CompositeProvider(contextProvider2, eventStoreProvider, constantProvider, 1);
            ValueProvider executorProvider = component.executorProvider;
            ValueProvider backendRegistryProvider = component.backendRegistryProvider;
            SchedulerProvider schedulerProvider = new SchedulerProvider(executorProvider, backendRegistryProvider, schedulerDependencies, eventStoreProvider, eventStoreProvider);
            UploaderProvider uploaderProvider = new UploaderProvider(contextProvider2, backendRegistryProvider, eventStoreProvider, schedulerDependencies, executorProvider, eventStoreProvider, eventStoreProvider);
            InitializerProvider initializerProvider = new InitializerProvider(executorProvider, eventStoreProvider, schedulerDependencies, eventStoreProvider);
            // The three providers built above are combined into one singleton runtime provider,
            // the last field set before returning.
            component.runtimeProvider = SingletonProvider.of(new CompositeProvider(schedulerProvider, uploaderProvider, initializerProvider, 0));
            return component;
        }
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }
}
