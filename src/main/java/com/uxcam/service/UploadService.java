/*
 * Android service that cannot be bound and turns each start command into a message handled by a
 * coroutine task. That task runs in a scope built from the service's job and a work dispatcher.
 * Destroying the service cancels that job and, unless a flag says to skip it, launches a separate
 * destroy task on a new job. Removing the app's task stops the service.
 */
package com.uxcam.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;

import com.uxcam.internals.DestroyUploadTask;
import com.uxcam.internals.HandleUploadMessageTask;

import java.util.ArrayList;

import kotlinx.coroutines.a;

import unnamed.CaptureMessageBuilder;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherProvider;
import unnamed.DispatcherRef;
import unnamed.ScopeContext;
import unnamed.SdkRegistry;
import unnamed.SdkRegistryDefaults;
import unnamed.SdkRegistryProvider;
import unnamed.ServiceFlags;
import unnamed.ServiceJob;
import unnamed.ServiceLock;
import unnamed.ServiceScope;
import unnamed.StringChecks;
import unnamed.WorkDispatcher;

/**
 * @hide
 */
public final class UploadService extends Service implements ServiceScope {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Job behind getCoroutineContext; onDestroy cancels it before anything else.
     */
    public final ServiceJob coroutineScope = a.b();
    public final ServiceLock lock = new ServiceLock(2);

    static {
        SdkRegistryDefaults registryDefaults = SdkRegistry.defaults;
        SdkRegistryProvider.get();
        final var sdk = SdkRegistryProvider.get();
        var sdkKit = new ArrayList<Object>(sdk.items);
        var info = new ArrayList<Object>(sdkKit);
    }

    /**
     * Joins this service's job with the work dispatcher, so tasks launched with this service as
     * their scope are tied to that job.
     */
    @Override
    public ScopeContext getCoroutineContext() {
        DispatcherRef dispatcher = DispatcherProvider.dispatcher;
        return coroutineScope.plus(WorkDispatcher.instance);
    }

    @Override
    @SuppressWarnings("unused")
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    @SuppressWarnings("MissingSuperCall")
    public void onDestroy() {
        coroutineScope.cancel(null);

        // With the flag set, the destroy task is skipped and nothing runs after the cancel.
        if (ServiceFlags.skipDestroyTask) {
            lock.getClass();
            return;
        }

        // The destroy task is launched on a fresh scope, because this service's own job was
        // cancelled above.
        final ServiceJob destroyJob = a.b();
        ServiceScope destroyScope = new ServiceScope() {
            @Override
            public ScopeContext getCoroutineContext() {
                return destroyJob.plus(WorkDispatcher.instance);
            }
        };
        CoroutineLauncher.launch(destroyScope, null, null, new DestroyUploadTask(this, null), 3);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The action comes from the arg_which_service extra and falls back to the intent action
        // when that extra is missing or blank; a null intent yields no action.
        String action = intent != null ? intent.getStringExtra("arg_which_service") : null;
        if (action == null || StringChecks.isBlank(action)) action = intent != null ? intent.getAction() : null;
        // With no usable action nothing is launched; 2 is Service.START_NOT_STICKY, so the system
        // will not restart a killed service just to redeliver this command.
        if (action == null || StringChecks.isBlank(action)) return 2;

        // Uses the intent's own extras when present, and otherwise builds a bundle holding only
        // the resolved action under arg_which_service.
        final Bundle extras =
            intent != null && intent.getExtras() != null ?
                intent.getExtras() :
                    CaptureMessageBuilder.bundleOf("arg_which_service", action);

        lock.getClass();

        final var message = new Message();
        // The handler task gets the start id in arg1 and the extras as the message data.
        message.arg1 = startId;
        message.setData(extras);
        CoroutineLauncher.launch(this, null, null, new HandleUploadMessageTask(this, message, null), 3);
        return 2;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // stopSelf leads to onDestroy, which cancels running work and may launch the destroy task.
        stopSelf();
    }
}
