/*
 * Function1 that maps a PayoutMethodState to PayoutMethodState.copy called with fixed zero, null
 * and false arguments and one true.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout;

import kotlin.jvm.functions.Function1;

public final class PayoutStateReset implements Function1 {
   @Override
   public final Object invoke(Object current) {
      PayoutMethodState state = (PayoutMethodState)current;
      return PayoutMethodState.copy(state, 0.0D, null, true, null, 0.0D, 0.0D, 0.0D, 0.0D, null, null, false, false, false, false, false, 1048543);
   }
}
