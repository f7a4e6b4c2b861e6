/*
 * Runs one of three methods on a stored TapjoyConnectCore, chosen by kind when run is called: 0
 * calls d, 1 calls c, and any other value calls b.
 */
package tasks;

import com.tapjoy.TapjoyConnectCore;

public final class TapjoyCoreRunnable implements Runnable {
    public final int kind;
    public final TapjoyConnectCore core;

    public TapjoyCoreRunnable(TapjoyConnectCore core, int kind) {
        super();
        this.kind = kind;
        this.core = core;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                this.core.d();
                return;
            }
            case 1: {
                this.core.c();
                return;
            }
            default: {
                this.core.b();
                return;
            }
        }
    }
}
