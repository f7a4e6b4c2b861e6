/*
 * One Function2 class serving five composable bodies, picked by kind. Kinds 0 and 1 call
 * EmptyBalanceHistory and BalanceErrorState, 2 and 3 build a BalanceScreen from PreviewData with
 * fixed callbacks, and any other value draws the your_balance title. Kinds 0 and 1 run on every
 * call; the others first ask T and otherwise call W.
 */
package com.galdavex.android.ui.main.balance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.m;
import androidx.compose.runtime.x0_2;

import callbacks.PreviewCallback;

import com.galdavex.android.PreviewData;
import com.galdavex.android.R;
import com.galdavex.android.dto.balance.BalanceData;
import com.galdavex.android.dto.balance.BalanceType;
import com.galdavex.android.dto.boost.Boost;
import com.galdavex.android.widget.AppComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

import theme.AppTypography;
import theme.ThemeLocals;

public final class BalanceComposableLambda implements Function2 {
    /**
     * Fixed at construction. Any value other than 0 to 3, negative ones included, takes the
     * default branch.
     */
    public final int kind;

    public BalanceComposableLambda(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument is ignored, so this gives the same object state as
     * BalanceComposableLambda(kind).
     */
    public BalanceComposableLambda(int unused, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            // Kinds 0 and 1 unbox the int argument but ignore it. They always pass a0_2.L(1) as
            // flags and treat the composer only as a Composer.
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                BalanceComposables.EmptyBalanceHistory(a0_2.L(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                BalanceComposables.BalanceErrorState(a0_2.L(1), composer2);
                return Unit.INSTANCE;
            }

            // Kinds 2 and 3 differ only in BalanceType (REGULAR_EARNINGS here, REFERRAL_EARNINGS
            // there) and in BalanceActionCallback's argument (5 here, 4 there). The rest,
            // including the flags 14380464, is identical.
            case 2: {
                ComposerImpl composer3 = (ComposerImpl) obj;
                int index = ((Number) obj2).intValue();
                // T gets bit 0 of the flags and whether the low two bits differ from 2. On false,
                // W runs and no state or callback is built.
                if (composer3.T(index & 1, (index & 3) != 2)) {
                    BalanceType type = BalanceType.REGULAR_EARNINGS;
                    BalanceData balanceData = PreviewData.balanceData;
                    Boost b = PreviewData.boost;
                    // The same PreviewData.balanceData object fills both balance data arguments.
                    // With PreviewData.boost and 0.0, 0.0 and 0 in the numeric places, the state
                    // reads no runtime data.
                    BalanceState state = new BalanceState(0.0, balanceData, balanceData, 0.0, 0, true, true, type, b, 213017);

                    // Each of the seven callbacks is read with Q() and is built and handed to o0
                    // only when that result is m.a by identity. The first is the Function1
                    // BalanceScreen takes; each of the six Function0 slots gets its own
                    // PreviewCallback(1) object.
                    Object onAction = composer3.Q();
                    x0_2 empty = m.a;
                    if (onAction == empty) {
                        onAction = new BalanceActionCallback(5);
                        composer3.o0(onAction);
                    }
                    Object onReferral = composer3.Q();
                    if (onReferral == empty) {
                        onReferral = new PreviewCallback(1);
                        composer3.o0(onReferral);
                    }
                    Object onRegular = composer3.Q();
                    if (onRegular == empty) {
                        onRegular = new PreviewCallback(1);
                        composer3.o0(onRegular);
                    }
                    Object onLoadMore = composer3.Q();
                    if (onLoadMore == empty) {
                        onLoadMore = new PreviewCallback(1);
                        composer3.o0(onLoadMore);
                    }
                    Object onWithdraw = composer3.Q();
                    if (onWithdraw == empty) {
                        onWithdraw = new PreviewCallback(1);
                        composer3.o0(onWithdraw);
                    }
                    Object onTransfer = composer3.Q();
                    if (onTransfer == empty) {
                        onTransfer = new PreviewCallback(1);
                        composer3.o0(onTransfer);
                    }
                    Object onClaim = composer3.Q();
                    if (onClaim == empty) {
                        onClaim = new PreviewCallback(1);
                        composer3.o0(onClaim);
                    }

                    BalanceComposables.BalanceScreen(state, (Function1) onAction, (Function0) onReferral, (Function0) onRegular, (Function0) onLoadMore, (Function0) onWithdraw, (Function0) onTransfer, (Function0) onClaim, composer3, 14380464);
                } else {
                    composer3.W();
                }

                return Unit.INSTANCE;
            }

            // Mirrors kind 2 step for step; only the BalanceType and the BalanceActionCallback
            // argument differ, so a change to the shared steps belongs in both branches.
            case 3: {
                ComposerImpl composer4 = (ComposerImpl) obj;
                int index2 = ((Number) obj2).intValue();
                if (composer4.T(index2 & 1, (index2 & 3) != 2)) {
                    BalanceType type = BalanceType.REFERRAL_EARNINGS;
                    BalanceData balanceData = PreviewData.balanceData;
                    Boost b = PreviewData.boost;
                    BalanceState state = new BalanceState(0.0, balanceData, balanceData, 0.0, 0, true, true, type, b, 213017);

                    Object onAction = composer4.Q();
                    x0_2 empty = m.a;
                    if (onAction == empty) {
                        onAction = new BalanceActionCallback(4);
                        composer4.o0(onAction);
                    }
                    Object onReferral = composer4.Q();
                    if (onReferral == empty) {
                        onReferral = new PreviewCallback(1);
                        composer4.o0(onReferral);
                    }
                    Object onRegular = composer4.Q();
                    if (onRegular == empty) {
                        onRegular = new PreviewCallback(1);
                        composer4.o0(onRegular);
                    }
                    Object onLoadMore = composer4.Q();
                    if (onLoadMore == empty) {
                        onLoadMore = new PreviewCallback(1);
                        composer4.o0(onLoadMore);
                    }
                    Object onWithdraw = composer4.Q();
                    if (onWithdraw == empty) {
                        onWithdraw = new PreviewCallback(1);
                        composer4.o0(onWithdraw);
                    }
                    Object onTransfer = composer4.Q();
                    if (onTransfer == empty) {
                        onTransfer = new PreviewCallback(1);
                        composer4.o0(onTransfer);
                    }
                    Object onClaim = composer4.Q();
                    if (onClaim == empty) {
                        onClaim = new PreviewCallback(1);
                        composer4.o0(onClaim);
                    }

                    BalanceComposables.BalanceScreen(state, (Function1) onAction, (Function0) onReferral, (Function0) onRegular, (Function0) onLoadMore, (Function0) onWithdraw, (Function0) onTransfer, (Function0) onClaim, composer4, 14380464);

                } else {
                    composer4.W();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 3 lands here and draws the your_balance string through
            // StyledText. The title style comes from the typography object returned by passing
            // ThemeLocals.Typography to k.
            default: {
                ComposerImpl composerImpl5 = (ComposerImpl) obj;
                int index3 = ((Number) obj2).intValue();
                if (composerImpl5.T(index3 & 1, (index3 & 3) != 2)) {
                    AppComponents.StyledText(StringResources.stringResource(R.string.your_balance, composerImpl5), null, 0L, 0L, 0L, 0L, 3, 0L, 2, false, 1, ((AppTypography) composerImpl5.k(ThemeLocals.Typography)).title, null, null, false, false, composerImpl5, 0, 24960, 2042878);
                } else {
                    composerImpl5.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
