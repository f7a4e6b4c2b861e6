/*
 * Confirm action: it calls j_2.a on the stored focus object, then reads the current count from
 * countState and passes it to onConfirm.
 */
package com.galdavex.android.ui.main.rewards.luckydraw;

import androidx.compose.runtime.c1_2;
import androidx.compose.runtime.o2_2;

import kotlin.jvm.functions.Function1;

public final class LuckyDrawFocusClearAction implements app.compose.Function0 {

    public final androidx.compose.ui.focus.j_2 focus;
    public final Function1 onConfirm;
    public final c1_2 countState;

    public LuckyDrawFocusClearAction(androidx.compose.ui.focus.j_2 focus, Function1 onConfirm,
            c1_2 countState) {
        this.focus = focus;
        this.onConfirm = onConfirm;
        this.countState = countState;
    }

    @Override // app.compose.Function0
    public final Object invoke() {
        androidx.compose.ui.focus.j_2.a(this.focus);
        // countState must be an o2_2 at runtime, or the cast throws ClassCastException before
        // onConfirm runs. The focus call has already happened by then.
        Integer numI = ((o2_2) this.countState).i();
        this.onConfirm.invoke(numI);
        return core.Unit.INSTANCE;
    }
}
