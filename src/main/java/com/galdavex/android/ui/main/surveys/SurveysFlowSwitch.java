/*
 * Decorates a source flow. collect wraps the downstream collector in one of four adapter
 * collectors and collects the source into that adapter. Kinds 0, 1 and 2 pick
 * SurveysSettingsCollector, SplashFlowCollector and InitialFlowCollector; any other value picks
 * BalanceDataCollector.
 */
package com.galdavex.android.ui.main.surveys;

import com.galdavex.android.ui.splash.SplashFlowCollector;
import com.galdavex.android.ui.welcome.InitialFlowCollector;
import com.galdavex.android.usecase.BalanceDataCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.i0_2;

// Collects the source flow through a collector chosen by kind.
public final class SurveysFlowSwitch implements Flow {
    public final int kind;
    public final Flow source;

    /**
     * The constructor takes an i0_2 but stores it as a plain Flow, so only Flow's collect is used
     * afterwards.
     */
    public SurveysFlowSwitch(i0_2 flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object c = this.source.collect(new SurveysSettingsCollector(collector), continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller stays suspended until
                // the source finishes. Any completed result is replaced by Unit, and every branch
                // follows the same rule.
                return c == CoroutineSingletons.COROUTINE_SUSPENDED ? c : Unit.INSTANCE;
            case 1:
                Object c2 = this.source.collect(new SplashFlowCollector(collector), continuation);
                return c2 == CoroutineSingletons.COROUTINE_SUSPENDED ? c2 : Unit.INSTANCE;
            case 2:
                Object c3 = this.source.collect(new InitialFlowCollector(collector), continuation);
                return c3 == CoroutineSingletons.COROUTINE_SUSPENDED ? c3 : Unit.INSTANCE;
            default:
                Object c4 = this.source.collect(new BalanceDataCollector(collector), continuation);
                return c4 == CoroutineSingletons.COROUTINE_SUSPENDED ? c4 : Unit.INSTANCE;
        }
    }
}
