package app.tasks2;

import com.tapjoy.internal.c2_2;

/**
 * The two constructors differ only in parameter order. mode records which one ran and picks the
 * matching overload of target.a.
 */
public final class DeferredCall implements Runnable {
    public final int mode;
    public final c2_2 target;
    public final int code;
    public final String message;

    public DeferredCall(c2_2 target, int code, String message) {
        mode = 0;
        this.target = target;
        this.code = code;
        this.message = message;
    }

    public DeferredCall(c2_2 target, String message, int code) {
        mode = 1;
        this.target = target;
        this.message = message;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                int value = code;
                String text = message;
                target.a(value, text);
                return;
            }
            // mode is final and only ever 0 or 1, so this branch means 1.
            default: {
                String text = message;
                int value = code;
                target.a(text, value);
                return;
            }
        }
    }
}
