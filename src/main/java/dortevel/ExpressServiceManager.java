/*
 * Owns one bound connection to a remote service and the work waiting on it. Requests enter through
 * bindAndRun, which runs them at once, queues them while a bind is in flight, or starts a bind.
 * Connection callbacks and release work are posted to a handler thread chosen by tag. The lock
 * guards pendingSources, and connectionCount tracks how many requests still need the connection,
 * so a release only unbinds when the last user leaves. On binder death or unbinding,
 * failPendingSources completes every still-open result with a RemoteException.
 */
package dortevel;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.integrity.internal.ad_2;

import integrity.IntegrityConfig;
import integrity.IntegrityTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExpressServiceManager {
    /**
     * Shared by all instances and keyed by tag; since tag is fixed in the constructor, every
     * manager uses the same handler thread.
     */
    public static final HashMap handlers = new HashMap();
    /**
     * Set when a bind is requested; while it is true, bindAndRun queues tasks rather than running
     * them.
     */
    public boolean bound;
    public BinderInterface service;
    public ServiceConnectionImpl connection;
    public final ArrayList pendingTasks = new ArrayList();
    public final Context context;
    public final String tag;
    public final Intent bindIntent;
    public final IntegrityConfig policy;
    public final WeakReference ownerRef;
    public final IntegrityLogger logger;
    public final HashSet pendingSources = new HashSet();
    public final Object lock = new Object();
    public final DeathRecipientImpl deathRecipient = new DeathRecipientImpl(this);
    public final AtomicInteger connectionCount = new AtomicInteger(0);

    public ExpressServiceManager(Context context, IntegrityLogger logger, Intent bindIntent) {
        this.context = context;
        this.logger = logger;
        this.tag = "DorteVelService";
        this.bindIntent = bindIntent;
        this.policy = IntegrityConfig.INSTANCE;
        this.ownerRef = new WeakReference(null);
    }

    public static void bindAndRun(ExpressServiceManager manager, IntegrityTask task) {
        IntegrityLogger log = manager.logger;
        // Three cases: a service with no bind in flight runs the task now; a bind in flight queues
        // it; neither starts a new bind with the task queued first.
        if (manager.service != null || manager.bound) {
            if (manager.bound) {
                log.debug("Waiting to bind to the service.");
                manager.pendingTasks.add(task);
            } else {
                task.run();
            }
        } else {
            log.debug("Initiate binding to the service.");
            manager.pendingTasks.add(task);
            ServiceConnectionImpl conn;
            manager.connection
                = conn
                = new ServiceConnectionImpl(manager);
            manager.bound = true;
            // Flag 1 is BIND_AUTO_CREATE; a false return means no connection callback will come,
            // so the queued tasks are failed here.
            if (!manager.context.bindService(manager.bindIntent, conn, 1)) {
                log.debug("Failed to bind to the service.");
                manager.bound = false;
                java.util.Iterator iter = manager.pendingTasks.iterator();
                while (iter.hasNext()) {
                    ((TaskRunnable)iter.next()).fail(new ad_2());
                }
                manager.pendingTasks.clear();
            }
        }
    }

    public final Handler getHandler() {
        HashMap hm = handlers;
        synchronized (hm) {
            if (!hm.containsKey(tag)) {
                HandlerThread th = new HandlerThread(tag, 10);
                th.start();
                hm.put(tag, new Handler(th.getLooper()));
            }
            return (Handler)hm.get(tag);
        }
    }

    public final void unregister(TaskCompletionSource source) {
        Object localLock = lock;
        synchronized (localLock) {
            pendingSources.remove(source);
        }

        ServiceTask task = new ServiceTask(this, 0); // 0表示反绑定
        getHandler().post(task);
    }

    /**
     * Callers in this code hold lock; trySetException leaves already-completed sources untouched.
     */
    public final void failPendingSources() {
        HashSet hs = pendingSources;
        Iterator iter = hs.iterator();
        while (iter.hasNext()) {
            ((TaskCompletionSource)(TaskCompletionSource) iter.next())
                .trySetException(new android.os.RemoteException(tag + " : Binder has died."));
        }
        hs.clear();
    }
}
