/*
 * Supplies the per-tab body for the community tabs. apply maps its integer argument to a
 * CommunityTab and, by that entry's ordinal, shows the invite, invitees or leaderboard list. Each
 * branch checks its own inputs and builds a new list content object only when one of them reports
 * a change or nothing is stored yet; otherwise it reuses the stored object. All three lists share
 * pagerState, but each has its own b0_2 list state. An ordinal outside 0 to 2 throws.
 */
package com.galdavex.android.ui.main.community;

import androidx.compose.foundation.lazy.b0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.x0_2;

import app.compose.Function0;
import app.compose.Function5;

import com.galdavex.android.dialog.sharekit.ShareKitState;
import com.galdavex.android.dto.CommunityTab;
import com.galdavex.android.ui.main.community.invite.InviteState;
import com.galdavex.android.ui.main.community.invitees.CommunityInviteesState;
import com.galdavex.android.ui.main.community.leaderboard.LeaderboardState;

import core.Unit;

import kotlin.jvm.functions.Function1;

import layout.PaddingValues;

public final class CommunityTabContent implements Function5 {
    public final b0_2 listState;
    public final PaddingValues pagerState;
    public final InviteState inviteState;
    public final ShareKitState shareKitState;
    public final Function0 onInviteClick;
    public final Function1 onInviteCopy;
    public final Function0 onInviteShare;
    public final Function0 onInviteSend;
    public final Function0 onInviteRemind;
    public final Function0 onInviteDelete;
    public final Function0 onInviteRefresh;
    public final b0_2 inviteesListState;
    public final CommunityInviteesState inviteesState;
    public final InviteesActions inviteesActions;
    public final Function0 onInviteesPoke;
    public final Function1 onInviteesSelect;
    public final Function1 onInviteesFilter;
    public final Function0 onInviteesRemove;
    public final Function1 onInviteesLoad;
    public final b0_2 leaderboardListState;
    public final LeaderboardState leaderboardState;
    public final Function1 onLeaderboardSelect;
    public final Function0 onLeaderboardLoad;
    public final Function0 onLeaderboardRefresh;

