/*
 * Handles a click on one community tab, chosen by tabIndex: 0 for invite, 1 for invitees and any
 * other value for leaderboard. If the captured state already shows that tab as active, it launches
 * a coroutine in the captured scope that carries the captured list state. Otherwise it calls
 * onTabChange with that tab. CommunityTabsContent builds one instance per visible tab.
 */
package com.galdavex.android.ui.main.community;

import androidx.compose.foundation.lazy.LazyListState;

import app.common.Unit;
import app.compose.Function0;

import com.galdavex.android.dto.CommunityTab;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.d0_2;

public final class CommunityTabClickAction implements Function0 {
    /**
     * Fixed at construction; it decides both which tab is compared and which CommunityTab
     * onTabChange receives.
     */
    public final int tabIndex;
    public final CommunityState state;
    public final CoroutineScope scope;
    public final Function1 onTabChange;
    public final LazyListState listState;

    public CommunityTabClickAction(CommunityState state, CoroutineScope coroutineScope, Function1 function1, LazyListState lazyListState, int i) {
        this.tabIndex = i;
        this.state = state;
        this.scope = coroutineScope;
        this.onTabChange = function1;
        this.listState = lazyListState;
    }

    // Reselecting the active tab scrolls its list; otherwise the tab is switched.
    @Override
    public final Object invoke() {
        // state is the snapshot given to the constructor, so this check reads activeTab as of the
        // last rebuild. CommunityTabsContent triggers a rebuild when state reports a change.
        switch (this.tabIndex) {
            case 0:
                if (this.state.activeTab == CommunityTab.INVITE) {
                    d0_2.A(this.scope, null, null, new CommunityScreenKt$CommunityScreen$4$tabs$1$1$1(this.listState, null), 3);
                } else {
                    this.onTabChange.invoke(CommunityTab.INVITE);
                }
                return Unit.a;
            case 1:
                if (this.state.activeTab == CommunityTab.INVITEES) {
                    d0_2.A(this.scope, null, null, new CommunityScreenKt$CommunityScreen$4$1$1$1(this.listState, null), 3);
                } else {
                    this.onTabChange.invoke(CommunityTab.INVITEES);
                }
                return Unit.a;
            // Every tabIndex other than 0 and 1 lands here; for example, 2 and 5 both target
            // LEADERBOARD.
            default:
                if (this.state.activeTab == CommunityTab.LEADERBOARD) {
                    d0_2.A(this.scope, null, null, new CommunityScreenKt$CommunityScreen$4$2$1$1(this.listState, null), 3);
                } else {
                    this.onTabChange.invoke(CommunityTab.LEADERBOARD);
                }
                return Unit.a;
        }
    }
}
