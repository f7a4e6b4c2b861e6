/*
 * Three-argument composable content for a payout failure dialog, given the hosting
 * BaseDialogFragment2. It keeps two callbacks in composer slots. One is a dismiss reference bound
 * to the dialog's dismissAllowingStateLoss. The other is a retry Function1 built from the stored
 * error, callbacks, view model and amount text. Both go to PawnsWidgets.AuthenticationPanel with
 * the failure image, a fixed title, a message from titleRes, and try-again and ignore buttons.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout;

import androidx.compose.runtime.x0_2;

import com.galdavex.android.R;
import com.galdavex.android.dto.DialogText;
import com.galdavex.android.dto.PawnsButtonSource;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.widget.PawnsWidgets;

import app.webview.BaseDialogFragment2;

import kotlin.jvm.functions.Function1;

import strings.StringResources;

public final class PayoutFailedDialog implements as.e_2 {

   /**
    * Despite the name, titleRes supplies the message text; the title always comes from
    * payout_failed_title.
    */
   public final int titleRes;
   public final Throwable error;
   public final Function1 onDismiss;
   public final PayoutViewModel viewModel;
   public final Function1 onRetry;
   public final String amountText;


   public PayoutFailedDialog(int titleRes, Throwable error, Function1 onDismiss, PayoutViewModel viewModel, Function1 onRetry, String amountText) {
      this.titleRes = titleRes;
      this.error = error;
      this.onDismiss = onDismiss;
      this.viewModel = viewModel;
      this.onRetry = onRetry;
      this.amountText = amountText;
   }

   @Override
   public final Object g(Object dialogArg, Object composerArg, Object changedArg) {
      BaseDialogFragment2 dialog = (BaseDialogFragment2)dialogArg;
      androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2)composerArg;
      ((Integer)changedArg).intValue();
      androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2)composer;

      // The value from Q() is reused unless i(dialog) reports a change or the slot equals the
      // empty marker m.a. In that case a new reference is made, passed to o0 and used instead.
      boolean dialogChanged = composerImpl.i(dialog);
      Object dismissSlot = composerImpl.Q();
      x0_2 empty = androidx.compose.runtime.m.a;
      if (dialogChanged || dismissSlot == empty) {
         PayoutViewModel$createPayout$1$3$4$1$1 dismissReference = new PayoutViewModel$createPayout$1$3$4$1$1(0, dialog, BaseDialogFragment2.class, "dismissAllowingStateLoss", "dismissAllowingStateLoss()V", 0);
         composerImpl.o0(dismissReference);
         dismissSlot = dismissReference;
      }

      // The casts only narrow the static type and throw ClassCastException if the slot holds
      // something else.
      as.a_2 onDismissRequest = (as.a_2)(hs.f_2)dismissSlot;
      PawnsImageSource.Drawable image = new PawnsImageSource.Drawable(R.drawable.il_payout_failed);
      String title = StringResources.stringResource(R.string.payout_failed_title, composerImpl);
      String message = StringResources.stringResource(this.titleRes, composerImpl);
      DialogText.Resource tryAgainText = new DialogText.Resource(R.string.common_try_again);
      Throwable failure = this.error;
      boolean errorChanged = composerImpl.i(failure);
      Function1 dismissCallback = this.onDismiss;
      // The non-short-circuit | makes every i and g call run even after an earlier one has
      // reported a change.
      boolean dismissChanged = errorChanged | composerImpl.g(dismissCallback);
      PayoutViewModel payoutViewModel = this.viewModel;
      boolean viewModelChanged = dismissChanged | composerImpl.i(payoutViewModel);
      Function1 retryCallback = this.onRetry;
      boolean retryChanged = viewModelChanged | composerImpl.g(retryCallback);
      String amount = this.amountText;
      boolean anyChanged = retryChanged | composerImpl.g(amount);
      Object retrySlot = composerImpl.Q();
      // A new retry action is built when any of error, onDismiss, viewModel, onRetry or amountText
      // changed, or when the slot is empty; otherwise the remembered one is used.
      if (anyChanged || retrySlot == empty) {
         PayoutViewModel$createPayout$1$3$4$2$1 retryAction = new PayoutViewModel$createPayout$1$3$4$2$1(failure, dismissCallback, retryCallback, payoutViewModel, amount, null);
         composerImpl.o0(retryAction);
         retrySlot = retryAction;
      }

      Function1 onTryAgain = (Function1)retrySlot;
      // onDismissRequest is the panel's first argument and onTryAgain is the primary button's
      // action.
      PawnsWidgets.AuthenticationPanel(onDismissRequest, null, false, null, null, image, null, title, message,
            new PawnsButtonSource.Primary(tryAgainText, false, false, null, null, null, onTryAgain, 2046), null,
            new PawnsButtonSource.Text(new DialogText.Resource(R.string.common_ignore), false, null, null, 126),
            null, composerImpl, 0, 0, 5214);
      return mr.q_2.a;
   }
}
