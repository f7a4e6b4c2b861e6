/*
 * Holds the arguments of one earlier call to BalanceScreen or SettingsScreen and replays that call
 * when invoked with a composer. The two constructors fill the same fields with different meanings,
 * so the field names fit only the balance case; for settings, position decides where each callback
 * goes.
 */
package com.galdavex.android.ui.main.balance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import com.galdavex.android.ui.main.profile.settings.SettingsScreenKt;
import com.galdavex.android.ui.main.profile.settings.SettingsState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BalanceScreenInvoker implements Function2 {

    public final int kind;
    public final Object state;
    /**
     * For kind 0 this is the Function1 for balance actions; for kind 1 it holds the seventh
     * settings callback, a Function0.
     */
    public final Function function;
    public final Function0 onReferral;
    public final Function0 onRegular;
    public final Function0 onLoadMore;
    public final Function0 onWithdraw;
    public final Function0 onTransfer;
    public final Function0 onClaim;
    public final int changed;


    /**
     * Sets kind 0. The Function1 goes to function, and the six Function0 callbacks go to
     * onReferral through onClaim in order.
     */
    public BalanceScreenInvoker(BalanceState state, Function1 function, Function0 onReferral, Function0 onRegular, Function0 onLoadMore, Function0 onWithdraw, Function0 onTransfer, Function0 onClaim, int changed) {
        kind = 0;
        this.state = state;
        this.function = function;
        this.onReferral = onReferral;
        this.onRegular = onRegular;
        this.onLoadMore = onLoadMore;
        this.onWithdraw = onWithdraw;
        this.onTransfer = onTransfer;
        this.onClaim = onClaim;
        this.changed = changed;
    }

    /**
     * Sets kind 1. The first six callbacks fill onReferral through onClaim in order and the
     * seventh goes to function, so onAction lands in onReferral.
     */
    public BalanceScreenInvoker(SettingsState state, Function0 onAction, Function0 function2, Function0 function3, Function0 function4, Function0 function5, Function0 function6, Function0 function7, int variable) {
        kind = 1;
        this.state = state;
        this.onReferral = onAction;
        this.onRegular = function2;
        this.onLoadMore = function3;
        this.onWithdraw = function4;
        this.onTransfer = function5;
        this.onClaim = function6;
        this.function = function7;
        this.changed = variable;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                BalanceState state = (BalanceState) this.state;
                Function1 function = (Function1) this.function;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The int argument is ignored, and bit 0 is ORed into the stored changed on every
                // call in both branches.
                BalanceComposables.BalanceScreen(state, function, onReferral, onRegular, onLoadMore, onWithdraw, onTransfer, onClaim, composer, a0_2.L(changed | 1));
                return Unit.INSTANCE;
            // Any kind other than 0 takes this branch. Function goes last to SettingsScreen, back
            // in the seventh place it came from.
            default:
                SettingsState state1 = (SettingsState) this.state;
                Function0 onAction = (Function0) this.function;
                Composer composer1 = (Composer) obj;
                ((Number) obj2).intValue();
                SettingsScreenKt.SettingsScreen(state1, onReferral, onRegular, onLoadMore, onWithdraw, onTransfer, onClaim, onAction, composer1, a0_2.L(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
