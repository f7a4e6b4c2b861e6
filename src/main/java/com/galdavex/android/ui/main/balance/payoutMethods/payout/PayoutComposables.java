/*
 * Holds two composable lambdas built once when the class loads: PayoutScreenLambda wraps a
 * PayoutScreenContent and PayoutBodyLambda wraps a CurrencySymbolLambda.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout;

public abstract class PayoutComposables {

   public static final int $stable = 0;
   public static final int stableFlags = 0;
   public static final androidx.compose.runtime.internal.a_2 PayoutScreenLambda;
   public static final androidx.compose.runtime.internal.a_2 PayoutBodyLambda;


   static {
      // The static block runs at class initialisation, so both fields are set before any code can
      // read them.
      PayoutScreenContent screenContent = new PayoutScreenContent();

      PayoutScreenLambda = new androidx.compose.runtime.internal.a_2(995561338, screenContent, false);
      CurrencySymbolLambda currencySymbol = new CurrencySymbolLambda();

      PayoutBodyLambda = new androidx.compose.runtime.internal.a_2(1781978870, currencySymbol, false);
   }
}
