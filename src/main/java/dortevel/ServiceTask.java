/*
 * Runs one of two connection-maintenance steps on the handler thread, with the type of target set
 * by action.
 */
package dortevel;

// 0: 释放连接；1: 服务断开后解除死亡监听
public final class ServiceTask extends TaskRunnable {
    public final int action;
    public final Object target;

    public ServiceTask(Object target, int action) {
        super();
        this.action = action;
        this.target = target;
    }

    @Override
    public final void doWork() {
        switch (action) {
            case 0: {
                Object monitor = ((ExpressServiceManager)target).lock;
                synchronized (monitor) {
                    // The count is only decremented while positive; for example 2 becomes 1 and
                    // the connection stays, while 1 becoming 0, or a count already at zero, falls
                    // through to unbinding.
                    if (((ExpressServiceManager)target).connectionCount.get() > 0
                            && ((ExpressServiceManager)target).connectionCount.decrementAndGet() > 0) {
                        ((ExpressServiceManager)target).logger.debug("Leaving the connection open for other ongoing calls.");
                    } else {
                        ExpressServiceManager m = (ExpressServiceManager) target;
                        if (m.service != null) {
                            m.logger.debug("Unbind from service.");
                            m.context.unbindService(m.connection);
                            m.bound = false;
                            m.service = null;
                            m.connection = null;
                        }
                        ((ExpressServiceManager)target).failPendingSources();
                    }
                }
                break;
            }
            default: {
                // Any action other than 0 expects a ServiceConnectionImpl target.
                ExpressServiceManager mgr = ((ServiceConnectionImpl)target).manager;
                mgr.logger.debug("unlinkToDeath");
                // If service is null this throws; run catches the exception and fail does nothing,
                // because this task has no completion source.
                mgr.service.asBinder().unlinkToDeath(mgr.deathRecipient, 0);
                mgr.service = null;
                mgr.bound = false;
                break;
            }
        }
    }
}
