/*
 * No-argument action with two behaviours chosen by variant. Variant 0 starts a payout with no
 * code, and gives createPayout two function references bound to the AuthCodeDialogViewModel's
 * showOTPDialog and show2FADialog. Any other variant reads the current PayoutMethodState. When the
 * balance is below the minimum, it shows the balance threshold dialog. Otherwise it shows the
 * payout info sheet and gives that sheet a variant-0 PayoutConfirmAction as its confirm step. Both
 * dialogs go through the view model's DialogManager.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout;

import com.galdavex.android.analytics.ConfluenceScreenKeys;
import com.galdavex.android.dialog.authcode.AuthCodeDialogViewModel;
import com.galdavex.android.manager.DialogManager;

import app.webview.BaseDialogFragment2;
import app.webview.DialogConfigCompanion;
import app.webview.DialogHandle;
import app.webview.LeaderboardSummaryDialogCompanion;

import kotlinx.coroutines.flow.t0_2;

public final class PayoutConfirmAction implements as.a_2 {
    // Selects which action invoke() performs.
    public final int variant;
    public final PayoutViewModel viewModel;
    public final AuthCodeDialogViewModel authCodeDialog;

    public PayoutConfirmAction(PayoutViewModel viewModel, AuthCodeDialogViewModel authCodeDialog, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.authCodeDialog = authCodeDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AuthCodeDialogViewModel dialog = this.authCodeDialog;
                // Each reference carries the target method's name and JVM signature, so invoking
                // it calls showOTPDialog or show2FADialog on dialog with one Function1 argument.
                ComposableSingletons$PayoutScreenKt$lambda$995561338$1$onWithdrawConfirm$1 showOtp = new ComposableSingletons$PayoutScreenKt$lambda$995561338$1$onWithdrawConfirm$1(1, dialog, AuthCodeDialogViewModel.class, "showOTPDialog", "showOTPDialog(Lkotlin/jvm/functions/Function1;)V", 0);
                ComposableSingletons$PayoutScreenKt$lambda$995561338$1$onWithdrawConfirm$2 show2fa = new ComposableSingletons$PayoutScreenKt$lambda$995561338$1$onWithdrawConfirm$2(1, dialog, AuthCodeDialogViewModel.class, "show2FADialog", "show2FADialog(Lkotlin/jvm/functions/Function1;)V", 0);
                // Passes null as the first argument, where PayoutAmountCallback passes the String
                // it receives.
                this.viewModel.createPayout(null, showOtp, show2fa);
                return mr.q_2.a;
            default:
                PayoutViewModel payoutViewModel = this.viewModel;
                DialogManager dialogManager = payoutViewModel.dialogManager;
                // Built before the branch even though only the info-sheet branch hands it on.
                PayoutConfirmAction confirm = new PayoutConfirmAction(payoutViewModel, this.authCodeDialog, 0);
                t0_2 state = payoutViewModel.state;
                // The comparison is strict: balanceAmount 4.0 with minPayout 5.0 shows the
                // threshold dialog, while 5.0 against 5.0 goes to the info sheet.
                if (((PayoutMethodState) state.getValue()).balanceAmount < ((PayoutMethodState) state.getValue()).minPayout) {
                    DialogConfigCompanion thresholdCompanion = BaseDialogFragment2.Companion;
                    PayoutSheetsLambda thresholdContent = new PayoutSheetsLambda(payoutViewModel, 0);
                    androidx.compose.runtime.internal.a_2 thresholdComposable = new androidx.compose.runtime.internal.a_2(1363511, thresholdContent, true);
                    // getClass() throws NullPointerException if the companion is null; the config
                    // itself comes from the static create call.
                    thresholdCompanion.getClass();
                    DialogManager.showDialog(dialogManager, DialogConfigCompanion.create(ConfluenceScreenKeys.ModalBalanceThreshold, thresholdComposable), 6);
                } else {
                    LeaderboardSummaryDialogCompanion infoCompanion = DialogHandle.Companion;
                    WithdrawSheetLambda infoContent = new WithdrawSheetLambda(payoutViewModel, confirm);
                    androidx.compose.runtime.internal.a_2 infoComposable = new androidx.compose.runtime.internal.a_2(428790585, infoContent, true);
                    infoCompanion.getClass();
                    DialogManager.showDialog(dialogManager, LeaderboardSummaryDialogCompanion.create(ConfluenceScreenKeys.ModalBalancePayoutInfo, infoComposable), 6);
                }

                return mr.q_2.a;
        }
    }
}