    /**
     * All twenty-four arguments are stored as given. pagerState is read by every tab, and each
     * other field is read by exactly one tab.
     */
    public CommunityTabContent(b0_2 listState, PaddingValues pagerState, InviteState inviteState, ShareKitState shareKitState, Function0 onInviteClick, Function1 onInviteCopy, Function0 onInviteShare, Function0 onInviteSend, Function0 onInviteRemind, Function0 onInviteDelete, Function0 onInviteRefresh, b0_2 inviteesListState, CommunityInviteesState inviteesState, InviteesActions inviteesActions, Function0 onInviteesPoke, Function1 onInviteesSelect, Function1 onInviteesFilter, Function0 onInviteesRemove, Function1 onInviteesLoad, b0_2 leaderboardListState, LeaderboardState leaderboardState, Function1 onLeaderboardSelect, Function0 onLeaderboardLoad, Function0 onLeaderboardRefresh) {
        this.listState = listState;
        this.pagerState = pagerState;
        this.inviteState = inviteState;
        this.shareKitState = shareKitState;
        this.onInviteClick = onInviteClick;
        this.onInviteCopy = onInviteCopy;
        this.onInviteShare = onInviteShare;
        this.onInviteSend = onInviteSend;
        this.onInviteRemind = onInviteRemind;
        this.onInviteDelete = onInviteDelete;
        this.onInviteRefresh = onInviteRefresh;
        this.inviteesListState = inviteesListState;
        this.inviteesState = inviteesState;
        this.inviteesActions = inviteesActions;
        this.onInviteesPoke = onInviteesPoke;
        this.onInviteesSelect = onInviteesSelect;
        this.onInviteesFilter = onInviteesFilter;
        this.onInviteesRemove = onInviteesRemove;
        this.onInviteesLoad = onInviteesLoad;
        this.leaderboardListState = leaderboardListState;
        this.leaderboardState = leaderboardState;
        this.onLeaderboardSelect = onLeaderboardSelect;
        this.onLeaderboardLoad = onLeaderboardLoad;
        this.onLeaderboardRefresh = onLeaderboardRefresh;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        androidx.compose.animation.f_2 animatedContentScope = (androidx.compose.animation.f_2) obj;
        int intValue = (Integer) obj2;
        ((Boolean) obj3).getClass();
        n_2 composer = (n_2) obj4;
        Integer changed = (Integer) obj5;
        // The index passes through CommunityTab.ENTRIES, so an index outside that list fails in
        // get before any branch runs.
        int ordinal = ((CommunityTab) CommunityTab.ENTRIES.get(intValue)).ordinal();
        x0_2 obj6 = androidx.compose.runtime.m.a;
        if (ordinal == 0) {
            s_2 composerImpl = (s_2) composer;
            // Each branch calls d0 with its own key (-175405531, -175380550 or -175357983) and
            // ends with q(false).
            composerImpl.d0(-175405531);
            InviteState inviteState = this.inviteState;
            // The nine inputs are joined with | rather than ||, so every g call runs on each pass.
            // A true result, or Q still being the obj6 sentinel, replaces the stored
            // CommunityLazyColumnContent.
            boolean g = composerImpl.g(inviteState);
            ShareKitState shareKitState = this.shareKitState;
            boolean g2 = g | composerImpl.g(shareKitState);
            Function0 function0 = this.onInviteClick;
            boolean g3 = g2 | composerImpl.g(function0);
            Function1 function1 = this.onInviteCopy;
            boolean g4 = g3 | composerImpl.g(function1);
            Function0 function02 = this.onInviteShare;
            boolean g5 = g4 | composerImpl.g(function02);
            Function0 function03 = this.onInviteSend;
            boolean g6 = g5 | composerImpl.g(function03);
            Function0 function04 = this.onInviteRemind;
            boolean g7 = g6 | composerImpl.g(function04);
            Function0 function05 = this.onInviteDelete;
            boolean g8 = g7 | composerImpl.g(function05);
            Function0 function06 = this.onInviteRefresh;
            boolean g9 = g8 | composerImpl.g(function06);
            Object Q = composerImpl.Q();
            if (g9 || Q == obj6) {
                Q = new CommunityLazyColumnContent(inviteState, shareKitState, function0, function1, function02, function03, function04, function05, function06);
                composerImpl.o0(Q);
            }
            // The stored content goes to the list together with listState and pagerState; the
            // remaining slots are null or false.
            androidx.compose.foundation.lazy.r_2.a(null, this.listState, this.pagerState, null, null, null, false, null, (Function1) Q, composerImpl, 0, 505);
            composerImpl.q(false);
        } else if (ordinal == 1) {
            s_2 composerImpl2 = (s_2) composer;
            composerImpl2.d0(-175380550);
            CommunityInviteesState inviteesState = this.inviteesState;
            // The invitees inputs follow the same scheme. Seven values are joined with |, and a
            // CommunityInviteesContent is rebuilt only on a reported change or an empty slot.
            boolean g10 = composerImpl2.g(inviteesState);
            InviteesActions inviteesActions = this.inviteesActions;
            boolean g11 = g10 | composerImpl2.g(inviteesActions);
            Function0 function07 = this.onInviteesPoke;
            boolean g12 = g11 | composerImpl2.g(function07);
            Function1 function12 = this.onInviteesSelect;
            boolean g13 = g12 | composerImpl2.g(function12);
            Function1 function13 = this.onInviteesFilter;
            boolean g14 = g13 | composerImpl2.g(function13);
            Function0 function08 = this.onInviteesRemove;
            boolean g15 = g14 | composerImpl2.g(function08);
            Function1 function14 = this.onInviteesLoad;
            boolean g16 = g15 | composerImpl2.g(function14);
            Object Q2 = composerImpl2.Q();
            if (g16 || Q2 == obj6) {
                Q2 = new CommunityInviteesContent(inviteesState, inviteesActions, function07, function12, function13, function08, function14);
                composerImpl2.o0(Q2);
            }
            // inviteesListState keeps this tab apart from listState and leaderboardListState,
            // while pagerState is shared.
            androidx.compose.foundation.lazy.r_2.a(null, this.inviteesListState, this.pagerState, null, null, null, false, null, (Function1) Q2, composerImpl2, 0, 505);
            composerImpl2.q(false);
        } else {
            // Any ordinal other than 0, 1 or 2 throws whatever p returns, built from the composer
            // and key -175406577.
            if (ordinal != 2) {
                throw com.google.android.gms.internal.mlkit_common.a_2.p((s_2) composer, -175406577, false);
            }
            s_2 composerImpl3 = (s_2) composer;
            composerImpl3.d0(-175357983);
            LeaderboardState leaderboardState = this.leaderboardState;
            // leaderboardState alone is checked with i instead of g; the three callbacks after it
            // use g, like the other branches.
            boolean i = composerImpl3.i(leaderboardState);
            Function1 function15 = this.onLeaderboardSelect;
            boolean g17 = i | composerImpl3.g(function15);
            Function0 function09 = this.onLeaderboardLoad;
            boolean g18 = g17 | composerImpl3.g(function09);
            Function0 function010 = this.onLeaderboardRefresh;
            boolean g19 = g18 | composerImpl3.g(function010);
            Object Q3 = composerImpl3.Q();
            if (g19 || Q3 == obj6) {
                // The CommunityLeaderboardContent holds the state and its three callbacks. It is
                // replaced only when a check reports true or Q3 is the obj6 sentinel.
                Q3 = new CommunityLeaderboardContent(leaderboardState, function15, function09, function010);
                composerImpl3.o0(Q3);
            }
            androidx.compose.foundation.lazy.r_2.a(null, this.leaderboardListState, this.pagerState, null, null, null, false, null, (Function1) Q3, composerImpl3, 0, 505);
            composerImpl3.q(false);
        }
        return Unit.INSTANCE;
    }
}
