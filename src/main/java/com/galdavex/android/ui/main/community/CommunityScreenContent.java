/*
 * Draws one of two community bodies, chosen by tabIndex, with state cast to match. Index 0 lays
 * out a column holding the community title and a wallet toolbar that shows the BalanceState
 * amount. That branch keeps two remembered states and an effect keyed on the balance. Any other
 * index shows a poke-all button, but only when the invitees are loaded, poking is allowed and the
 * list is non-empty. In both bodies onPawnsAction is the one callback handed on, and each body
 * takes its else branch when T returns false.
 */
package com.galdavex.android.ui.main.community;

import androidx.compose.material3.z3_2;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.x0_2;

import app.compose.Function0;
import app.compose.Function2;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.extensions.BrushExtensions;
import com.galdavex.android.ui.main.balance.BalanceState;
import com.galdavex.android.ui.main.community.invitees.CommunityInviteesState;
import com.galdavex.android.widget.PawnsButtons;
import com.galdavex.android.widget.PawnsImageKt;

import core.Unit;

import java.util.Collection;

import layout.Arrangements;
import layout.ColumnLayout;
import layout.PaddingModifier;
import layout.RowMeasurePolicy;
import layout.SizeModifier;

import resources.StringResources;

import theme.AppDimens;
import theme.AppTypography;
import theme.ThemeLocals;

public final class CommunityScreenContent implements Function2 {
    /**
     * Every value other than 0 selects the invitees branch, so state must then be a
     * CommunityInviteesState; a mismatch throws ClassCastException at the cast.
     */
    public final int tabIndex;
    public final Object state;
    public final Function0 onPawnsAction;

