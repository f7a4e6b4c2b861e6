/*
 * Click action that first dismisses the held dialog, allowing state loss, and then tells the
 * leaderboard view model to mark its summary as seen.
 */
package com.galdavex.android.ui.main.community.leaderboard;

import com.galdavex.android.dialog.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAndMarkSeenAction implements Function0<Unit> {
    public final BaseDialogFragment dialog;
    public final CommunityLeaderboardViewModel viewModel;

    public DismissAndMarkSeenAction(CommunityLeaderboardViewModel communityLeaderboardViewModel, BaseDialogFragment dialogHandle) {
        this.dialog = dialogHandle;
        this.viewModel = communityLeaderboardViewModel;
    }

    @Override
    public final Unit invoke() {
        // Dismissal runs before the view model update. dismissAllowingStateLoss does not fail when
        // the host's state has already been saved, so the summary still gets marked seen in that
        // case.
        this.dialog.dismissAllowingStateLoss();
        this.viewModel.setSummaryAsSeen();
        return Unit.INSTANCE;
    }
}
