/*
 * Composable body that renders PayoutScreenKt.PayoutScreen with a fixed PayoutMethodState and ten
 * stored callbacks. It ignores the incoming changed value and always passes flags from a0_2.L(1).
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout;

import kotlin.jvm.functions.Function1;

public final class PayoutContentWrapper implements as.d_2 {

   public final PayoutMethodState uiState;
   public final as.a_2 onOne;
   public final Function1 onAmount;
   public final as.a_2 onFive;
   public final Function1 onEight;
   public final as.a_2 onFour;
   public final as.a_2 onTwo;
   public final as.a_2 onSix;
   public final Function1 onSeven;
   public final as.a_2 onThree;


   /**
    * Parameters come in a different order from the field declarations. invoke passes them in
    * constructor order: onOne to onFive, then onAmount, onSix, onSeven and onEight. The trailing
    * changed argument is not stored.
    */
   public PayoutContentWrapper(PayoutMethodState uiState, as.a_2 onOne, as.a_2 onTwo, as.a_2 onThree, as.a_2 onFour, as.a_2 onFive, Function1 onAmount, as.a_2 onSix, Function1 onSeven, Function1 onEight, int changed) {
      this.uiState = uiState;
      this.onOne = onOne;
      this.onTwo = onTwo;
      this.onThree = onThree;
      this.onFour = onFour;
      this.onFive = onFive;
      this.onAmount = onAmount;
      this.onSix = onSix;
      this.onSeven = onSeven;
      this.onEight = onEight;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2)composerArg;
      ((Integer)changedArg).intValue();

      int flags = androidx.compose.runtime.a0_2.L(1);
      PayoutScreenKt.PayoutScreen(this.uiState, this.onOne, this.onTwo, this.onThree, this.onFour, this.onFive, this.onAmount, this.onSix, this.onSeven, this.onEight, composer, flags);
      return mr.q_2.a;
   }
}