    public CommunityScreenContent(Object state, Function0 onPawnsAction, int tabIndex) {
        this.tabIndex = tabIndex;
        this.state = state;
        this.onPawnsAction = onPawnsAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tabIndex) {
            case 0: {
                BalanceState balanceState = (BalanceState) this.state;
                n_2 composer = (n_2) obj;
                int intValue = (Integer) obj2;
                // z is false only when the low two bits equal 2. For example, 2 gives false, while
                // 0, 1 or 3 give true; the low bit itself is passed as well.
                boolean z = (intValue & 3) != 2;
                int i2 = intValue & 1;
                s_2 composerImpl = (s_2) composer;
                if (composerImpl.T(i2, z)) {
                    androidx.compose.ui.r_2 modifier = SizeModifier.fill(androidx.compose.ui.o_2.b, 1.0F);
                    androidx.compose.ui.h_2 alignment = androidx.compose.ui.d_2.k;
                    RowMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.rowArrangement, alignment, composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.T);
                    n1 localMap = composerImpl.m();
                    androidx.compose.ui.r_2 materialized = androidx.compose.ui.l.c(composerImpl, modifier);
                    androidx.compose.ui.node.g_2.p1.getClass();
                    Function0 factory = androidx.compose.ui.node.f_2.b;
                    composerImpl.h0();
                    // When composerImpl.S is true the factory goes to l; otherwise r0 is called.
                    // Either way, the following lines write measurePolicy, localMap, the hash
                    // taken from composerImpl.T and the materialized modifier.
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.r0();
                    }
                    a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
                    a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
                    a0_2.v(composerImpl, hashCode, androidx.compose.ui.node.f_2.j);
                    a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
                    a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, materialized);
                    z3_2.b(StringResources.stringResource(R.string.title_community, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 2, false,
                            1, 0, null, ((AppTypography) composerImpl.k(ThemeLocals.LocalTypography)).titleStyle, composerImpl, 0, 24960, 110590);
                    // d is read from the current BalanceState on every pass. mutableState below is
                    // seeded from it only once, because Q is replaced only while it is the obj4
                    // sentinel.
                    double d = balanceState.balanceDataVisible.balance.amount;
                    Object Q = composerImpl.Q();
                    x0_2 obj4 = androidx.compose.runtime.m.a;
                    if (Q == obj4) {
                        Q = a0_2.C(d);
                        composerImpl.o0(Q);
                    }
                    d1_2 mutableState = (d1_2) Q;
                    // mutableState2 starts as false and persists across passes like mutableState.
                    // It feeds both the Lottie values and the toolbar's boolean.
                    Object Q2 = composerImpl.Q();
                    if (Q2 == obj4) {
                        Q2 = a0_2.C(Boolean.FALSE);
                        composerImpl.o0(Q2);
                    }
                    d1_2 mutableState2 = (d1_2) Q2;
                    Double valueOf = d;
                    // The effect object is rebuilt when changed reports a new d or nothing is
                    // stored yet. For example, a balance moving from 12.5 to 15.0 yields a fresh
                    // CommunityScreenKt$CommunityScreen$2$1$1$1 holding 15.0, passed with valueOf.
                    boolean changed = composerImpl.c(d);
                    Object Q3 = composerImpl.Q();
                    if (changed || Q3 == obj4) {
                        Q3 = new CommunityScreenKt$CommunityScreen$2$1$1$1(d, mutableState, mutableState2, null);
                        composerImpl.o0(Q3);
                    }
                    a0_2.f(composerImpl, (Function2) Q3, valueOf);
                    boolean booleanValue = (Boolean) mutableState2.getValue();
                    // i is 1 when mutableState2 is true and Integer.MAX_VALUE otherwise, so with
                    // the initial false the Lottie receives MAX_VALUE.
                    int i = ((Boolean) mutableState2.getValue()).booleanValue() ? 1 : Integer.MAX_VALUE;
                    Object Q4 = composerImpl.Q();
                    // The n_2 over mutableState2 is created once and reused, so the Lottie
                    // receives the same Function0 on each pass.
                    if (Q4 == obj4) {
                        Q4 = new androidx.compose.foundation.lazy.n_2(6, mutableState2);
                        composerImpl.o0(Q4);
                    }
                    PawnsImageSource.Lottie lottie = new PawnsImageSource.Lottie(R.raw.lottie_balance_money, i, booleanValue, (Function0) Q4, 2);
                    boolean booleanValue2 = (Boolean) mutableState2.getValue();
                    // The shown amount is formatted from d, not from mutableState, and
                    // onPawnsAction is passed on to PawnsToolbarWallet.
                    PawnsImageKt.PawnsToolbarWallet(null, BrushExtensions.formatPrice(d, 15, null, null), null, lottie, booleanValue2, false, this.onPawnsAction, composerImpl, 0, 205);
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                CommunityInviteesState communityInviteesState = (CommunityInviteesState) this.state;
                n_2 composer2 = (n_2) obj;
                int intValue2 = (Integer) obj2;
                boolean z2 = (intValue2 & 3) != 2;
                int i3 = intValue2 & 1;
                s_2 composerImpl2 = (s_2) composer2;
                if (composerImpl2.T(i3, z2)) {
                    // All three conditions must hold. Because && short-circuits, invitees is cast
                    // to Collection only when isLoaded and canPokeAll are both true; a
                    // non-Collection value then throws.
                    if (communityInviteesState.isLoaded && communityInviteesState.canPokeAll && !((Collection) communityInviteesState.invitees).isEmpty()) {
                        // The two branches call d0 with different keys, this one and 1207660961
                        // below, and both reach the same q(false).
                        composerImpl2.d0(1221458441);
                        ((AppDimens) composerImpl2.k(ThemeLocals.LocalDimens)).getClass();
                        // spacing is static; the instance read from LocalDimens is only touched by
                        // getClass, which throws if it is null. Spacing becomes the fourth padding
                        // value, after three zeros.
                        float f = AppDimens.spacing;
                        androidx.compose.ui.r_2 padding = PaddingModifier.padding(androidx.compose.ui.o_2.b, 0.0F, 0.0F, 0.0F, f, 7);
                        // The button's loading flag mirrors pokeAllState.loading, and
                        // onPawnsAction is the callback passed along with the ic_send icon.
                        boolean loading = communityInviteesState.pokeAllState.loading;
                        Integer icon = R.drawable.ic_send;
                        PawnsButtons.styledButtonRes(R.string.earn_more_invitees_poke_all_button, this.onPawnsAction, padding, false, icon, false, 0L,
                                loading, 0L, null, null, null, composerImpl2, 0, 0, 63464);
                    } else {
                        composerImpl2.d0(1207660961);
                    }
                    composerImpl2.q(false);
                } else {
                    composerImpl2.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
