/*
 * Zero-argument action that dismisses the held dialog allowing state loss, then asks the view
 * model's app navigator to open the rewards screen on the WINS tab. It passes the ScreenRewards
 * analytics key, a FADE animation and null pop options.
 */
package com.galdavex.android.ui.main.rewards;

import com.galdavex.android.analytics.ConfluenceScreenKeys;
import com.galdavex.android.dto.Screen;
import com.galdavex.android.dto.ScreenAnim;
import com.galdavex.android.dto.rewards.RewardsTab;

import app.webview.DialogHandle;

public final class OpenWinsTabAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final DialogHandle dialog;
    public final RewardsViewModel viewModel;

    public OpenWinsTabAction(RewardsViewModel viewModel, DialogHandle dialog) {
        this.dialog = dialog;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.Unit invoke() {
        dialog.dismissAllowingStateLoss();
        // Screen.Rewards(WINS) with its other arguments at their defaults (mask 14).
        viewModel.getAppNavigator().navigateWithPopOptions(new Screen.Rewards(RewardsTab.WINS, null, ConfluenceScreenKeys.ScreenRewards, ScreenAnim.FADE), null);
        return kotlin.Unit.INSTANCE;
    }
}
