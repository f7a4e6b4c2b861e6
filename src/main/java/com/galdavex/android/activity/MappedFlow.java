/*
 * Adapts an upstream flow by wrapping each downstream collector before collection starts, so every
 * value passes through a per-kind collector on its way down. Kind 0 uses a UserIdFlowCollector and
 * every other kind uses an InitialFlowCollector.
 */
package com.galdavex.android.activity;

import app.coroutines.core.Continuation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.i0_2;

import core.Unit;

public final class MappedFlow implements g_2 {
    public final int kind;
    public final g_2 upstream;

    public MappedFlow(i0_2 upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    // Wraps the collector and forwards collection to the upstream flow
    @Override
    public final Object c(h_2 collector, Continuation2 continuation) {
        switch (this.kind) {
            case 0: {

                UserIdFlowCollector flowCollector = new UserIdFlowCollector(collector);
                // Collection runs inside the upstream call and shares the caller's continuation,
                // so a suspension passes back unchanged.
                Object obj = this.upstream.c(flowCollector, continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any result other than the suspension marker is replaced by Unit, so callers get
                // either that marker or Unit and never the upstream's own return value.
                if (obj != coroutineSingletons) {
                    obj = Unit.INSTANCE;
                }
                return obj == coroutineSingletons ? obj : Unit.INSTANCE;
            }
            default: {

                InitialFlowCollector flowCollector2 = new InitialFlowCollector(collector);
                Object obj2 = this.upstream.c(flowCollector2, continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj2 != coroutineSingletons2) {
                    obj2 = Unit.INSTANCE;
                }
                return obj2 == coroutineSingletons2 ? obj2 : Unit.INSTANCE;
            }
        }
    }
}
