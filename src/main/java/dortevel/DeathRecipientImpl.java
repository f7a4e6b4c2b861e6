/*
 * Reacts to the death of the bound service by failing every queued task and every pending result
 * source with a RemoteException naming the manager's tag.
 */
package dortevel;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.Iterator;

public final class DeathRecipientImpl implements IBinder.DeathRecipient {
    public final ExpressServiceManager manager;

    public DeathRecipientImpl(ExpressServiceManager expressServiceManager) {
        this.manager = expressServiceManager;
    }

    @Override
    public final void binderDied() {
        IntegrityLogger logger = manager.logger;
        logger.debug("reportBinderDeath");
        if (manager.ownerRef.get() != null) {
            throw new ClassCastException();
        }
        manager.logger.debug("%s : Binder has died.", manager.tag);
        // The queue is walked and cleared without the manager's lock; only the pending sources are
        // failed while holding it.
        Iterator iterator = manager.pendingTasks.iterator();
        while (iterator.hasNext()) {
            ((TaskRunnable)iterator.next()).fail(
                new android.os.RemoteException(manager.tag + " : Binder has died."));
        }
        manager.pendingTasks.clear();
        synchronized (manager.lock) {
            manager.failPendingSources();
        }
    }
}
