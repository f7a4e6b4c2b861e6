/*
 * Runs one of several no-argument actions, chosen by actionType, with firstArg and secondArg cast
 * to whatever that action needs. Types 0 and 1 pass a stopFilling block or a tooltip block,
 * together with a coroutine scope, to d0_2.A. Type 2 tracks an analytics event, and type 3
 * navigates using a destination's route. Any other value returns a non-negative index difference
 * instead of mr.q_2.a.
 */
package com.galdavex.android.widget;

import com.galdavex.android.analytics.AnalyticsEvent;
import com.galdavex.android.analytics.AnalyticsManager;
import com.galdavex.android.dto.BottomBarDestination;

import kotlin.jvm.functions.Function1;

public final class MultiActionCallback implements as.a_2 {
    public final Object firstArg;
    public final Object secondArg;
    public final int actionType;

    /**
     * actionType and the two arguments must be paired by the caller. The wrong types or order for
     * a given type fail with ClassCastException only when invoke runs.
     */
    public MultiActionCallback(int actionType, Object arg1, Object arg2) {
        this.actionType = actionType;
        this.firstArg = arg1;
        this.secondArg = arg2;
    }

    @Override
    public final Object invoke() {
        switch (actionType) {
            case 0: {
                kotlinx.coroutines.c0_2 coroutineScope = (kotlinx.coroutines.c0_2) firstArg;
                androidx.compose.animation.core.b_2 animatable = (androidx.compose.animation.core.b_2) secondArg;
                PawnsButtonFillingKt$PawnsButtonFilling$stopFilling$1 block =
                    new PawnsButtonFillingKt$PawnsButtonFilling$stopFilling$1(animatable, null);
                kotlinx.coroutines.d0_2.A(coroutineScope, null, null, block, 3);
                return mr.q_2.a;
            }

            case 1: {
                kotlinx.coroutines.c0_2 coroutineScope = (kotlinx.coroutines.c0_2) firstArg;
                androidx.compose.runtime.d1_2 mutableState = (androidx.compose.runtime.d1_2) secondArg;
                PawnsTooltipKt$TooltipContent$2$1$1 block = new PawnsTooltipKt$TooltipContent$2$1$1(mutableState, null);
                kotlinx.coroutines.d0_2.A(coroutineScope, null, null, block, 3);
                return mr.q_2.a;
            }

            case 2: {
                AnalyticsManager analyticsManager = (AnalyticsManager) firstArg;
                AnalyticsEvent event = (AnalyticsEvent) secondArg;
                // A null manager skips tracking, and the action still returns normally.
                if (analyticsManager != null) {
                    analyticsManager.trackEvent(event);
                }
                return mr.q_2.a;
            }

            case 3: {
                Function1 onNavigate = (Function1) firstArg;
                BottomBarDestination destination = (BottomBarDestination) secondArg;
                // onNavigate receives the route string, not the destination object. A null
                // destination throws NullPointerException here.
                onNavigate.invoke(destination.getRoute());
                return mr.q_2.a;
            }

            // Every actionType outside 0 to 3 lands here. This branch returns a boxed int rather
            // than mr.q_2.a.
            default: {
                androidx.compose.runtime.d1_2 indexState = (androidx.compose.runtime.d1_2) firstArg;
                androidx.compose.foundation.v1_2 scrollWrapper = (androidx.compose.foundation.v1_2) secondArg;
                int index = ((Number) indexState.getValue()).intValue();
                int scrollValue = scrollWrapper.f();
                // Examples: index 5 with scroll value 8 gives -3, which is clamped to 0; index 8
                // with scroll value 5 gives 3.
                int result = index - scrollValue;
                return result < 0 ? 0 : result;
            }
        }
    }
}
