/*
 * Calls one static TJUser method with the stored TJSetUserIDListener, picked by kind: 0 selects a,
 * 1 selects b, 2 selects d, 3 selects e, and any other value falls through to c. Each run makes
 * exactly one call.
 */
package tasks;

import com.tapjoy.TJSetUserIDListener;
import com.tapjoy.TJUser;

public final class UserIdRunnable implements Runnable {
    public final int kind;
    public final TJSetUserIDListener listener;

    public UserIdRunnable(TJSetUserIDListener listener, int kind) {
        super();
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                TJUser.a(this.listener);
                return;
            }
            case 1: {
                TJUser.b(this.listener);
                return;
            }
            case 2: {
                TJUser.d(this.listener);
                return;
            }
            case 3: {
                TJUser.e(this.listener);
                return;
            }
            default: {
                TJUser.c(this.listener);
                return;
            }
        }
    }
}
