/*
 * Composable body for a selectable row, in two variants set by the constructor. Variant 0 draws
 * PayoutScreenKt.WithdrawAmountOptionItem for a WithdrawAmountOption with a no-argument select
 * action. Variant 1 draws LanguageComposablesKt.LanguageItem for a Locale with a one-argument
 * select callback. option and onSelect are shared slots cast back by variant, while selected,
 * enabled and showHint pass straight through.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout;

import com.galdavex.android.dto.payout.WithdrawAmountOption;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import app.language.LanguageComposablesKt;

public final class PayoutOptionLambda implements as.d_2 {

   // Selects which composable body invoke() runs.
   public final int variant;


   public final Object option;
   public final boolean selected;
   public final boolean enabled;
   public final boolean showHint;
   /**
    * Typed as mr.d_2 so it can hold either callback kind; invoke casts it to as.a_2 or Function1
    * by variant, and a mismatch throws ClassCastException.
    */
   public final mr.d_2 onSelect;


   public PayoutOptionLambda(WithdrawAmountOption option, boolean selected, boolean enabled, boolean showHint, as.a_2 onSelect, int changed) {
      this.variant = 0;
      this.option = option;
      this.selected = selected;
      this.enabled = enabled;
      this.showHint = showHint;
      this.onSelect = onSelect;
   }

   /**
    * Variant 1; as in variant 0, changed is not stored.
    */
   public PayoutOptionLambda(boolean selected, Locale locale, boolean enabled, boolean showHint, Function1 onSelect, int changed) {
      this.variant = 1;
      this.selected = selected;
      this.option = locale;
      this.enabled = enabled;
      this.showHint = showHint;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0:
            WithdrawAmountOption amountOption = (WithdrawAmountOption)this.option;
            as.a_2 onAmountSelect = (as.a_2)this.onSelect;
            androidx.compose.runtime.n_2 optionComposer = (androidx.compose.runtime.n_2)composerArg;
            ((Integer)changedArg).intValue();

            int optionFlags = androidx.compose.runtime.a0_2.L(1);
            PayoutScreenKt.WithdrawAmountOptionItem(amountOption, this.selected, this.enabled, this.showHint, onAmountSelect, optionComposer, optionFlags);
            return mr.q_2.a;
         default:
            Locale locale = (Locale)this.option;
            Function1 onLocaleSelect = (Function1)this.onSelect;
            androidx.compose.runtime.n_2 localeComposer = (androidx.compose.runtime.n_2)composerArg;
            ((Integer)changedArg).intValue();

            // The language item always gets flags from a0_2.L(24577) and the amount option from
            // a0_2.L(1); neither branch uses changedArg.
            int localeFlags = androidx.compose.runtime.a0_2.L(24577);
            LanguageComposablesKt.LanguageItem(this.selected, locale, this.enabled, this.showHint, onLocaleSelect, localeComposer, localeFlags);
            return mr.q_2.a;
      }
   }
}
