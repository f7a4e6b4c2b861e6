/*
 * Runnable that makes one of three calls on the stored context, picked by taskId: 0 calls
 * Logger.a, 1 calls ContextInitializer.initialize, and any other id calls TJTracking.a.
 */
package app.defaults;

import android.content.Context;

import com.fyber.fairbid.internal.Logger;
import com.tapjoy.TJTracking;

import init.ContextInitializer;

public final class StartupTask implements Runnable {
    public final Context context;
    public final int taskId;

    public StartupTask(Context context2, int id) {
        this.taskId = id;
        this.context = context2;
    }

    @Override
    public final void run() {
        // The call runs on whichever thread executes run; the constructor only stores the
        // arguments.
        switch (this.taskId) {
            case 0:
                Logger.a(this.context);
                return;
            case 1:
                ContextInitializer.initialize(this.context);
                return;
            default:
                TJTracking.a(this.context);
                return;
        }
    }
}
