/*
 * No-argument action whose behaviour depends on variant. Variant 0 launches a coroutine in the
 * stored scope that runs a block built with the view model. Variant 1 opens a dialog whose content
 * gets an openUrl reference bound to LoggedInViewModel. Variant 2 calls the callback with false
 * only when the state has no withdraw amount error. Any other variant calls the first callback
 * with false and then runs the second action.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout;

import com.galdavex.android.analytics.ConfluenceScreenKeys;
import com.galdavex.android.manager.DialogManager;
import com.galdavex.android.ui.main.LoggedInViewModel;

import app.webview.BaseDialogFragment2;
import app.webview.DialogConfigCompanion;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.d0_2;

public final class PayoutScreenAction implements as.a_2 {

    // Selects which action invoke() performs.
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * first and second are untyped, and their expected types per variant are fixed by the casts in
     * invoke; a wrong pairing fails with ClassCastException only when invoked.
     */
    public PayoutScreenAction(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * The view model goes to second and the LoggedInViewModel to first, matching the casts in
     * variant 1.
     */
    public PayoutScreenAction(PayoutViewModel viewModel, LoggedInViewModel loggedInViewModel) {
        this.variant = 1;
        this.second = viewModel;
        this.first = loggedInViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                c0_2 scope = (c0_2) this.first;
                PayoutViewModel viewModel = (PayoutViewModel) this.second;

                d0_2.A(scope, null, null, new ComposableSingletons$PayoutScreenKt$lambda$995561338$1$1$1$1(viewModel, null), 3);
                return mr.q_2.a;
            case 1:
                PayoutViewModel payoutViewModel = (PayoutViewModel) this.second;
                LoggedInViewModel loggedInViewModel = (LoggedInViewModel) this.first;

                // Invoking this reference calls openUrl on loggedInViewModel; BitlotusSheetLambda
                // receives it as the sheet's link handler.
                ComposableSingletons$PayoutScreenKt$lambda$995561338$1$10$1$1 openUrl = new ComposableSingletons$PayoutScreenKt$lambda$995561338$1$10$1$1(1, loggedInViewModel, LoggedInViewModel.class, "openUrl", "openUrl(Ljava/lang/String;Ljava/lang/String;)V", 0);
                DialogManager dialogManager = payoutViewModel.dialogManager;
                DialogConfigCompanion companion = BaseDialogFragment2.Companion;
                BitlotusSheetLambda content = new BitlotusSheetLambda(openUrl, 0);
                androidx.compose.runtime.internal.a_2 composable = new androidx.compose.runtime.internal.a_2(122538775, content, true);
                companion.getClass();
                DialogManager.showDialog(dialogManager, DialogConfigCompanion.create(ConfluenceScreenKeys.ModalBitlocus, composable), 6);
                return mr.q_2.a;
            case 2:
                PayoutMethodState state = (PayoutMethodState) this.first;
                Function1 callback = (Function1) this.second;
                // With withdrawAmountError null the callback gets FALSE; with any error present it
                // is not called at all.
                if (state.withdrawAmountError == null) {
                    callback.invoke(Boolean.FALSE);
                }

                return mr.q_2.a;
            default:
                Function1 onVisibilityChange = (Function1) this.first;
                as.a_2 action = (as.a_2) this.second;

                // FALSE goes to the first callback before the action runs, in that fixed order.
                onVisibilityChange.invoke(Boolean.FALSE);
                action.invoke();
                return mr.q_2.a;
        }
    }
}
