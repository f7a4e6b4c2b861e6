/*
 * A g_2 whose c wraps each collector it is given and passes it to the source's c. The kind fixed
 * at construction decides both the cast type of the source and the wrapper, so a source of the
 * wrong type for its kind throws ClassCastException.
 */
package com.galdavex.android.ui.main;

import com.galdavex.android.activity.FlowTransform;
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinFilterFlowCollector;
import com.galdavex.android.ui.main.surveys.qualification.ProgressCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.i0_2;

public final class MappedFlow implements g_2 {

    /**
     * 0 pairs FlowTransform with LocaleFlowCollector, 1 pairs coil.compose.j_2 with
     * SpinFilterFlowCollector, and any other value pairs i0_2 with ProgressCollector.
     */
    public final int kind;
    public final g_2 source;

    public MappedFlow(g_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    // kind selects which upstream flow and which collector wrapper are combined.
    @Override
    public final Object c(h_2 collector, Continuation continuation) {
        switch (kind) {
            case 0:
                Object t = ((FlowTransform) source).c(new LocaleFlowCollector(collector), continuation);
                // COROUTINE_SUSPENDED is returned as it is, so the caller suspends too; any other
                // result is replaced by Unit.
                if (t == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return t;
                }
                return Unit.INSTANCE;
            case 1:
                Object t2 = ((coil.compose.j_2) source).c(new SpinFilterFlowCollector(collector), continuation);
                if (t2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return t2;
                }
                return Unit.INSTANCE;
            default:
                Object t3 = ((i0_2) source).c(new ProgressCollector(collector), continuation);
                if (t3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return t3;
                }
                return Unit.INSTANCE;

        }
    }
}
