/*
 * Bundles five no-argument actions into one Function0. kind picks the branch, and target is cast
 * to the type that branch needs, so a kind paired with the wrong target fails with
 * ClassCastException when invoked.
 */
package com.galdavex.android.ui.main.surveys;

import com.galdavex.android.dto.balance.BalanceType;
import com.galdavex.android.ui.main.EmbeddedMessagesViewModel;
import com.galdavex.android.ui.main.LoggedInViewModel;
import com.galdavex.android.ui.main.balance.BalanceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import permissions.LocationPermissionState;

public final class SurveysActionHandler implements Function0 {
    public final int kind;
    public final Object target;

    public SurveysActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LoggedInViewModel loggedInViewModel = (LoggedInViewModel) this.target;
                // handleStartupScreens receives a function-reference wrapper around the view
                // model's own suspending showWhatsNewStories method.
                loggedInViewModel.handleStartupScreens(new ComposableSingletons$SurveysScreenKt$lambda$_1164579309$1$2$1$1(1, loggedInViewModel, LoggedInViewModel.class, "showWhatsNewStories", "showWhatsNewStories(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0));
                return Unit.INSTANCE;
            case 1:
                // Nothing is called unless the manager's isGDPREnabled flag is set. The action
                // returns Unit either way.
                if (((EmbeddedMessagesViewModel) this.target).iterableManager.isGDPREnabled) {
                    com.iterable.iterableapi.h_2.p.f().e.w();
                }
                return Unit.INSTANCE;
            case 2:
                ((BalanceViewModel) this.target).onBalanceWalletClick(BalanceType.REGULAR_EARNINGS);
                return Unit.INSTANCE;
            case 3:
                ((LocationPermissionState) this.target).launchPermissionRequest();
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 3 treats target as a lazy list state and returns whatever
                // its i.b() yields instead of Unit.
                return ((androidx.compose.foundation.lazy.b0_2) this.target).i.b();
        }
    }
}
