/*
 * Flow that forwards collection to source, wrapping the downstream collector according to kind.
 * Kind 0 uses SessionRecordingFlowCollector, kind 1 ConfigListFlowCollector, and any other kind
 * androidx.datastore.core.j_2. source must be an f_2 for kinds 0 and 1 and a t_2 otherwise, or the
 * cast fails.
 */
package com.galdavex.android.activity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowAdapter implements kotlinx.coroutines.flow.g_2 {
    public final int kind;

    public final kotlinx.coroutines.flow.g_2 source;

    public FlowAdapter(kotlinx.coroutines.flow.g_2 source_, int kind_) {
        this.kind = kind_;
        this.source = source_;
    }

    @Override
    public final Object c(kotlinx.coroutines.flow.h_2 object, qr.b_2 continuation) {
        switch (kind) {
            case 0: {
                Object value = ((kotlinx.coroutines.flow.f_2) this.source).c(new SessionRecordingFlowCollector(object), continuation);
                // The suspension marker is returned unchanged so the caller can suspend; any other
                // completion value collapses to mr.q_2.a.
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    value = mr.q_2.a;
                }
                return value;
            }
            case 1: {
                Object value = ((kotlinx.coroutines.flow.f_2) this.source).c(new ConfigListFlowCollector(object), continuation);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    value = mr.q_2.a;
                }
                return value;
            }
            default: {
                Object value = ((kotlinx.coroutines.flow.t_2) this.source).c(new androidx.datastore.core.j_2(object), continuation);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    value = mr.q_2.a;
                }
                return value;
            }
        }
    }
}
