/*
 * Three no-argument callbacks for the survey fill dialogs, chosen by kind. owner and viewStateArg
 * are cast to different types in each case. Kind 0 takes the view model and a dialog handle and
 * starts the openRewardedAdvert work with the dialog's decor view. Kind 1 takes the popup web view
 * list and the main web view and reloads one of them. Any other kind takes the view model and a
 * view, shows a snackbar with the earned points, and then writes back an updated state.
 */
package com.galdavex.android.ui.main.surveys.fill;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.galdavex.android.R;
import com.galdavex.android.dto.Advert;
import com.galdavex.android.manager.BriefMessageManager;
import com.galdavex.android.manager.DialogManager;

import core.Unit;

import app.webview.DialogHandle;

import functions.Function0;

public final class SurveyFillDialogAction implements Function0 {
    public final int kind;
    /**
     * Typed as Object because each kind casts it differently: it is the view model for kind 0 and
     * for other kinds, and the SnapshotStateList of popup web views for kind 1.
     */
    public final Object owner;
    /**
     * The DialogHandle for kind 0, the main WebView for kind 1, and the View that anchors the
     * snackbar for any other kind.
     */
    public final Object viewStateArg;

    public SurveyFillDialogAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.viewStateArg = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Opens the rewarded advert over the dialog's window.
                SurveyFillViewModel viewModel = (SurveyFillViewModel) this.owner;
                // view stays null when the dialog or its window is missing. The advert work is
                // still started in that case, with a null view.
                View view = null;
                Dialog dialog = ((DialogHandle) this.viewStateArg).getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        view = window.getDecorView();
                    }
                }
                kotlinx.coroutines.d0_2.A(androidx.lifecycle.w_2.g(viewModel), null, null,
                        new SurveyFillViewModel$openRewardedAdvert$1(viewModel, view, null), 3);
                break;
            }
            case 1: {
                // Reloads the newest popup web view, else the main one.
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.owner;
                WebView webView = (WebView) this.viewStateArg;
                WebView webView2 = (WebView) kotlin.collections.n_2.z0(snapshotStateList);
                // When the value taken from the list by z0 is null, the main web view is used
                // instead. If both are null, nothing is reloaded.
                if (webView2 == null) {
                    webView2 = webView;
                }
                if (webView2 != null) {
                    webView2.reload();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Shows the reward message and resets the advert state.
                SurveyFillViewModel viewModel = (SurveyFillViewModel) this.owner;
                View view2 = (View) this.viewStateArg;
                DialogManager dialogManager = viewModel.dialogManager;
                kotlinx.coroutines.flow.t0_2 stateFlow = viewModel.state;
                Context context = dialogManager.host;
                // Without a host context no message is shown, but the state update below still
                // runs.
                if (context != null) {
                    Advert advert = ((SurveyFillState) stateFlow.getValue()).advert;
                    // points falls back to 0 when the state holds no advert. For example, an
                    // advert with 15 points gives "15" as the first format argument. The currency
                    // name is the second argument, and it is null if the host is gone.
                    String points = String.valueOf(advert != null ? advert.points : 0);
                    Context context2 = viewModel.dialogManager.host;
                    String message = context.getString(R.string.rewarded_ads_success_message, points,
                            context2 != null ? context2.getString(R.string.quests_currency_name) : null);
                    if (message != null) {
                        BriefMessageManager.showSnackbar(viewModel.briefMessageManager, message, view2, 2);
                    }
                }
                // Runs after the message step whether or not a snackbar was shown. The new state
                // is a copy of the current value made with mask 12287.
                viewModel.updateState(SurveyFillState.copy((SurveyFillState) stateFlow.getValue(), false, 0.0, null, null, null, false, 12287));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
