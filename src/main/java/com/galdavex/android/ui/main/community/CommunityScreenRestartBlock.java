/*
 * Captures every argument of one CommunityScreen call, plus the three changed-bit words that call
 * received, so the same call can be replayed with a new Composer. CommunityScreen creates one at
 * its end and stores it in the current recompose scope's d field. Invoking it passes these fields
 * back unchanged and ignores its second argument.
 */
package com.galdavex.android.ui.main.community;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import app.common.Unit;
import app.compose.Function0;
import app.compose.Function2;

import com.galdavex.android.dialog.sharekit.ShareKitState;
import com.galdavex.android.ui.main.balance.BalanceState;
import com.galdavex.android.ui.main.community.invite.InviteState;
import com.galdavex.android.ui.main.community.invitees.CommunityInviteesState;
import com.galdavex.android.ui.main.community.leaderboard.LeaderboardState;

import kotlin.jvm.functions.Function1;

public final class CommunityScreenRestartBlock implements Function2 {
    /**
     * The six screen and section states are forwarded as-is, and CommunityScreen tests each one
     * when it computes its first dirty word.
     */
    public final CommunityState state;
    public final InviteState inviteState;
    public final CommunityInviteesState inviteesState;
    public final LeaderboardState leaderboardState;
    public final BalanceState balanceState;
    public final ShareKitState shareKitState;
    /**
     * One scroll state per tab list, in invite, invitees, leaderboard order. All three have the
     * type LazyListState, so only their position keeps them apart.
     */
    public final LazyListState inviteListState;
    public final LazyListState inviteesListState;
    public final LazyListState leaderboardListState;
    /**
     * Seventeen callbacks in CommunityScreen's parameter order, from onTabChange to
     * onInviteesRefresh. The Function1 ones take a value, such as the CommunityTab given to
     * onTabChange, and the Function0 ones take none.
     */
    public final Function1 onTabChange;
    public final Function0 onCopyReferralClick;
    public final Function0 onShareReferralClick;
    public final Function1 onInviteeClick;
    public final Function0 onPokeAllClick;
    public final Function1 onPokeInvitee;
    public final Function0 onLoadMoreInvitees;
    public final Function0 onLoadMoreLeaderboard;
    public final Function0 onLeaderboardInfoClick;
    public final Function1 onLeaderboardUserClick;
    public final Function0 onBalanceClick;
    public final Function0 onShareKitDismiss;
    public final Function0 onShareKitOpen;
    public final Function1 onRefresh;
    public final Function0 onGiftsClick;
    public final Function1 onStoriesOpen;
    public final Function0 onInviteesRefresh;
    /**
     * These are the caller's original words, not the dirty words CommunityScreen derived from
     * them, so each replay recomputes its slots from the same starting bits.
     */
    public final int firstChanged;
    public final int secondChanged;
    public final int thirdChanged;

    /**
     * Argument order mirrors CommunityScreen without the Composer. Swapping two arguments of the
     * same type, such as two LazyListStates or two Function0s, would still compile but wire the
     * wrong list or handler.
     */
    public CommunityScreenRestartBlock(CommunityState state, InviteState inviteState, CommunityInviteesState inviteesState, LeaderboardState leaderboardState, BalanceState balanceState, ShareKitState shareKitState, LazyListState inviteListState, LazyListState inviteesListState, LazyListState leaderboardListState, Function1 onTabChange, Function0 onCopyReferralClick, Function0 onShareReferralClick, Function1 onInviteeClick, Function0 onPokeAllClick, Function1 onPokeInvitee, Function0 onLoadMoreInvitees, Function0 onLoadMoreLeaderboard, Function0 onLeaderboardInfoClick, Function1 onLeaderboardUserClick, Function0 onBalanceClick, Function0 onShareKitDismiss, Function0 onShareKitOpen, Function1 onRefresh, Function0 onGiftsClick, Function1 onStoriesOpen, Function0 onInviteesRefresh, int firstChanged, int secondChanged, int thirdChanged) {
        this.state = state;
        this.inviteState = inviteState;
        this.inviteesState = inviteesState;
        this.leaderboardState = leaderboardState;
        this.balanceState = balanceState;
        this.shareKitState = shareKitState;
        this.inviteListState = inviteListState;
        this.inviteesListState = inviteesListState;
        this.leaderboardListState = leaderboardListState;
        this.onTabChange = onTabChange;
        this.onCopyReferralClick = onCopyReferralClick;
        this.onShareReferralClick = onShareReferralClick;
        this.onInviteeClick = onInviteeClick;
        this.onPokeAllClick = onPokeAllClick;
        this.onPokeInvitee = onPokeInvitee;
        this.onLoadMoreInvitees = onLoadMoreInvitees;
        this.onLoadMoreLeaderboard = onLoadMoreLeaderboard;
        this.onLeaderboardInfoClick = onLeaderboardInfoClick;
        this.onLeaderboardUserClick = onLeaderboardUserClick;
        this.onBalanceClick = onBalanceClick;
        this.onShareKitDismiss = onShareKitDismiss;
        this.onShareKitOpen = onShareKitOpen;
        this.onRefresh = onRefresh;
        this.onGiftsClick = onGiftsClick;
        this.onStoriesOpen = onStoriesOpen;
        this.onInviteesRefresh = onInviteesRefresh;
        this.firstChanged = firstChanged;
        this.secondChanged = secondChanged;
        this.thirdChanged = thirdChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws.
        Composer composer = (Composer) obj;
        // Only the first word has bit 0 forced on before it goes through a0_2.L; the second and
        // third words pass through as stored.
        int firstFlags = a0_2.L(this.firstChanged | 1);
        int secondFlags = a0_2.L(this.secondChanged);
        int thirdFlags = a0_2.L(this.thirdChanged);
        // This call ends by registering a new restart block built from these same fields, so each
        // replay sets up the next one.
        CommunityScreenUtils.CommunityScreen(this.state, this.inviteState, this.inviteesState, this.leaderboardState, this.balanceState, this.shareKitState, this.inviteListState, this.inviteesListState, this.leaderboardListState, this.onTabChange, this.onCopyReferralClick, this.onShareReferralClick, this.onInviteeClick, this.onPokeAllClick, this.onPokeInvitee, this.onLoadMoreInvitees, this.onLoadMoreLeaderboard, this.onLeaderboardInfoClick, this.onLeaderboardUserClick, this.onBalanceClick, this.onShareKitDismiss, this.onShareKitOpen, this.onRefresh, this.onGiftsClick, this.onStoriesOpen, this.onInviteesRefresh, composer, firstFlags, secondFlags, thirdFlags);
        return Unit.a;
    }
}
