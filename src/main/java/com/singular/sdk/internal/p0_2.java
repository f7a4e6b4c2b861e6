/*
 * Acts as a proxy call handler that reacts only to method names. On "onActivityResumed" it logs
 * the time and queues an i0_2 task on the session's o0_2. On "onActivityPaused" it sets the shared
 * b0_2 state's b to false and a to null, then queues an h0_2 task. Constructing it sets session.c
 * to true.
 */
package com.singular.sdk.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class p0_2 implements InvocationHandler {

    public static final d0_2 b = new d0_2(p0_2.class.getSimpleName());
    public final j0_2 a;

    public p0_2(j0_2 session) {
        this.a = session;
        session.c = true;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        final j0_2 session = this.a;
        final o0_2 instance = session.a;
        final d0_2 sessionLogger = j0_2.h;

        if ("onActivityResumed".equals(method.getName())) {
            d0_2 utilsLogger = t0_2.a;
            final long time = System.currentTimeMillis();
            sessionLogger.b("onEnterForeground() At %d", new Object[]{time});
            Boolean inBackground = !b0_2.a().b;
            instance.e(new i0_2(0, time, session, inBackground));
        } else if ("onActivityPaused".equals(method.getName())) {
            d0_2 utilsLogger = t0_2.a;
            final long time = System.currentTimeMillis();
            sessionLogger.b("onExitForeground() At %d", new Object[]{time});
            b0_2 appState = b0_2.a();
            b0_2.d.a("app moved to background");
            appState.b = Boolean.FALSE;
            appState.a = null;
            instance.e(new h0_2(session, time));
        }

        return null;
    }

}
