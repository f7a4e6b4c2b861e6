/*
 * Composable body that draws a single "$" text through z3_2.b when composerImpl.T agrees to run,
 * and otherwise calls W() instead.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout;

import androidx.compose.material3.z3_2;

public final class CurrencySymbolLambda implements as.d_2 {
    public CurrencySymbolLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        int changed = (Integer) obj2;
        // The low two bits of changed decide shouldRun: with changed = 2 they equal 2, so
        // shouldRun is false, and forceFlag, bit 0, is 0; T gets both values.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        if (composerImpl.T(forceFlag, shouldRun)) {
            z3_2.b("$", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
            return mr.q_2.a;
        }
        composerImpl.W();
        return mr.q_2.a;
    }
}
