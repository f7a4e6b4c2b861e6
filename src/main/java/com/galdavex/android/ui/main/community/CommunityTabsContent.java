/*
 * Builds the tab items for the community tab row and passes them, with the active tab's ordinal,
 * to TabWidgets.TabRow. The invite item is always first. The invitees item is added only when
 * invitees are enabled and there is something to list, and the leaderboard item only when its flag
 * is set. Each item carries a remembered CommunityTabClickAction bound to its own list state, and
 * all of them share the scope and onTabChange captured from CommunityScreen.
 */
package com.galdavex.android.ui.main.community;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.x0_2;

import app.common.Unit;
import app.compose.Function0;
import app.compose.Function2;
import app.navigation.ScreenTabItem;
import app.resources.StringResources;
import app.theme.AppTheme;

import com.galdavex.android.R;
import com.galdavex.android.ui.main.community.invitees.CommunityInviteesState;
import com.galdavex.android.ui.main.community.leaderboard.LeaderboardState;
import com.galdavex.android.widget.TabWidgets;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class CommunityTabsContent implements Function2 {

    public final CommunityState state;
    public final CoroutineScope scope;
    public final LazyListState inviteListState;
    public final Function1 onTabChange;
    public final CommunityInviteesState inviteesState;
    public final LazyListState inviteesListState;
    public final LeaderboardState leaderboardState;
    public final LazyListState leaderboardListState;

    public CommunityTabsContent(CommunityState state, CoroutineScope scope, LazyListState inviteListState, Function1 onTabChange, CommunityInviteesState inviteesState, LazyListState inviteesListState, LeaderboardState leaderboardState, LazyListState leaderboardListState) {
        this.state = state;
        this.scope = scope;
        this.inviteListState = inviteListState;
        this.onTabChange = onTabChange;
        this.inviteesState = inviteesState;
        this.inviteesListState = inviteesListState;
        this.leaderboardState = leaderboardState;
        this.leaderboardListState = leaderboardListState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // changed is false only when the low two bits of the second argument equal 2; for example,
        // 6 gives false while 3 or 0 gives true. Bit 0 is passed to T separately.
        boolean changed = (i & 3) != 2;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(flags, changed)) {
            // Each label is read twice, once through StringResources.stringResource and once
            // through AppTheme.resolveString, and both results go into the item.
            String stringResource = StringResources.stringResource(R.string.earn_more_invite_tab, composerImpl);
            String resolvedString = AppTheme.resolveString(R.string.earn_more_invite_tab, composerImpl);
            // The non-short-circuit | runs all four checks on every pass. The action is rebuilt
            // when any check reports a change or nothing is remembered yet.
            boolean changedInstance = composerImpl.g(this.state) | composerImpl.i(this.scope) | composerImpl.g(this.inviteListState) | composerImpl.g(this.onTabChange);
            Object rememberedValue = composerImpl.Q();
            x0_2 empty = androidx.compose.runtime.m.a;
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new CommunityTabClickAction(this.state, this.scope, this.onTabChange, this.inviteListState, 0);
                composerImpl.o0(rememberedValue);
            }
            // The invite item gets index 0 and a null count argument, and it starts the list that
            // later items are appended to.
            ArrayList arrayList = StringResources.arrayListOf(new ScreenTabItem[]{new ScreenTabItem(0, stringResource, resolvedString, (Function0) rememberedValue, null, 240)});
            // Needs isInviteesEnabled plus at least one of these: a non-empty invitees list,
            // inviteesAmount above zero, or isActive. For example, enabled with an empty list,
            // amount 0 and inactive leaves the tab out.
            if (this.inviteesState.isInviteesEnabled && (!((Collection) this.inviteesState.invitees).isEmpty() || this.state.inviteesAmount > 0 || this.inviteesState.isActive)) {
                composerImpl.d0(-2056551176);
                String stringResource2 = StringResources.stringResource(R.string.earn_more_referred_tab, composerImpl);
                String resolvedString2 = AppTheme.resolveString(R.string.earn_more_referred_tab, composerImpl);
                boolean changedInstance2 = composerImpl.g(this.state) | composerImpl.i(this.scope) | composerImpl.g(this.inviteesListState) | composerImpl.g(this.onTabChange);
                Object rememberedValue2 = composerImpl.Q();
                if (changedInstance2 || rememberedValue2 == empty) {
                    rememberedValue2 = new CommunityTabClickAction(this.state, this.scope, this.onTabChange, this.inviteesListState, 1);
                    composerImpl.o0(rememberedValue2);
                }
                // Zero becomes null, so only a non-zero amount is attached: 3 is passed as 3, and
                // 0 as null.
                int inviteesAmount = this.state.inviteesAmount;
                arrayList.add(new ScreenTabItem(1, stringResource2, resolvedString2, (Function0) rememberedValue2, inviteesAmount == 0 ? null : Integer.valueOf(inviteesAmount), 112));
            } else {
                composerImpl.d0(-2068412768);
            }
            composerImpl.q(false);
            // This depends only on its own flag, so with invitees hidden the leaderboard item
            // directly follows invite but keeps index 2.
            if (this.leaderboardState.isLeaderboardEnabled) {
                composerImpl.d0(-2055664049);
                String stringResource3 = StringResources.stringResource(R.string.community_leaderboard_tab, composerImpl);
                String resolvedString3 = AppTheme.resolveString(R.string.community_leaderboard_tab, composerImpl);
                boolean changedInstance3 = composerImpl.g(this.state) | composerImpl.i(this.scope) | composerImpl.g(this.leaderboardListState) | composerImpl.g(this.onTabChange);
                Object rememberedValue3 = composerImpl.Q();
                if (changedInstance3 || rememberedValue3 == empty) {
                    rememberedValue3 = new CommunityTabClickAction(this.state, this.scope, this.onTabChange, this.leaderboardListState, 2);
                    composerImpl.o0(rememberedValue3);
                }
                arrayList.add(new ScreenTabItem(2, stringResource3, resolvedString3, (Function0) rememberedValue3, null, 240));
            } else {
                composerImpl.d0(-2068412768);
            }
            composerImpl.q(false);
            // The selected value is the enum ordinal of activeTab, while the items carry the fixed
            // indexes 0, 1 and 2 set above.
            TabWidgets.TabRow(null, this.state.activeTab.ordinal(), kotlin.collections.n_2.S0(arrayList), composerImpl, 0);
        } else {
            // Taken when composerImpl.T returns false; no labels are read and no items or actions
            // are built.
            composerImpl.W();
        }
        return Unit.a;
    }
}
