/*
 * Adapts a one-argument callback into a PayoutViewModel.createPayout call. The incoming object is
 * cast to String and passed as the first argument, and the stored first and second functions are
 * passed along unchanged.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout;

import kotlin.jvm.functions.Function1;

public final class PayoutAmountCallback implements Function1 {

   // Distinguishes the call sites; every variant does the same work.
   public final int variant;


   public final PayoutViewModel viewModel;
   public final Function1 first;
   public final Function1 second;

   /**
    * The variant is stored only so invoke can pick a switch branch; nothing else reads it.
    */
   public PayoutAmountCallback(PayoutViewModel viewModel, Function1 first, Function1 second, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object code) {
      switch (this.variant) {
         case 0:
            Function1 secondA = this.second;
            // The cast throws ClassCastException if invoke gets a non-String value; a null passes
            // through to createPayout as null.
            String codeA = (String)code;

            viewModel.createPayout(codeA, this.first, secondA);
            break;
         case 1:
            Function1 secondB = this.second;
            String codeB = (String)code;

            viewModel.createPayout(codeB, this.first, secondB);
            break;
         case 2:
            Function1 secondC = this.second;
            String codeC = (String)code;

            viewModel.createPayout(codeC, this.first, secondC);
            break;
         default:
            Function1 secondD = this.second;
            String codeD = (String)code;

            viewModel.createPayout(codeD, this.first, secondD);
            break;
      }

      return mr.q_2.a;
   }
}
