/*
 * A refresh callback taking a Boolean. It refreshes balance, loads the boost if needed and
 * refreshes the streak with true, in that order, and then updates the surveys according to the
 * flag.
 */
package com.galdavex.android.ui.main.surveys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.galdavex.android.ui.main.balance.BalanceViewModel;
import com.galdavex.android.ui.main.streak.StreakViewModel;

public final class SurveysPullToRefreshHandler implements Function1 {
    public final BalanceViewModel balanceViewModel;
    public final StreakViewModel streakViewModel;
    public final SurveysViewModel surveysViewModel;

    public SurveysPullToRefreshHandler(BalanceViewModel balanceViewModel, StreakViewModel streakViewModel, SurveysViewModel surveysViewModel) {
        this.balanceViewModel = balanceViewModel;
        this.streakViewModel = streakViewModel;
        this.surveysViewModel = surveysViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is unboxed before any refresh runs, so a null or non-Boolean argument
        // throws with nothing refreshed.
        boolean booleanValue = (Boolean) obj;
        BalanceViewModel balanceViewModel = this.balanceViewModel;
        // Balance and streak are refreshed in both branches, before the surveys step.
        balanceViewModel.refreshBalance();
        balanceViewModel.loadBoostIfNeeded();
        this.streakViewModel.refreshStreak(true);
        SurveysViewModel surveysViewModel = this.surveysViewModel;
        // true merges grid items directly. false runs onImitatePullToRefresh, which launches in the
        // view model's scope.
        if (booleanValue) {
            surveysViewModel.mergeGridItems(true);
        } else {
            surveysViewModel.onImitatePullToRefresh();
        }
        return Unit.INSTANCE;
    }
}
