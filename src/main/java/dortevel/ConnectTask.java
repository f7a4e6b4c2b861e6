/*
 * Runs one integrity request on the shared service connection. Under the manager's lock it records
 * the result source as pending, attaches a completion listener, counts one more user of the
 * connection, and then binds or queues the request. Any exception doWork throws goes to the
 * connection source passed to super.
 */
package dortevel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import integrity.IntegrityTask;

import java.util.concurrent.atomic.AtomicInteger;

import listeners.ExpressCompletionListener;

public final class ConnectTask extends TaskRunnable {
    public final TaskCompletionSource resultSource;
    public final IntegrityTask request;
    public final ExpressServiceManager manager;

    public ConnectTask(ExpressServiceManager mgr,
                       TaskCompletionSource connSource,
                       TaskCompletionSource resultSource,
                       IntegrityTask req) {
        super(connSource);
        manager = mgr;
        this.resultSource = resultSource;
        request = req;
    }

    @Override
    public final void doWork() {
        ExpressServiceManager mgr = manager;
        Object localLock = mgr.lock;
        synchronized (localLock) {
            TaskCompletionSource result = resultSource;
            mgr.pendingSources.add(result);

            // 设置完成监听
            Task task = result.getTask();
            ExpressCompletionListener listener;
            task.addOnCompleteListener(
                    listener =
                            new ExpressCompletionListener(mgr, result));

            AtomicInteger countPtr = mgr.connectionCount;
            // getAndIncrement returns the old count, so the first caller sees 0 and stays silent,
            // while a second overlapping caller sees 1 and logs; unregister later takes the count
            // back down.
            if (countPtr.getAndIncrement() > 0) {
                mgr.logger.debug("Already connected to the service.");
            }

            ExpressServiceManager.bindAndRun(mgr, request);
        }
    }
}
