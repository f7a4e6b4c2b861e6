/*
 * Wraps a one-argument callback as a no-argument action whose argument is fixed by an integer
 * variant given at construction, so one class serves many click and effect handlers.
 * CommunityScreen uses variant 1 to call onRefresh with null from its ON_RESUME lifecycle effect.
 */
package com.galdavex.android.ui.main.community;

import app.common.Unit;
import app.compose.Function0;

import com.galdavex.android.dto.AppearanceTheme;
import com.galdavex.android.dto.CommunityTab;
import com.galdavex.android.ui.stories.StoriesCollection;

import kotlin.jvm.functions.Function1;

public final class CommunityCallbackAction implements Function0 {

    /**
     * Set once in the constructor and never reassigned, so an instance hands the callback the same
     * argument on every call.
     */
    public final int variant;
    public final Function1 callback;

    public CommunityCallbackAction(Function1 function1, int i) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Variants 2 and 3 pass identical arguments; 4 to 6 pick an AppearanceTheme and 7 to 13 a
        // StoriesCollection singleton.
        switch (variant) {
            case 0:
                callback.invoke(CommunityTab.INVITE);
                break;
            case 1:
                callback.invoke(null);
                break;
            case 2:
                callback.invoke("");
                break;
            case 3:
                callback.invoke("");
                break;
            case 4:
                callback.invoke(AppearanceTheme.AUTO);
                break;
            case 5:
                callback.invoke(AppearanceTheme.DARK);
                break;
            case 6:
                callback.invoke(AppearanceTheme.LIGHT);
                break;
            case 7:
                callback.invoke(StoriesCollection.BoostIntroduction.INSTANCE);
                break;
            case 8:
                callback.invoke(StoriesCollection.QuestsLotteries.INSTANCE);
                break;
            case 9:
                callback.invoke(StoriesCollection.Onboarding.INSTANCE);
                break;
            case 10:
                callback.invoke(StoriesCollection.ReferralGiftsOnboardingInviter.INSTANCE);
                break;
            case 11:
                callback.invoke(StoriesCollection.CommunityPokeOnboarding.INSTANCE);
                break;
            case 12:
                callback.invoke(StoriesCollection.QuestsIntro.INSTANCE);
                break;
            case 13:
                callback.invoke(StoriesCollection.OffersIntro.INSTANCE);
                break;
            // Any value outside 0 to 13 lands here, negatives included: 14 and -1 both pass
            // LeaderboardOnboarding.
            default:
                callback.invoke(StoriesCollection.LeaderboardOnboarding.INSTANCE);
                break;
        }
        // Every variant returns the same Unit.a once the callback is done, whatever the callback
        // itself returned.
        return Unit.a;
    }
}
