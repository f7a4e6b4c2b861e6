/*
 * Re-enters OffersScreen.Content with a fixed set of arguments. The constructor stores every
 * state, every callback and four change-flag ints. invoke takes only a composer from its arguments
 * and forwards all the stored values unchanged, in constructor order. Before the call, each stored
 * int goes through a0_2.L, and the first has bit 0 forced on. The incoming integer is checked only
 * for type and non-null, so every call repeats the arguments captured at construction.
 */
package com.galdavex.android.ui.main.offers;

import androidx.compose.foundation.lazy.b0_2;
import androidx.compose.runtime.Composer;

import com.galdavex.android.ui.main.ClaimReferralState;
import com.galdavex.android.ui.main.EmbeddedMessagesState;
import com.galdavex.android.ui.main.PromoState;
import com.galdavex.android.ui.main.ShortcutsState;
import com.galdavex.android.ui.main.balance.BalanceState;
import com.galdavex.android.ui.main.streak.StreakState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OffersScreenContent implements Function2 {
    /**
     * Passed first to Content; its contents are never read here.
     */
    public final OffersState offersState;
    public final BalanceState balanceState;
    public final PromoState promoState;
    public final StreakState streakState;
    public final ClaimReferralState claimReferralState;
    public final EmbeddedMessagesState embeddedMessagesState;
    public final ShortcutsState shortcutsState;
    /**
     * Forwarded as the eighth argument, between shortcutsState and isRefreshing.
     */
    public final b0_2 listState;
    /**
     * The three booleans are forwarded as-is in the ninth to eleventh positions.
     */
    public final boolean isRefreshing;
    public final boolean isRegionUpdateRequired;
    public final boolean locationServicesBypass;
    public final Function2 onOfferSelected;
    public final Function1 onLocationPermissionResult;
    public final Function1 onFilterSelected;
    public final Function1 onTabSelected;
    public final Function0 onRefresh;
    public final Function0 onRequestLocationClick;
    public final Function0 onOpenLocationSettingsClick;
    public final Function0 onUpdateRegionClick;
    public final Function1 onPromoDismissClick;
    public final Function0 onLocationDismissClick;
    public final Function2 onSectionAction;
    public final Function1 onShortcutClick;
    public final Function1 onShortcutsScroll;
    public final Function1 onEmbeddedMessageAction;
    public final Function2 onEmbeddedMessageDismiss;
    public final Function0 onUpdateClick;
    public final Function0 onReferralDismissClick;
    public final Function0 onOpenOfferwallClick;
    public final Function0 onOfferwallTryAgain;
    public final Function0 onStreakInstallClick;
    public final Function0 onRewardsClaimClick;
    public final Function1 onOfferwallClaim;
    public final Function1 onOfferwallCancel;
    /**
     * Not called here; it is forwarded to Content between onOfferwallCancel and onOfferwallAction.
     */
    public final Function1 onOfferEvent;
    public final Function2 onOfferwallAction;
    /**
     * The four ints are stored as given and transformed only in invoke, right before the Content
     * call.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * Parameter order is the exact order of the Content call in invoke. Many neighbours share a
     * type, such as the Function0 run from onRefresh through onUpdateRegionClick, so a swapped
     * argument compiles silently.
     */
    public OffersScreenContent(
            OffersState offersState,
            BalanceState balanceState,
            PromoState promoState,
            StreakState streakState,
            ClaimReferralState claimReferralState,
            EmbeddedMessagesState embeddedMessagesState,
            ShortcutsState shortcutsState,
            b0_2 listState,
            boolean isRefreshing,
            boolean isRegionUpdateRequired,
            boolean locationServicesBypass,
            Function2 onOfferSelected,
            Function1 onLocationPermissionResult,
            Function1 onFilterSelected,
            Function1 onTabSelected,
            Function0 onRefresh,
            Function0 onRequestLocationClick,
            Function0 onOpenLocationSettingsClick,
            Function0 onUpdateRegionClick,
            Function1 onPromoDismissClick,
            Function0 onLocationDismissClick,
            Function2 onSectionAction,
            Function1 onShortcutClick,
            Function1 onShortcutsScroll,
            Function1 onEmbeddedMessageAction,
            Function2 onEmbeddedMessageDismiss,
            Function0 onUpdateClick,
            Function0 onReferralDismissClick,
            Function0 onOpenOfferwallClick,
            Function0 onOfferwallTryAgain,
            Function0 onStreakInstallClick,
            Function0 onRewardsClaimClick,
            Function1 onOfferwallClaim,
            Function1 onOfferwallCancel,
            Function1 onOfferEvent,
            Function2 onOfferwallAction,
            int changed,
            int changed1,
            int changed2,
            int changed3) {
        // Each parameter is assigned to the field of the same name, and none is checked for null.
        this.offersState = offersState;
        this.balanceState = balanceState;
        this.promoState = promoState;
        this.streakState = streakState;
        this.claimReferralState = claimReferralState;
        this.embeddedMessagesState = embeddedMessagesState;
        this.shortcutsState = shortcutsState;
        this.listState = listState;
        this.isRefreshing = isRefreshing;
        this.isRegionUpdateRequired = isRegionUpdateRequired;
        this.locationServicesBypass = locationServicesBypass;
        this.onOfferSelected = onOfferSelected;
        this.onLocationPermissionResult = onLocationPermissionResult;
        this.onFilterSelected = onFilterSelected;
        this.onTabSelected = onTabSelected;
        this.onRefresh = onRefresh;
        this.onRequestLocationClick = onRequestLocationClick;
        this.onOpenLocationSettingsClick = onOpenLocationSettingsClick;
        this.onUpdateRegionClick = onUpdateRegionClick;
        this.onPromoDismissClick = onPromoDismissClick;
        this.onLocationDismissClick = onLocationDismissClick;
        this.onSectionAction = onSectionAction;
        this.onShortcutClick = onShortcutClick;
        this.onShortcutsScroll = onShortcutsScroll;
        this.onEmbeddedMessageAction = onEmbeddedMessageAction;
        this.onEmbeddedMessageDismiss = onEmbeddedMessageDismiss;
        this.onUpdateClick = onUpdateClick;
        this.onReferralDismissClick = onReferralDismissClick;
        this.onOpenOfferwallClick = onOpenOfferwallClick;
        this.onOfferwallTryAgain = onOfferwallTryAgain;
        this.onStreakInstallClick = onStreakInstallClick;
        this.onRewardsClaimClick = onRewardsClaimClick;
        this.onOfferwallClaim = onOfferwallClaim;
        this.onOfferwallCancel = onOfferwallCancel;
        this.onOfferEvent = onOfferEvent;
        this.onOfferwallAction = onOfferwallAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the composer is taken from the arguments. p2 is cast to Integer and getClass is
        // called on it, so a null throws NullPointerException and another type throws
        // ClassCastException; its value is unused.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // changed | 1 sets bit 0 before L: a stored 0 becomes 1 and a stored 6 becomes 7, while a
        // value that already has bit 0 set is unchanged.
        int flags = androidx.compose.runtime.a0_2.L(changed | 1);
        // changed1 to changed3 go through L without the OR, so only the first word gets bit 0
        // forced.
        int flags1 = androidx.compose.runtime.a0_2.L(changed1);
        int flags2 = androidx.compose.runtime.a0_2.L(changed2);
        int flags3 = androidx.compose.runtime.a0_2.L(changed3);
        // Forty-one arguments in all: the thirty-six captured values in constructor order, then
        // the composer and the four flag words.
        OffersScreen.Content(offersState, balanceState, promoState, streakState, claimReferralState,
                embeddedMessagesState, shortcutsState, listState, this.isRefreshing, isRegionUpdateRequired,
                locationServicesBypass, onOfferSelected, onLocationPermissionResult, onFilterSelected, onTabSelected,
                onRefresh, onRequestLocationClick, onOpenLocationSettingsClick, onUpdateRegionClick,
                onPromoDismissClick, onLocationDismissClick, onSectionAction, onShortcutClick, onShortcutsScroll,
                onEmbeddedMessageAction, onEmbeddedMessageDismiss, onUpdateClick, onReferralDismissClick,
                onOpenOfferwallClick, onOfferwallTryAgain, onStreakInstallClick, onRewardsClaimClick,
                onOfferwallClaim, onOfferwallCancel, onOfferEvent, onOfferwallAction, composer, flags, flags1,
                flags2, flags3);
        // Returns Unit once Content completes.
        return Unit.INSTANCE;
    }
}
