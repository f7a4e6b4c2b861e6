/*
 * Zero-argument callback that first passes a RewardsStateUpdater built with 19 to
 * RewardsViewModel.updateState and then dismisses the held dialog allowing state loss, returning
 * mr.q_2.a.
 */
package com.galdavex.android.ui.main.rewards;

import app.webview.DialogHandle;

public final class DismissAfterAction implements as.a_2 {
    public final RewardsViewModel viewModel;
    public final DialogHandle dialog;

    public DismissAfterAction(RewardsViewModel viewModel, DialogHandle dialog) {
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        RewardsStateUpdater updater = new RewardsStateUpdater(19);
        viewModel.updateState(updater);
        dialog.dismissAllowingStateLoss();
        return mr.q_2.a;
    }
}
