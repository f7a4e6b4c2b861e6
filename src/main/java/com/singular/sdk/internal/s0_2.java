/*
 * Handles a successful App Set ID lookup. It stores the scope in t0_2.c, offers the ID to the
 * queue and records in t0_2.b the seconds elapsed since the start time.
 */
package com.singular.sdk.internal;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.LinkedBlockingQueue;

public final class s0_2 implements OnSuccessListener {

    public final Object b;
    public final long a;

    public s0_2(long startTime, Object idQueue) {
        this.b = idQueue;
        this.a = startTime;
    }

    @Override
    public void onSuccess(Object result) {
        // Retrieve the Android App Set ID and scope.
        AppSetIdInfo appSetIdInfo = (AppSetIdInfo) result;
        t0_2.a.a("Utils: app set id success listener invoked.");
        t0_2.c = appSetIdInfo.getScope();
        ((LinkedBlockingQueue) b).offer(appSetIdInfo.getId());
        // Example: a start at 2000 and success at 2300 gives 300 ms, stored as 0.3.
        t0_2.b = ((System.currentTimeMillis() - this.a)) * 0.001;
    }
}
