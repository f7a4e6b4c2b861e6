package com.galdavex.android.ui.main.community.leaderboard;

import androidx.lifecycle.w_2;

import app.webview.DialogHandle;

import kotlinx.coroutines.d0_2;

public final class DismissAndMarkSeenAction implements as.a_2 {
    public final DialogHandle dialog;
    public final CommunityLeaderboardViewModel viewModel;

    public DismissAndMarkSeenAction(CommunityLeaderboardViewModel communityLeaderboardViewModel, DialogHandle dialogHandle) {
        this.dialog = dialogHandle;
        this.viewModel = communityLeaderboardViewModel;
    }

    @Override
    public final Object invoke() {
        // The dialog is closed first. Marking the summary seen is then launched as a coroutine and
        // not awaited, so the dialog closes even if that work later fails.
        this.dialog.dismissAllowingStateLoss();
        CommunityLeaderboardViewModel viewModel = this.viewModel;
        d0_2.A(w_2.g(viewModel), null, null, new CommunityLeaderboardViewModel$setSummaryAsSeen$1(viewModel, null), 3);
        return mr.q_2.a;
    }
}
