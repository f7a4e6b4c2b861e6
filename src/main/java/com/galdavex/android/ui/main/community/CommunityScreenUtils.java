/*
 * Renders the community screen from its section states, three list scroll states and seventeen
 * callbacks. It first packs every argument into three int words, three bits per parameter, and
 * hands composerImpl.T a flag that is false only when those words match fixed patterns. When T
 * returns true it ties an onRefresh call to ON_RESUME, remembers one coroutine scope and passes
 * four remembered lambdas to AppScaffold. Otherwise it calls W. Either way it ends by storing a
 * CommunityScreenRestartBlock for replay.
 */
package com.galdavex.android.ui.main.community;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.x0_2;
import androidx.lifecycle.Lifecycle;

import app.compose.Function0;
import app.effects.EffectUtils;
import app.lambdas.ComposeLambdas;

import com.galdavex.android.dialog.sharekit.ShareKitState;
import com.galdavex.android.ui.main.balance.BalanceState;
import com.galdavex.android.ui.main.community.invite.InviteState;
import com.galdavex.android.ui.main.community.invitees.CommunityInviteesState;
import com.galdavex.android.ui.main.community.leaderboard.LeaderboardState;
import com.galdavex.android.widget.AppScaffoldKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public abstract class CommunityScreenUtils {

    /**
     * The first word holds the ten parameters from state to onTabChange, the second the ten from
     * onCopyReferralClick to onBalanceClick, and the third the six from onShareKitDismiss to
     * onInviteesRefresh. Parameter k of a word uses bits 3k+1 to 3k+3.
     */
    public static final void CommunityScreen(CommunityState state, InviteState inviteState, CommunityInviteesState inviteesState, LeaderboardState leaderboardState, BalanceState balanceState, ShareKitState shareKitState, LazyListState inviteListState, LazyListState inviteesListState, LazyListState leaderboardListState, Function1 onTabChange, Function0 onCopyReferralClick, Function0 onShareReferralClick, Function1 onInviteeClick, Function0 onPokeAllClick, Function1 onPokeInvitee, Function0 onLoadMoreInvitees, Function0 onLoadMoreLeaderboard, Function0 onLeaderboardInfoClick, Function1 onLeaderboardUserClick, Function0 onBalanceClick, Function0 onShareKitDismiss, Function0 onShareKitOpen, Function1 onRefresh, Function0 onGiftsClick, Function1 onStoriesOpen, Function0 onInviteesRefresh, Composer composer, int firstChanged, int secondChanged, int thirdChanged) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(2138033889);
        // These four slots are computed on every call and ORed over firstChanged. State adds 4
        // when composerImpl.g(state) is true and 2 otherwise, and each later parameter uses the
        // same pair shifted left by three bits (32/16, 256/128, 2048/1024).
        int firstDirty = (composerImpl.g(state) ? 4 : 2) | firstChanged | (composerImpl.g(inviteState) ? 32 : 16);
        firstDirty |= composerImpl.g(inviteesState) ? 256 : 128;
        firstDirty |= composerImpl.i(leaderboardState) ? 2048 : 1024;
        // From here on, a slot is filled only if the caller left it zero; balanceState's slot is
        // masked by 0x6000 and gets 16384 or 8192.
        if ((firstChanged & 0x6000) == 0) {
            firstDirty |= composerImpl.g(balanceState) ? 16384 : 8192;
        }
        firstDirty |= composerImpl.g(shareKitState) ? 131072 : 65536;
        firstDirty |= composerImpl.g(inviteListState) ? 1048576 : 524288;
        firstDirty |= composerImpl.g(inviteesListState) ? 8388608 : 4194304;
        firstDirty |= composerImpl.g(leaderboardListState) ? 67108864 : 33554432;
        if ((firstChanged & 0x30000000) == 0) {
            firstDirty |= composerImpl.i(onTabChange) ? 536870912 : 268435456;
        }
        int secondDirty;
        // The second and third words start from the caller's bits, so a nonzero low slot there is
        // kept as given instead of being recomputed.
        if ((secondChanged & 6) == 0) {
            secondDirty = secondChanged | (composerImpl.i(onCopyReferralClick) ? 4 : 2);
        } else {
            secondDirty = secondChanged;
        }
        if ((secondChanged & 0x30) == 0) {
            secondDirty |= composerImpl.i(onShareReferralClick) ? 32 : 16;
        }
        if ((secondChanged & 0x180) == 0) {
            secondDirty |= composerImpl.i(onInviteeClick) ? 256 : 128;
        }
        if ((secondChanged & 0xc00) == 0) {
            secondDirty |= composerImpl.i(onPokeAllClick) ? 2048 : 1024;
        }
        if ((secondChanged & 0x6000) == 0) {
            secondDirty |= composerImpl.i(onPokeInvitee) ? 16384 : 8192;
        }
        if ((secondChanged & 0x30000) == 0) {
            secondDirty |= composerImpl.i(onLoadMoreInvitees) ? 131072 : 65536;
        }
        if ((secondChanged & 0x180000) == 0) {
            secondDirty |= composerImpl.i(onLoadMoreLeaderboard) ? 1048576 : 524288;
        }
        if ((secondChanged & 0xc00000) == 0) {
            secondDirty |= composerImpl.i(onLeaderboardInfoClick) ? 8388608 : 4194304;
        }
        if ((secondChanged & 0x6000000) == 0) {
            secondDirty |= composerImpl.i(onLeaderboardUserClick) ? 67108864 : 33554432;
        }
        if ((secondChanged & 0x30000000) == 0) {
            secondDirty |= composerImpl.i(onBalanceClick) ? 536870912 : 268435456;
        }
        int thirdDirty;
        if ((thirdChanged & 6) == 0) {
            thirdDirty = thirdChanged | (composerImpl.i(onShareKitDismiss) ? 4 : 2);
        } else {
            thirdDirty = thirdChanged;
        }
        if ((thirdChanged & 0x30) == 0) {
            thirdDirty |= composerImpl.i(onShareKitOpen) ? 32 : 16;
        }
        if ((thirdChanged & 0x180) == 0) {
            thirdDirty |= composerImpl.i(onRefresh) ? 256 : 128;
        }
        if ((thirdChanged & 0xc00) == 0) {
            thirdDirty |= composerImpl.i(onGiftsClick) ? 2048 : 1024;
        }
        if ((thirdChanged & 0x6000) == 0) {
            thirdDirty |= composerImpl.i(onStoriesOpen) ? 16384 : 8192;
        }
        if ((thirdChanged & 0x30000) == 0) {
            thirdDirty |= composerImpl.i(onInviteesRefresh) ? 131072 : 65536;
        }
        // The flag is false only when all three words match their patterns: bit 0 must be clear in
        // each word, and the low bit of every parameter slot must be set. A single slot taking its
        // higher value breaks the match; for example, state contributing 4 instead of 2 clears bit
        // 1 of firstDirty.
        if (composerImpl.T(firstDirty & 1, (firstDirty & 0x12492493) != 306783378 || (secondDirty & 0x12492493) != 306783378 || (0x12493 & thirdDirty) != 74898)) {
            Lifecycle.Event event = Lifecycle.Event.ON_RESUME;
            // 0x380 isolates onRefresh's slot, bits 7 to 9 of the third word, and the test holds
            // only when that slot equals 256.
            boolean refreshChanged = (thirdDirty & 0x380) == 256;
            Object rememberedValue = composerImpl.Q();
            x0_2 empty = androidx.compose.runtime.m.a;
            // The refresh action is rebuilt only when that test holds or nothing is remembered
            // yet. Otherwise the stored CommunityCallbackAction is reused, with the onRefresh it
            // captured earlier.
            if (refreshChanged || rememberedValue == empty) {
                rememberedValue = new CommunityCallbackAction(onRefresh, 1);
                composerImpl.o0(rememberedValue);
            }
            // Variant 1 makes the action call onRefresh with null, and the action is passed
            // alongside Lifecycle.Event.ON_RESUME.
            EffectUtils.LifecycleEffect(event, null, (Function0) rememberedValue, composerImpl, 6);
            Object rememberedScope = composerImpl.Q();
            // Unlike the refresh action, the scope has no change test, so once stored it is reused
            // on every later pass and each CommunityTabClickAction launches in it.
            if (rememberedScope == empty) {
                rememberedScope = a0_2.o(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.o0(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            // CommunityScreenContent fills two slots, told apart by its last argument: 0 pairs
            // balanceState with onBalanceClick, and 1 pairs inviteesState with onPokeAllClick. The
            // tab row gets the scope and list states that CommunityTabClickAction needs, and the
            // pager lambda gets nearly every remaining state and callback.
            AppScaffoldKt.AppScaffold(null, 0.0F, false, false, null, 0L, null, null, null,
                    ComposeLambdas.rememberLambda(-1751870530, new CommunityScreenContent(balanceState, onBalanceClick, 0), composerImpl),
                    ComposeLambdas.rememberLambda(-1086135487, new CommunityScreenContent(inviteesState, onPokeAllClick, 1), composerImpl),
                    ComposeLambdas.rememberLambda(-864223806, new CommunityTabsContent(state, scope, inviteListState, onTabChange, inviteesState, inviteesListState, leaderboardState, leaderboardListState), composerImpl),
                    ComposeLambdas.rememberLambda(-1906952208,
                            new CommunityPagerContent(state, inviteListState, inviteState, shareKitState, onGiftsClick, onStoriesOpen, onShareKitDismiss, onShareReferralClick, onShareKitOpen, onCopyReferralClick, onInviteesRefresh, inviteesListState, inviteesState, onPokeAllClick, onInviteeClick,
                                    onPokeInvitee, onLoadMoreInvitees, onTabChange, leaderboardListState, leaderboardState, onLeaderboardUserClick, onLeaderboardInfoClick, onLoadMoreLeaderboard), composerImpl),
                    composerImpl, 0, 918577152, 511);
        } else {
            // Taken when composerImpl.T returns false; the refresh action, the scope and the
            // scaffold are neither read nor written on this pass.
            composerImpl.W();
        }
        // Reached on both paths; the block is built from the caller's changed words rather than
        // the dirty words.
        RecomposeScopeImpl recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            recomposeScope.d = new CommunityScreenRestartBlock(state, inviteState, inviteesState, leaderboardState, balanceState, shareKitState, inviteListState, inviteesListState, leaderboardListState, onTabChange, onCopyReferralClick, onShareReferralClick, onInviteeClick, onPokeAllClick, onPokeInvitee, onLoadMoreInvitees,
                    onLoadMoreLeaderboard, onLeaderboardInfoClick, onLeaderboardUserClick, onBalanceClick, onShareKitDismiss, onShareKitOpen, onRefresh, onGiftsClick, onStoriesOpen, onInviteesRefresh, firstChanged, secondChanged, thirdChanged);
        }
    }
}
