package app.tasks2;

import com.tapjoy.TJConnectListener;
import com.tapjoy.internal.w0_2;

/**
 * callbackType 0 calls w0_2.b; every other value, including negatives, calls w0_2.c.
 */
public final class ConnectListenerRunnable implements Runnable {
    public final int mode;
    public final TJConnectListener listener;

    public ConnectListenerRunnable(TJConnectListener connectListener, int callbackType) {
        this.mode = callbackType;
        this.listener = connectListener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                w0_2.b(listener);
                return;
            default:
                w0_2.c(listener);
                return;
        }
    }
}
