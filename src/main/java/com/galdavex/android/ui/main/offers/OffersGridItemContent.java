/*
 * Draws one cell of a lazy offers grid. invoke receives an item scope, the cell index, a composer
 * and change bits, looks up the GridItem at that index in items, and picks a drawing function from
 * the ordinal of its type. The captured states and callbacks are only passed through, and each
 * branch hands on the subset its item kind needs. Items whose type is in
 * OffersViewModel.talroRexTypes also get the location-unavailable block. Three branches store a
 * GridActionAdapter with o0 and reuse it while their g check is false and Q() does not return m.a.
 */
package com.galdavex.android.ui.main.offers;

import androidx.compose.foundation.lazy.e_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.x0_2;

import com.galdavex.android.dto.InitialFlow;
import com.galdavex.android.dto.grid.GridItem;
import com.galdavex.android.ui.main.ClaimReferralState;
import com.galdavex.android.ui.main.EmbeddedMessagesState;
import com.galdavex.android.ui.main.PromoState;
import com.galdavex.android.ui.main.ShortcutsState;
import com.galdavex.android.widget.grid.GridEmbeddedMessageKt;
import com.galdavex.android.widget.grid.GridItemKt;
import com.galdavex.android.widget.grid.GridPromoKt;
import com.galdavex.android.widget.grid.GridSectionsKt;
import com.galdavex.android.widget.grid.OfferwallPlaytimeItem;
import com.galdavex.android.widget.grid.ShortcutsGridKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class OffersGridItemContent implements Function4 {
    /**
     * Indexed directly by the index argument of invoke; an index outside 0..size-1 makes List.get
     * throw.
     */
    public final List items;
    /**
     * Shared by most branches. The maintenance and update cases read single fields from it, while
     * the offers, placeholder, offerwall, playtime, sections and location calls receive it whole.
     */
    public final OffersState offersState;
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

    public OffersGridItemContent(List items,
                                 OffersState offersState,
                                 boolean isRefreshing,
                                 boolean isRegionUpdateRequired,
                                 boolean locationServicesBypass,
                                 Function1 onLocationPermissionResult,
                                 Function0 onRequestLocationClick,
                                 Function0 onOpenLocationSettingsClick,
                                 Function0 onUpdateRegionClick,
                                 Function0 onLocationDismissClick,
                                 Function2 onOfferSelected,
                                 Function1 onFilterSelected,
                                 Function2 onSectionAction,
                                 Function1 onTabSelected,
                                 Function0 onUpdateClick,
                                 PromoState promoState,
                                 Function1 onPromoDismissClick,
                                 ClaimReferralState claimReferralState,
                                 Function0 onReferralDismissClick,
                                 ShortcutsState shortcutsState,
                                 Function1 onShortcutClick,
                                 Function1 onShortcutsScroll,
                                 EmbeddedMessagesState embeddedMessagesState,
                                 Function1 onEmbeddedMessageAction,
                                 Function2 onEmbeddedMessageDismiss,
                                 Function0 onOpenOfferwallClick,
                                 Function2 onOfferwallAction,
                                 Function1 onOfferwallClaim,
                                 Function0 onOfferwallTryAgain,
                                 Function1 onOfferwallCancel) {
        this.items = items;
        this.offersState = offersState;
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
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // p1 is the lazy item scope, p2 the cell index and p4 an int of change bits; arguments of
        // the wrong type fail at these casts.
        e_2 itemScope = (e_2) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();
        int dirty;
        // Bits 0x6 of changed describe the scope. When both are clear, g(itemScope) picks 4 or 2
        // and ORs it in, so changed 0 with g true gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x30 do the same for the index through e(index), adding 32 or 16. Continuing the
        // example with e false gives dirty1 = 4 | 16 = 20.
        int dirty1 = (changed & 0x30) == 0 ? dirty | (((ComposerImpl) composer).e(index) ? 32 : 16) : dirty;
        // 146 is 0x92, so shouldRender is false only when bits 0x80, 0x10 and 0x02 are set and
        // 0x01 is clear. With dirty1 20, 20 & 0x93 = 16, so the cell renders. Bit 0x80 can only
        // come from changed, so a call with changed 0 always renders.
        boolean shouldRender = (dirty1 & 0x93) != 146;
        int flags = dirty1 & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When T returns false, the else branch calls W and nothing is drawn.
        if (composerImpl.T(flags, shouldRender)) {
            Object element = items.get(index);
            // 0x7e keeps bits 0x02 to 0x40, the scope and index bits together, and drops bits 0x01
            // and 0x80. Only the offers branch and the location block use this wider mask.
            int itemChanged = dirty1 & 0x7e;
            GridItem item = (GridItem) element;
            // This d0 is matched by the q(false) after the switch. Each inner d0 is likewise
            // matched by one q(false), so every path keeps the calls paired.
            composerImpl.d0(-1457403342);
            OffersViewModel.Companion.getClass();
            // For types listed in `talroRexTypes`, the location-unavailable block is drawn in
            // addition to the type-specific content chosen by the switch below.
            if (OffersViewModel.talroRexTypes.contains(item.type)) {
                composerImpl.d0(-1457486144);
                // Shifting itemChanged right by 3 moves the index bits 0x10 and 0x20 to 0x2 and
                // 0x4, to match index as the first argument. With dirty1 20, (20 >> 3) & 0xe is 2.
                GridItemKt.offersLocationUnavailableItem(index, this.offersState, isRefreshing,
                        isRegionUpdateRequired, locationServicesBypass, onLocationPermissionResult,
                        this.onRequestLocationClick, onOpenLocationSettingsClick, this.onUpdateRegionClick,
                        onLocationDismissClick, composerImpl, itemChanged >> 3 & 0xe);
            } else {
                // The non-matching path still makes one d0 call, so the q(false) that follows is
                // matched on both paths.
                composerImpl.d0(-1480640447);
            }
            composerImpl.q(false);
            // ordinal() follows the declaration order of the type's constants, so reordering those
            // constants changes which branch draws an item.
            int ordinal = item.type.ordinal();
            OffersState offersState = this.offersState;
            // m.a is compared with the value from Q() in the three adapter branches. A match, like
            // a true g check, forces a new adapter.
            x0_2 empty = androidx.compose.runtime.m.a;
            Function2 onOfferwallAction = this.onOfferwallAction;
            switch (ordinal) {
                case 0:
                    composerImpl.d0(-1456072234);
                    // dirty1 & 0xe forwards only the scope bits, because these calls take the
                    // scope but not the index.
                    GridItemKt.maintenanceItem(itemScope, offersState.maintenanceNotice, composerImpl, dirty1 & 0xe);
                    composerImpl.q(false);
                    break;
                case 1:
                    composerImpl.d0(-1455848073);
                    GridItemKt.updateAvailableItem(itemScope, offersState.appUpdateInfo, onUpdateClick, composerImpl,
                            dirty1 & 0xe);
                    composerImpl.q(false);
                    break;
                case 2:
                    {
                        composerImpl.d0(-1455566407);
                        PromoState promoState = this.promoState;
                        // Only the promoForOffers and isLoadingForOffers fields of the promo state
                        // are read here.
                        GridPromoKt.promoItem(itemScope, promoState.promoForOffers, promoState.isLoadingForOffers,
                                onPromoDismissClick, composerImpl, dirty1 & 0xe);
                        composerImpl.q(false);
                        break;
                    }
                case 3:
                    {
                        composerImpl.d0(-1455212480);
                        Function0 onReferralDismissClick = this.onReferralDismissClick;
                        GridItemKt.claimReferralItem(itemScope, claimReferralState, onReferralDismissClick,
                                composerImpl, dirty1 & 0xe);
                        composerImpl.q(false);
                        break;
                    }
                case 4:
                    {
                        composerImpl.d0(-1454904185);
                        // Reads shortcutsForOffers from the shortcuts state; the pager gets the
                        // click and scroll callbacks beside it.
                        List shortcuts = shortcutsState.shortcutsForOffers;
                        Function1 onShortcutsScroll = this.onShortcutsScroll;
                        ShortcutsGridKt.shortcutsPager(itemScope, shortcuts, onShortcutClick, onShortcutsScroll,
                                composerImpl, dirty1 & 0xe);
                        composerImpl.q(false);
                        break;
                    }
                case 5:
                    {
                        composerImpl.d0(-1454531999);
                        List messages = embeddedMessagesState.embeddedMessages;
                        Function2 onEmbeddedMessageDismiss = this.onEmbeddedMessageDismiss;
                        // Receives the GridItem together with the full embeddedMessages list and
                        // both message callbacks.
                        GridEmbeddedMessageKt.GridEmbeddedMessage(itemScope, item, messages, onEmbeddedMessageAction,
                                onEmbeddedMessageDismiss, composerImpl, dirty1 & 0xe);
                        composerImpl.q(false);
                        break;
                    }
                // Wraps onSectionAction in a GridActionAdapter with mode 1 and stores it with o0.
                // The stored adapter is reused while g(onSectionAction) is false and Q() does not
                // return m.a.
                case 7:
                    {
                        composerImpl.d0(-1453181732);
                        Function2 onSectionAction = this.onSectionAction;
                        boolean actionChanged = composerImpl.g(onSectionAction);
                        Object callback = composerImpl.Q();
                        if (actionChanged || callback == empty) {
                            callback = new GridActionAdapter(1, onSectionAction);
                            composerImpl.o0(callback);
                        }
                        Function1 onAction = (Function1) callback;
                        Function1 onOfferwallCancel = this.onOfferwallCancel;
                        // Gets itemChanged rather than dirty1 & 0xe because index is its second
                        // argument, so both the scope bits and the index bits apply.
                        GridItemKt.gridOffersItem(itemScope, index, item, this.offersState, onOfferSelected,
                                onFilterSelected, onAction, onOfferwallCancel, composerImpl, itemChanged);
                        composerImpl.q(false);
                        break;
                    }
                case 8:
                    {
                        composerImpl.d0(-1453513928);
                        Function1 onOfferwallCancel = this.onOfferwallCancel;
                        // The placeholder shares onOfferwallCancel with the offers branch and
                        // receives no other offerwall callback.
                        GridItemKt.offersPlaceholderItem(itemScope, item, this.offersState, onOfferwallCancel,
                                composerImpl, dirty1 & 0xe);
                        composerImpl.q(false);
                        break;
                    }
                case 9:
                    {
                        composerImpl.d0(-1454093907);
                        // Uses the same caching as the section case, but with mode 0 and
                        // onOfferwallAction. The adapter goes into offerwallItem beside the
                        // unwrapped open, claim and try-again callbacks.
                        boolean actionChanged = composerImpl.g(onOfferwallAction);
                        Object callback = composerImpl.Q();
                        if (actionChanged || callback == empty) {
                            callback = new GridActionAdapter(0, onOfferwallAction);
                            composerImpl.o0(callback);
                        }
                        Function1 onAction = (Function1) callback;
                        Function0 onOfferwallTryAgain = this.onOfferwallTryAgain;
                        GridItemKt.offerwallItem(itemScope, item, this.offersState, this.onOpenOfferwallClick,
                                onAction, onOfferwallClaim, onOfferwallTryAgain, composerImpl, dirty1 & 0xe);
                        composerImpl.q(false);
                        break;
                    }
                case 10:
                    {
                        composerImpl.d0(-1452523261);
                        // Wraps onOfferwallAction again, here with mode 2. Only one branch runs
                        // per call, so at most one adapter is built per cell.
                        boolean actionChanged = composerImpl.g(onOfferwallAction);
                        Object callback = composerImpl.Q();
                        if (actionChanged || callback == empty) {
                            callback = new GridActionAdapter(2, onOfferwallAction);
                            composerImpl.o0(callback);
                        }
                        Function1 onAction = (Function1) callback;
                        OfferwallPlaytimeItem.PlaytimeItem(itemScope, item, this.offersState, onAction, composerImpl,
                                dirty1 & 0xe);
                        composerImpl.q(false);
                        break;
                    }
                case 11:
                    {
                        composerImpl.d0(-1456607759);
                        // Passes onSectionAction unwrapped, and the initialFlow field alongside
                        // the whole state.
                        InitialFlow flow = offersState.initialFlow;
                        Function1 onTabSelected = this.onTabSelected;
                        GridSectionsKt.renderGridSections(itemScope, offersState, onOfferSelected, onFilterSelected,
                                flow, this.onSectionAction, onTabSelected, composerImpl, dirty1 & 0xe);
                        composerImpl.q(false);
                        break;
                    }
                // Ordinal 6 and any ordinal above 11 land here and draw nothing, making only the
                // paired d0 and q(false) calls.
                default:
                    composerImpl.d0(-1452214625);
                    composerImpl.q(false);
                    break;
            }
            composerImpl.q(false);
        } else {
            composerImpl.W();
        }
        // Returns Unit whether or not anything was drawn.
        return Unit.INSTANCE;
    }
}
