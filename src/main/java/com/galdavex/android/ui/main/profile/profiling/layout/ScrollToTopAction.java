/*
 * Captures a c0_2 scope and a b0_2 list state. Each invoke builds a new
 * ProfilingQuestionPageKt$SearchableQuestion$1$2$1$1$1 block over listState and hands that block,
 * with the scope, to d0_2.A.
 */
package com.galdavex.android.ui.main.profile.profiling.layout;

import androidx.compose.foundation.lazy.b0_2;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.d0_2;

import mr.q_2;

public final class ScrollToTopAction implements as.a_2 {
    public final c0_2 scope;
    public final b0_2 listState;

    public ScrollToTopAction(c0_2 scope, b0_2 listState) {
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        ProfilingQuestionPageKt$SearchableQuestion$1$2$1$1$1 block = new ProfilingQuestionPageKt$SearchableQuestion$1$2$1$1$1(
                listState, null);
        // Whatever d0_2.A returns is discarded, and invoke always returns q_2.a.
        d0_2.A(scope, null, null, block, 3);
        return q_2.a;
    }
}
