/*
 * Renders the offers screen frame. invoke builds a header from the streak and balance fields and a
 * list builder from all the other state and callbacks, then hands both, with listState, to
 * PawnsComponents.PawnsScreenLazy. The header wrapper is constructed again on every pass that T
 * accepts. The OffersListContent builder is stored with o0 and rebuilt only when one of thirty
 * per-value checks reports true or Q() returns m.a. All item drawing happens through the list
 * builder, not here.
 */
package com.galdavex.android.ui.main.offers;

import androidx.compose.foundation.lazy.b0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.galdavex.android.ui.main.ClaimReferralState;
import com.galdavex.android.ui.main.EmbeddedMessagesState;
import com.galdavex.android.ui.main.PromoState;
import com.galdavex.android.ui.main.ShortcutsState;
import com.galdavex.android.ui.main.balance.BalanceState;
import com.galdavex.android.ui.main.streak.StreakState;
import com.galdavex.android.widget.PawnsComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OffersScaffoldContent implements Function2 {
    /**
     * Passed straight to PawnsScreenLazy; it is neither checked nor captured by the list builder.
     */
    public final b0_2 listState;
    /**
     * First in the check chain and first argument of the list builder; the header does not see it.
     */
    public final OffersState offersState;
    /**
     * Only passed into the list builder; invoke never calls it.
     */
    public final Function0 onRefresh;
    /**
     * This flag and the two after it are compared with h before the builder is reused.
     */
    public final boolean isRefreshing;
    public final boolean isRegionUpdateRequired;
    public final boolean locationServicesBypass;
    public final Function1 onLocationPermissionResult;
    public final Function0 onRequestLocationClick;
    public final Function0 onOpenLocationSettingsClick;
    public final Function0 onUpdateRegionClick;
    public final Function0 onLocationDismissClick;
    public final Function2 onOfferSelected;
    public final Function1 onFilterSelected;
    public final Function2 onSectionAction;
    public final Function1 onTabSelected;
    public final Function0 onUpdateClick;
    public final PromoState promoState;
    public final Function1 onPromoDismissClick;
    public final ClaimReferralState claimReferralState;
    public final Function0 onReferralDismissClick;
    public final ShortcutsState shortcutsState;
    public final Function1 onShortcutClick;
    public final Function1 onShortcutsScroll;
    public final EmbeddedMessagesState embeddedMessagesState;
    public final Function1 onEmbeddedMessageAction;
    public final Function2 onEmbeddedMessageDismiss;
    public final Function0 onOpenOfferwallClick;
    public final Function2 onOfferwallAction;
    public final Function1 onOfferwallClaim;
    public final Function0 onOfferwallTryAgain;
    public final Function1 onOfferwallCancel;
    /**
     * This field and the three after it feed only the header, so they take no part in the check
     * chain that guards the list builder.
     */
    public final StreakState streakState;
    public final Function0 onStreakInstallClick;
    public final BalanceState balanceState;
    public final Function0 onRewardsClaimClick;

    /**
     * Parameters are grouped by type rather than in field order. With twelve Function0 parameters
     * in a row, a swapped argument still compiles, so callers must match this order exactly.
     */
    public OffersScaffoldContent(
            b0_2 listState,
            Function0 onRefresh,
            Function0 onRequestLocationClick,
            Function0 onOpenLocationSettingsClick,
            Function0 onUpdateRegionClick,
            Function0 onLocationDismissClick,
            Function0 onUpdateClick,
            Function0 onReferralDismissClick,
            Function0 onOpenOfferwallClick,
            Function0 onOfferwallTryAgain,
            Function0 onStreakInstallClick,
            Function0 onRewardsClaimClick,
            Function2 onOfferSelected,
            Function2 onSectionAction,
            Function2 onEmbeddedMessageDismiss,
            Function2 onOfferwallAction,
            ClaimReferralState claimReferralState,
            EmbeddedMessagesState embeddedMessagesState,
            PromoState promoState,
            ShortcutsState shortcutsState,
            BalanceState balanceState,
            OffersState offersState,
            StreakState streakState,
            Function1 onLocationPermissionResult,
            Function1 onFilterSelected,
            Function1 onTabSelected,
            Function1 onPromoDismissClick,
            Function1 onShortcutClick,
            Function1 onShortcutsScroll,
            Function1 onEmbeddedMessageAction,
            Function1 onOfferwallClaim,
            Function1 onOfferwallCancel,
            boolean isRefreshing,
            boolean isRegionUpdateRequired,
            boolean locationServicesBypass) {
        // Fields are assigned in field order, which differs from the parameter order above.
        this.listState = listState;
        this.offersState = offersState;
        this.onRefresh = onRefresh;
        this.isRefreshing = isRefreshing;
        this.isRegionUpdateRequired = isRegionUpdateRequired;
        this.locationServicesBypass = locationServicesBypass;
        this.onLocationPermissionResult = onLocationPermissionResult;
        this.onRequestLocationClick = onRequestLocationClick;
        this.onOpenLocationSettingsClick = onOpenLocationSettingsClick;
        this.onUpdateRegionClick = onUpdateRegionClick;
        this.onLocationDismissClick = onLocationDismissClick;
        this.onOfferSelected = onOfferSelected;
        this.onFilterSelected = onFilterSelected;
        this.onSectionAction = onSectionAction;
        this.onTabSelected = onTabSelected;
        this.onUpdateClick = onUpdateClick;
        this.promoState = promoState;
        this.onPromoDismissClick = onPromoDismissClick;
        this.claimReferralState = claimReferralState;
        this.onReferralDismissClick = onReferralDismissClick;
        this.shortcutsState = shortcutsState;
        this.onShortcutClick = onShortcutClick;
        this.onShortcutsScroll = onShortcutsScroll;
        this.embeddedMessagesState = embeddedMessagesState;
        this.onEmbeddedMessageAction = onEmbeddedMessageAction;
        this.onEmbeddedMessageDismiss = onEmbeddedMessageDismiss;
        this.onOpenOfferwallClick = onOpenOfferwallClick;
        this.onOfferwallAction = onOfferwallAction;
        this.onOfferwallClaim = onOfferwallClaim;
        this.onOfferwallTryAgain = onOfferwallTryAgain;
        this.onOfferwallCancel = onOfferwallCancel;
        this.streakState = streakState;
        this.onStreakInstallClick = onStreakInstallClick;
        this.balanceState = balanceState;
        this.onRewardsClaimClick = onRewardsClaimClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is unboxed to int directly, so a null p2 throws NullPointerException.
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // shouldRender is false only when the low two bits of changed equal 2 (for example 2 or 6,
        // but not 0, 1 or 3). It is handed to T together with bit 0, and T decides between drawing
        // and the W branch.
        boolean shouldRender = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(flags, shouldRender)) {
            // Built on each accepted pass from the streak state, the balance state and their two
            // callbacks, using OffersScreenLambda_1 with mode 1.
            androidx.compose.runtime.internal.a_2 headerContent = u0.c_2.d(556743773,
                    new OffersScreenLambda_1(streakState, onStreakInstallClick, balanceState, onRewardsClaimClick, 1),
                    composerImpl);
            // The list builder is remembered and only rebuilt when one of its captured values changed.
            OffersState offersState = this.offersState;
            // Bitwise |= evaluates every check on each pass, so all thirty calls run in the same
            // order whatever earlier ones returned; a short-circuit || would skip the later checks
            // once one is true.
            boolean invalid = composerImpl.g(offersState);
            Function0 onRefresh = this.onRefresh;
            invalid |= composerImpl.g(onRefresh);
            boolean isRefreshing = this.isRefreshing;
            // Boolean fields use h instead of g. The order of checks mirrors the argument order of
            // OffersListContent below.
            invalid |= composerImpl.h(isRefreshing);
            boolean isRegionUpdateRequired = this.isRegionUpdateRequired;
            invalid |= composerImpl.h(isRegionUpdateRequired);
            boolean locationServicesBypass = this.locationServicesBypass;
            invalid |= composerImpl.h(locationServicesBypass);
            Function1 onLocationPermissionResult = this.onLocationPermissionResult;
            invalid |= composerImpl.g(onLocationPermissionResult);
            Function0 onRequestLocationClick = this.onRequestLocationClick;
            invalid |= composerImpl.g(onRequestLocationClick);
            Function0 onOpenLocationSettingsClick = this.onOpenLocationSettingsClick;
            invalid |= composerImpl.g(onOpenLocationSettingsClick);
            Function0 onUpdateRegionClick = this.onUpdateRegionClick;
            invalid |= composerImpl.g(onUpdateRegionClick);
            Function0 onLocationDismissClick = this.onLocationDismissClick;
            invalid |= composerImpl.g(onLocationDismissClick);
            Function2 onOfferSelected = this.onOfferSelected;
            invalid |= composerImpl.g(onOfferSelected);
            Function1 onFilterSelected = this.onFilterSelected;
            invalid |= composerImpl.g(onFilterSelected);
            Function2 onSectionAction = this.onSectionAction;
            invalid |= composerImpl.g(onSectionAction);
            Function1 onTabSelected = this.onTabSelected;
            invalid |= composerImpl.g(onTabSelected);
            Function0 onUpdateClick = this.onUpdateClick;
            invalid |= composerImpl.g(onUpdateClick);
            PromoState promoState = this.promoState;
            invalid |= composerImpl.g(promoState);
            Function1 onPromoDismissClick = this.onPromoDismissClick;
            invalid |= composerImpl.g(onPromoDismissClick);
            ClaimReferralState claimReferralState = this.claimReferralState;
            invalid |= composerImpl.g(claimReferralState);
            Function0 onReferralDismissClick = this.onReferralDismissClick;
            invalid |= composerImpl.g(onReferralDismissClick);
            ShortcutsState shortcutsState = this.shortcutsState;
            // shortcutsState and embeddedMessagesState are checked with i rather than g, unlike
            // the other object values.
            invalid |= composerImpl.i(shortcutsState);
            Function1 onShortcutClick = this.onShortcutClick;
            invalid |= composerImpl.g(onShortcutClick);
            Function1 onShortcutsScroll = this.onShortcutsScroll;
            invalid |= composerImpl.g(onShortcutsScroll);
            EmbeddedMessagesState embeddedMessagesState = this.embeddedMessagesState;
            invalid |= composerImpl.i(embeddedMessagesState);
            Function1 onEmbeddedMessageAction = this.onEmbeddedMessageAction;
            invalid |= composerImpl.g(onEmbeddedMessageAction);
            Function2 onEmbeddedMessageDismiss = this.onEmbeddedMessageDismiss;
            invalid |= composerImpl.g(onEmbeddedMessageDismiss);
            Function0 onOpenOfferwallClick = this.onOpenOfferwallClick;
            invalid |= composerImpl.g(onOpenOfferwallClick);
            Function2 onOfferwallAction = this.onOfferwallAction;
            invalid |= composerImpl.g(onOfferwallAction);
            Function1 onOfferwallClaim = this.onOfferwallClaim;
            invalid |= composerImpl.g(onOfferwallClaim);
            Function0 onOfferwallTryAgain = this.onOfferwallTryAgain;
            invalid |= composerImpl.g(onOfferwallTryAgain);
            Function1 onOfferwallCancel = this.onOfferwallCancel;
            invalid |= composerImpl.g(onOfferwallCancel);
            // When no check is true and Q() does not return m.a, the builder stored earlier is
            // reused, still holding the values captured when it was built.
            Object content = composerImpl.Q();
            if (invalid || content == androidx.compose.runtime.m.a) {
                // Captures the thirty checked values in the order they were checked. Adding a
                // captured value means adding both a check above and an argument here; otherwise
                // later changes to it will not rebuild the builder.
                content = new OffersListContent(offersState, onRefresh, isRefreshing, isRegionUpdateRequired,
                        locationServicesBypass, onLocationPermissionResult, onRequestLocationClick,
                        onOpenLocationSettingsClick, onUpdateRegionClick, onLocationDismissClick, onOfferSelected,
                        onFilterSelected, onSectionAction, onTabSelected, onUpdateClick, promoState,
                        onPromoDismissClick, claimReferralState, onReferralDismissClick, shortcutsState,
                        onShortcutClick, onShortcutsScroll, embeddedMessagesState, onEmbeddedMessageAction,
                        onEmbeddedMessageDismiss, onOpenOfferwallClick, onOfferwallAction, onOfferwallClaim,
                        onOfferwallTryAgain, onOfferwallCancel);
                composerImpl.o0(content);
            }
            Function1 listContent = (Function1) content;
            // listState is the ninth argument, and headerContent and listContent are the last two
            // before the composer. The other leading arguments are fixed literals, and the three
            // trailing ints are constants.
            PawnsComponents.PawnsScreenLazy(null, null, 0L, 0.0F, false, false, true, false, listState, null, null,
                    null, headerContent, listContent, composerImpl, 805306368, 1572864, 194047);
        } else {
            // Reached when T returns false; no header or builder is created on this path.
            composerImpl.W();
        }
        // Returns Unit on both paths.
        return Unit.INSTANCE;
    }
}
