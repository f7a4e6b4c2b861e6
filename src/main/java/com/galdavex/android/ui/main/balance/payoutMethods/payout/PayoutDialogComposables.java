/*
 * Builds one composable lambda at class load, wrapping a PayoutSuccessDialog instance, and exposes
 * it as PayoutFailedLambda.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout;

public abstract class PayoutDialogComposables {

   public static final androidx.compose.runtime.internal.a_2 PayoutFailedLambda;


   static {
      PayoutSuccessDialog dialogContent = new PayoutSuccessDialog();

      PayoutFailedLambda = new androidx.compose.runtime.internal.a_2(-1060205080, dialogContent, false);
   }
}
