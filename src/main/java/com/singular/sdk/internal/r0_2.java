/*
 * A HandlerThread that lazily creates one Handler on its own looper, under the object's lock, on
 * the first call to a().
 */
package com.singular.sdk.internal;

import android.os.Handler;
import android.os.HandlerThread;

public final class r0_2 extends HandlerThread {

    public Handler a;

    public r0_2(String name) {
        super(name);
    }

    public final Handler a() {
        synchronized (this) {
            if (a == null) {
                a = new Handler(getLooper());
            }
            return a;
        }
    }

}
