/*
 * Receives the platform's connect and disconnect callbacks for the manager's binding and moves the
 * real work onto the manager's handler thread. Connection state changes therefore run one after
 * another there, not on the thread that delivered the callback.
 */
package dortevel;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import integrity.ServiceConnectedTask;

// 服务连接实现
public final class ServiceConnectionImpl implements ServiceConnection {
    public final ExpressServiceManager manager;

    public ServiceConnectionImpl(ExpressServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        ExpressServiceManager mgr = this.manager;
        mgr.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", name);
        ServiceConnectedTask task = new ServiceConnectedTask(this, binder);
        mgr.getHandler().post(task);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ExpressServiceManager mgr = this.manager;
        mgr.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        // The task unlinks the death recipient and clears service and bound.
        ServiceTask task = new ServiceTask(this, 1); // 使用常量1表示断开
        mgr.getHandler().post(task);
    }
}
