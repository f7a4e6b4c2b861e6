package com.galdavex.android.ui.main.rewards;

import com.galdavex.android.dto.Screen;
import com.galdavex.android.dto.rewards.RewardsTab;

import app.webview.DialogHandle;

public final class OpenWinsTabAction implements as.a_2 {
    public final DialogHandle dialog;
    public final RewardsViewModel viewModel;

    public OpenWinsTabAction(RewardsViewModel viewModel, DialogHandle dialog) {
        this.dialog = dialog;
        this.viewModel = viewModel;
    }

    /**
     * Dismisses first, then navigates to the Rewards screen opened on the WINS tab.
     */
    @Override
    public final Object invoke() {
        dialog.dismissAllowingStateLoss();
        viewModel.appNavigator.navigate(new Screen.Rewards(RewardsTab.WINS, null, 14), null);
        return mr.q_2.a;
    }
}
