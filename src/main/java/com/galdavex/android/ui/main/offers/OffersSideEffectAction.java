/*
 * Zero-argument action whose kind picks one side effect on the object held in target, each branch
 * casting it to the type it needs. The branches hand showWhatsNewStories to startup-screen
 * handling, stop the offers screen's work and start impression uploads, call a on a ge.g_2, and
 * make an Iterable SDK call when enabled. The remaining branches open the regular-earnings wallet
 * and, by default, return a value read from a b0_2.
 */
package com.galdavex.android.ui.main.offers;

import com.galdavex.android.AppCoroutineScope;
import com.galdavex.android.dto.balance.BalanceType;
import com.galdavex.android.ui.main.EmbeddedMessagesViewModel;
import com.galdavex.android.ui.main.LoggedInViewModel;
import com.galdavex.android.ui.main.balance.BalanceViewModel;

import kotlinx.coroutines.m1_2;

public final class OffersSideEffectAction implements as.a_2 {
    public final int kind;
    public final Object target;

    public OffersSideEffectAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LoggedInViewModel loggedInViewModel = (LoggedInViewModel) this.target;
                // Passes a function object bound to this view model's showWhatsNewStories into
                // handleStartupScreens.
                loggedInViewModel.handleStartupScreens(new ComposableSingletons$OffersScreenKt$lambda$1949758813$1$2$1$1(1, loggedInViewModel, LoggedInViewModel.class, "showWhatsNewStories", "showWhatsNewStories(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0));
                return mr.q_2.a;
            case 1:
                OffersViewModel offersViewModel = (OffersViewModel) this.target;
                m1_2 loadJob = offersViewModel.loadJob;
                // With no load job, the player pause runs directly.
                if (loadJob != null) {
                    loadJob.i(null);
                }
                offersViewModel.playerManager.pause();
                // The order is: dispatch reducer 3, start the offer-impressions coroutine on
                // AppCoroutineScope, dispatch reducer 6, then start the offerwall-impressions
                // coroutine on the same scope.
                offersViewModel.dispatch(new OffersStateReducer(3));
                AppCoroutineScope appCoroutineScope = AppCoroutineScope.INSTANCE;
                kotlinx.coroutines.d0_2.A(appCoroutineScope, null, null, new OffersViewModel$sendCachedOfferImpressions$2(offersViewModel, null), 3);
                offersViewModel.dispatch(new OffersStateReducer(6));
                kotlinx.coroutines.d0_2.A(appCoroutineScope, null, null, new OffersViewModel$sendCachedOfferwallImpressions$2(offersViewModel, null), 3);
                return mr.q_2.a;
            case 2:
                ((ge.g_2) this.target).a();
                return mr.q_2.a;
            case 3:
                // The Iterable call runs only when the messages view model's iterableManager is
                // enabled; otherwise this branch does nothing.
                if (((EmbeddedMessagesViewModel) this.target).iterableManager.enabled) {
                    com.iterable.iterableapi.h_2.p.f().e.w();
                }
                return mr.q_2.a;
            case 4:
                ((BalanceViewModel) this.target).onBalanceWalletClick(BalanceType.REGULAR_EARNINGS);
                return mr.q_2.a;
            default:
                // Unlike every other branch, this one returns the result of b() rather than the
                // unit value.
                return ((androidx.compose.foundation.lazy.b0_2) this.target).i.b();
        }
    }
}
