/*
 * Draws one cell of the surveys grid: given a lazy item scope and index, it reads the GridItem at
 * that index from items and renders the widget its type selects. Items whose type is in
 * SurveysViewModel.locationUnavailableTypes first get a location-unavailable widget and then their
 * type's own widget. Each branch reads only the state and callbacks it needs from fields fixed at
 * construction. The body runs only when the composer's T check passes, and every d0 group it opens
 * is closed by a matching q(false).
 */
package com.galdavex.android.ui.main.surveys;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.galdavex.android.dto.grid.GridItem;
import com.galdavex.android.ui.main.ClaimReferralState;
import com.galdavex.android.ui.main.EmbeddedMessagesState;
import com.galdavex.android.ui.main.PromoState;
import com.galdavex.android.ui.main.ShortcutsState;
import com.galdavex.android.ui.main.balance.BalanceState;
import com.galdavex.android.widget.grid.GridEmbeddedMessageKt;
import com.galdavex.android.widget.grid.GridItemKt;
import com.galdavex.android.widget.grid.GridPromoKt;
import com.galdavex.android.widget.grid.ShortcutsGridKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SurveysGridItemContent implements as.f_2 {

    /**
     * Indexed directly by the lazy item index, so it must hold an element for every index the list
     * asks for; List.get throws for an index out of range.
     */
    public final List items;

    public final SurveysScreenState state;

    /**
     * These three flags, onLocationEvent and the four location actions below are passed only to
     * surveysLocationUnavailableItem.
     */
    public final boolean firstLocationFlag;

    public final boolean secondLocationFlag;

    public final boolean thirdLocationFlag;

    public final Function1 onLocationEvent;

    public final as.a_2 firstLocationAction;

    public final as.a_2 secondLocationAction;

    public final as.a_2 thirdLocationAction;

    public final as.a_2 fourthLocationAction;

    public final as.a_2 onUpdateClick;

    public final ClaimReferralState claimReferralState;

    public final as.a_2 onClaimReferralClick;

    public final ShortcutsState shortcutsState;

    public final Function1 firstShortcutsHandler;

    public final Function1 secondShortcutsHandler;

    /**
     * Only its promoForSurveys and isLoadingForSurveys fields are read.
     */
    public final PromoState promoState;

    public final Function1 onPromoEvent;

    public final EmbeddedMessagesState embeddedMessagesState;

    public final Function1 onEmbeddedMessageEvent;

    public final as.d_2 embeddedMessageHandler;

    public final BalanceState balanceState;

    public final as.a_2 onSurveysItemAction;

    public final Function1 firstSurveysHandler;

    public final Function1 secondSurveysHandler;

    public final Function1 thirdSurveysHandler;

    public SurveysGridItemContent(List items, SurveysScreenState state, boolean firstLocationFlag, boolean secondLocationFlag, boolean thirdLocationFlag, Function1 onLocationEvent, as.a_2 firstLocationAction, as.a_2 secondLocationAction, as.a_2 thirdLocationAction, as.a_2 fourthLocationAction, as.a_2 onUpdateClick, ClaimReferralState claimReferralState, as.a_2 onClaimReferralClick, ShortcutsState shortcutsState, Function1 firstShortcutsHandler, Function1 secondShortcutsHandler, PromoState promoState, Function1 onPromoEvent, EmbeddedMessagesState embeddedMessagesState, Function1 onEmbeddedMessageEvent, as.d_2 embeddedMessageHandler, BalanceState balanceState, as.a_2 onSurveysItemAction, Function1 firstSurveysHandler, Function1 secondSurveysHandler, Function1 thirdSurveysHandler) {
        this.items = items;
        this.state = state;
        this.firstLocationFlag = firstLocationFlag;
        this.secondLocationFlag = secondLocationFlag;
        this.thirdLocationFlag = thirdLocationFlag;
        this.onLocationEvent = onLocationEvent;
        this.firstLocationAction = firstLocationAction;
        this.secondLocationAction = secondLocationAction;
        this.thirdLocationAction = thirdLocationAction;
        this.fourthLocationAction = fourthLocationAction;
        this.onUpdateClick = onUpdateClick;
        this.claimReferralState = claimReferralState;
        this.onClaimReferralClick = onClaimReferralClick;
        this.shortcutsState = shortcutsState;
        this.firstShortcutsHandler = firstShortcutsHandler;
        this.secondShortcutsHandler = secondShortcutsHandler;
        this.promoState = promoState;
        this.onPromoEvent = onPromoEvent;
        this.embeddedMessagesState = embeddedMessagesState;
        this.onEmbeddedMessageEvent = onEmbeddedMessageEvent;
        this.embeddedMessageHandler = embeddedMessageHandler;
        this.balanceState = balanceState;
        this.onSurveysItemAction = onSurveysItemAction;
        this.firstSurveysHandler = firstSurveysHandler;
        this.secondSurveysHandler = secondSurveysHandler;
        this.thirdSurveysHandler = thirdSurveysHandler;
    }

    @Override
    public final Object d(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 0x6 of changed carry the scope's status; when they are zero, g(itemScope) fills
        // them with 4 if true or 2 if false. Bits 0x30 are filled the same way through e(index),
        // with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyWithIndex = (changed & 0x30) == 0 ? dirty | (((ComposerImpl) composer).e(index) ? 32 : 16) : dirty;
        // parametersChanged is false only when the masked bits are exactly 2, 16 and 128 with bit
        // 0 clear. For example, changed 128 with both checks false gives 146, so it is false and
        // forceFlag is 0. Changed 0 with the same checks gives 18, so it is true.
        boolean parametersChanged = (dirtyWithIndex & 0x93) != 146;
        int forceFlag = dirtyWithIndex & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(forceFlag, parametersChanged)) {
            Object element = this.items.get(index);
            // Keeps bits 0x7e, which hold the scope bits 0x6 and the index bits 0x30. surveysItem,
            // which takes scope and index as its first two arguments, gets them unshifted.
            int scopeAndIndexFlags = dirtyWithIndex & 0x7e;
            GridItem item = (GridItem) element;
            composerImpl.d0(-528941974);
            // This check is separate from the switch below, so a matching item gets the
            // location-unavailable widget and then its own type's widget as well. The else branch
            // opens an empty group so that the q(false) after it always has a group to close.
            if (SurveysViewModel.locationUnavailableTypes.contains(item.type)) {
                composerImpl.d0(-528965938);
                // Shifting right by 3 and masking with 0xe moves the index bits 0x30 down to 0x6,
                // matching index being this call's first argument: 18 >> 3 is 2, and 2 & 0xe is 2.
                GridItemKt.surveysLocationUnavailableItem(index, this.state, this.firstLocationFlag, this.secondLocationFlag, this.thirdLocationFlag, this.onLocationEvent, this.firstLocationAction, this.secondLocationAction, this.thirdLocationAction, this.fourthLocationAction, composerImpl, scopeAndIndexFlags >> 3 & 0xe);
            } else {
                composerImpl.d0(-548999192);
            }
            composerImpl.q(false);
            SurveysScreenState state = this.state;
            // Branches on the enum ordinal, so reordering the constants of item.type's enum
            // changes which widget each type gets. Ordinals outside 0 to 6 draw nothing but still
            // open and close a group.
            switch (item.type.ordinal()) {
                case 0:
                    composerImpl.d0(-528105316);
                    // Calls whose first argument is itemScope get dirtyWithIndex & 0xe, the low
                    // bits that hold the scope's status.
                    GridItemKt.maintenanceItem(itemScope, state.maintenanceNotice, composerImpl, dirtyWithIndex & 0xe);
                    composerImpl.q(false);
                    break;
                case 1:
                    composerImpl.d0(-527880163);
                    GridItemKt.updateAvailableItem(itemScope, state.appUpdateInfo, this.onUpdateClick, composerImpl, dirtyWithIndex & 0xe);
                    composerImpl.q(false);
                    break;
                case 2:
                    composerImpl.d0(-526916962);
                    GridPromoKt.promoItem(itemScope, this.promoState.promoForSurveys, this.promoState.isLoadingForSurveys, this.onPromoEvent, composerImpl, dirtyWithIndex & 0xe);
                    composerImpl.q(false);
                    break;
                case 3:
                    composerImpl.d0(-527584857);
                    GridItemKt.claimReferralItem(itemScope, this.claimReferralState, this.onClaimReferralClick, composerImpl, dirtyWithIndex & 0xe);
                    composerImpl.q(false);
                    break;
                case 4:
                    composerImpl.d0(-527276531);
                    ShortcutsGridKt.shortcutsPager(itemScope, this.shortcutsState.shortcutsForSurveys, this.firstShortcutsHandler, this.secondShortcutsHandler, composerImpl, dirtyWithIndex & 0xe);
                    composerImpl.q(false);
                    break;
                case 5:
                    composerImpl.d0(-526560152);
                    GridEmbeddedMessageKt.GridEmbeddedMessage(itemScope, item, this.embeddedMessagesState.embeddedMessages, this.onEmbeddedMessageEvent, this.embeddedMessageHandler, composerImpl, dirtyWithIndex & 0xe);
                    composerImpl.q(false);
                    break;
                case 6:
                    composerImpl.d0(-526123238);
                    GridItemKt.surveysItem(itemScope, index, item, this.state, this.balanceState, this.onSurveysItemAction, this.firstSurveysHandler, this.secondSurveysHandler, this.thirdSurveysHandler, composerImpl, scopeAndIndexFlags);
                    composerImpl.q(false);
                    break;
                default:
                    composerImpl.d0(-525522458);
                    composerImpl.q(false);
                    break;
            }
            // Closes the group opened before the location check.
            composerImpl.q(false);
        } else {
            // When T returns false, nothing is drawn for this cell and W is called instead.
            composerImpl.W();
        }
        return mr.q_2.a;
    }
}
