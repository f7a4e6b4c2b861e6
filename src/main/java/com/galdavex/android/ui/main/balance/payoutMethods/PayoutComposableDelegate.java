/*
 * Recomposition callback that calls one of several screen composables again with the exact
 * arguments it was built from. Each constructor records a kind and spreads its six arguments over
 * the six generic fields in its own order. invoke casts them back in the matching order and calls
 * that kind's screen with the Composer it receives and the stored changed value with 1 ORed in.
 * Because the fields are shared across kinds, each field's type depends on kind, so reordering a
 * constructor's fields means changing the matching invoke branch as well.
 */
package com.galdavex.android.ui.main.balance.payoutMethods;

import com.galdavex.android.dto.leaderboard.Leaderboard;
import com.galdavex.android.dto.leaderboard.LeaderboardPeriod;
import com.galdavex.android.ui.main.community.leaderboard.LeaderboardComposables;
import com.galdavex.android.ui.main.profile.avatar.AvatarScreens;
import com.galdavex.android.ui.main.profile.avatar.AvatarState;
import com.galdavex.android.ui.main.profile.profiling.ProfilingDetailsKt;
import com.galdavex.android.ui.main.profile.profiling.ProfilingDetailsState;
import com.galdavex.android.ui.onboarding.permissions.OnboardingPermissionsState;
import com.galdavex.android.ui.onboarding.permissions.PermissionsComposables;

import androidx.compose.foundation.lazy.b0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import base.Unit;
import functions.Function0;
import app.compose.Function2;
import app.compose.Function3;
import app.compose.Function4;
import kotlin.jvm.functions.Function1;

public final class PayoutComposableDelegate implements Function2 {
    // Selects which screen composable is re-invoked on recomposition.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Flags from the original call; every branch passes them on, with the lowest bit set, through
     * a0_2.L.
     */
    public final int changed;

    /**
     * Kind 5 holds any ComposableLambdaImpl plus five arguments; third is declared Boolean and is
     * cast back to Boolean when invoked.
     */
    public PayoutComposableDelegate(ComposableLambdaImpl composableLambdaImpl, Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, int changed) {
        this.kind = 5;
        this.first = composableLambdaImpl;
        this.second = obj;
        this.third = bool;
        this.fourth = obj2;
        this.fifth = obj3;
        this.sixth = obj4;
        this.changed = changed;
    }

    /**
     * Kind 1 stores the two Leaderboard values in second and fifth and the two Function0 callbacks
     * in third and fourth.
     */
    public PayoutComposableDelegate(LeaderboardPeriod leaderboardPeriod, Leaderboard leaderboard, Leaderboard leaderboard2, Function1 function1, Function0 function0, Function0 function02, int changed) {
        this.kind = 1;
        this.first = leaderboardPeriod;
        this.second = leaderboard;
        this.fifth = leaderboard2;
        this.sixth = function1;
        this.third = function0;
        this.fourth = function02;
        this.changed = changed;
    }

    /**
     * Kind 0 keeps the argument order: state, list state, three Function0 callbacks, then the
     * Function1.
     */
    public PayoutComposableDelegate(PayoutMethodsState payoutMethodsState, b0_2 listState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, int changed) {
        this.kind = 0;
        this.first = payoutMethodsState;
        this.second = listState;
        this.third = function0;
        this.fourth = function02;
        this.fifth = function03;
        this.sixth = function1;
        this.changed = changed;
    }

    /**
     * Kind 2 puts the Function4 in second and the Function1 in sixth, so AvatarPickerSheet gets
     * them back as its fifth and fourth arguments.
     */
    public PayoutComposableDelegate(AvatarState avatarState, Function0 function0, Function0 function02, Function1 function1, Function4 function4, Function0 function03, int changed) {
        this.kind = 2;
        this.first = avatarState;
        this.third = function0;
        this.fourth = function02;
        this.sixth = function1;
        this.second = function4;
        this.fifth = function03;
        this.changed = changed;
    }

    /**
     * Kind 3 puts the second Function1 in second, the Function0 in fourth and the Function3 in
     * fifth.
     */
    public PayoutComposableDelegate(ProfilingDetailsState profilingDetailsState, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function3 function3, int changed) {
        this.kind = 3;
        this.first = profilingDetailsState;
        this.third = function0;
        this.sixth = function1;
        this.second = function12;
        this.fourth = function02;
        this.fifth = function3;
        this.changed = changed;
    }

    /**
     * Kind 4 keeps the Function2 in second, both Function3 values in third and fourth, and the two
     * Function1 values in sixth and fifth.
     */
    public PayoutComposableDelegate(OnboardingPermissionsState onboardingPermissionsState, Function2 function2, Function1 function1, Function3 function3, Function3 function32, Function1 function13, int changed) {
        this.kind = 4;
        this.first = onboardingPermissionsState;
        this.second = function2;
        this.sixth = function1;
        this.third = function3;
        this.fourth = function32;
        this.fifth = function13;
        this.changed = changed;
    }

    /**
     * Only obj is read, as the Composer; no branch uses obj2.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind outside 0 to 4 goes to the default branch, which treats first as a
        // ComposableLambdaImpl; only the first constructor sets kind 5.
        switch (this.kind) {
            case 0:
                PayoutMethodsScreenKt.PayoutMethodsLayout((PayoutMethodsState) this.first, (b0_2) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function1) this.sixth, (Composer) obj, androidx.compose.runtime.a0_2.L(this.changed | 1));
                break;
            case 1:
                // The argument order reverses the storage order of the leaderboard constructor:
                // first, second, fifth, sixth, third, fourth.
                LeaderboardComposables.DisplayLeaderboard((LeaderboardPeriod) this.first, (Leaderboard) this.second, (Leaderboard) this.fifth, (Function1) this.sixth, (Function0) this.third, (Function0) this.fourth, (Composer) obj, androidx.compose.runtime.a0_2.L(this.changed | 1));
                break;
            case 2:
                AvatarScreens.AvatarPickerSheet((AvatarState) this.first, (Function0) this.third, (Function0) this.fourth, (Function1) this.sixth, (Function4) this.second, (Function0) this.fifth, (Composer) obj, androidx.compose.runtime.a0_2.L(this.changed | 1));
                break;
            case 3:
                ProfilingDetailsKt.ProfilingDetailsScreen((ProfilingDetailsState) this.first, (Function0) this.third, (Function1) this.sixth, (Function1) this.second, (Function0) this.fourth, (Function3) this.fifth, (Composer) obj, androidx.compose.runtime.a0_2.L(this.changed | 1));
                break;
            case 4:
                PermissionsComposables.PermissionsScreen((OnboardingPermissionsState) this.first, (Function2) this.second, (Function1) this.sixth, (Function3) this.third, (Function3) this.fourth, (Function1) this.fifth, (Composer) obj, androidx.compose.runtime.a0_2.L(this.changed | 1));
                break;
            default:
                ((ComposableLambdaImpl) this.first).invoke(this.second, (Boolean) this.third, this.fourth, this.fifth, this.sixth, (Composer) obj, androidx.compose.runtime.a0_2.L(this.changed) | 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
