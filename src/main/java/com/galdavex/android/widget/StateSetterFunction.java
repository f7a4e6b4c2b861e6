/*
 * Takes a b2.h_2, wraps b2.h_2.a of its a field in a b2.f_2 and writes that into state, then
 * passes the original b2.h_2 to callback and returns mr.q_2.a.
 */
package com.galdavex.android.widget;

import kotlin.jvm.functions.Function1;

public final class StateSetterFunction implements Function1 {
    public final int mode;
    public final Function1 callback;
    public final androidx.compose.runtime.d1_2 state;

    public StateSetterFunction(Function1 callback, androidx.compose.runtime.d1_2 state, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        b2.h_2 size = (b2.h_2) object;
        // Both branches do the same work, so mode does not change the outcome; in either case
        // state is set before callback is invoked.
        switch (mode) {
            case 0:
                {
                    float dimension = b2.h_2.a(size.a);
                    b2.f_2 value = new b2.f_2(dimension);
                    state.setValue(value);
                    callback.invoke(size);
                    break;
                }
            default:
                {
                    float dimension = b2.h_2.a(size.a);
                    b2.f_2 value = new b2.f_2(dimension);
                    state.setValue(value);
                    callback.invoke(size);
                    break;
                }
        }
        return mr.q_2.a;
    }
}
