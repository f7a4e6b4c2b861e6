/*
 * Acts as a one-argument callback whose action is fixed by id. Id 0 forwards the low half of a
 * b2.l value's field a to j on the receiver and returns q_2.a. Any other id returns a SplashState
 * copy carrying the receiver as its InitialFlow.
 */
package com.galdavex.android.ui.splash;

import androidx.compose.runtime.c1_2;
import androidx.compose.runtime.o2_2;

import com.galdavex.android.dto.InitialFlow;

import kotlin.jvm.functions.Function1;

import mr.q_2;

public final class SplashLambda implements Function1 {

    public final Object receiver;
    public final int id;

    public SplashLambda(Object obj, int i) {
        this.id = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // For an a of 0x00000064000000C8 only 0x000000C8 survives the mask, so j receives
                // 200 and the high 100 is dropped.
                c1_2 state = (c1_2) this.receiver;
                // Low 32 bits of the packed size value.
                int value = (int) (((b2.l) obj).a & 0xffffffffL);
                ((o2_2) state).j(value);
                return q_2.a;
            default:
                return SplashState.copy$default((SplashState) obj, null, null, false, null, (InitialFlow) this.receiver, 6143);
        }
    }

}
