/*
 * Bundles every argument of a screen-level composable call so that the call can be repeated later.
 * The constructor used fixes the variant and which concrete types the shared fields hold. invoke
 * casts those fields back and calls either AccountSettingsScreen or RewardsScreen with them,
 * passing its first argument on after the callbacks and ignoring the second.
 */
package com.galdavex.android.ui.main.profile.settings.account;

import androidx.compose.foundation.lazy.b0_2;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;

import com.galdavex.android.ui.main.rewards.RewardsScreenKt;
import com.galdavex.android.ui.main.rewards.RewardsState;
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelState;

import core.AnyFunction;
import core.UnitValue;

import functions.BinaryFunction;
import functions.NullaryFunction;

import kotlin.jvm.functions.Function1;

// Restarts either the account settings screen (variant 0) or the rewards screen (variant 1).
public final class AccountContentLambda implements BinaryFunction {

    public final int variant;
    public final Object $state;
    public final NullaryFunction $onEmailClick;
    public final NullaryFunction $onDeleteClick;
    /**
     * The Object and AnyFunction fields are shared by both variants under account names. In
     * variant 1 this field holds the SpinTheWheelState, $onBackClick and $onSaveClick hold the
     * gems and wins item providers, and $onCancelClick and $onRefresh hold single-argument
     * functions.
     */
    public final Object $onLogoutClick;
    public final Object $onBackClick;
    public final Object $onSaveClick;
    public final AnyFunction $onCancelClick;
    public final AnyFunction $onRefresh;
    public final Function1 $onNavigate;
    public final Function1 $onError;
    public final Function1 $onDismiss;
    /**
     * Flag words from the original call; both are replayed on each invoke, the first with bit 0
     * set.
     */
    public final int $$changed;
    public final int $$changed1;

    /**
     * Rewards constructor; it sets variant to 1, which invoke's default branch relies on when
     * casting the fields back to their rewards types.
     */
    public AccountContentLambda(RewardsState rewardsState, SpinTheWheelState spinTheWheelState, b0_2 gemsItemsProvider, b0_2 winsItemsProvider, Function1 onNavigate, NullaryFunction onEmailClick, NullaryFunction onDeleteClick, Function1 onError, Function1 onDismiss, Function1 onCancelClick, Function1 onRefresh, int $changed, int $changed1) {
        this.$state = rewardsState;
        this.$onLogoutClick = spinTheWheelState;
        this.$onBackClick = gemsItemsProvider;
        this.$onSaveClick = winsItemsProvider;
        this.$onNavigate = onNavigate;
        this.variant = 1;
        this.$onEmailClick = onEmailClick;
        this.$onDeleteClick = onDeleteClick;
        this.$onError = onError;
        this.$onDismiss = onDismiss;
        this.$onCancelClick = onCancelClick;
        this.$onRefresh = onRefresh;
        this.$$changed = $changed;
        this.$$changed1 = $changed1;
    }

    /**
     * Account settings constructor; each account callback goes into the field of the same name,
     * and variant is set to 0.
     */
    public AccountContentLambda(AccountSettingsState state, NullaryFunction onEmailClick, NullaryFunction onDeleteClick, NullaryFunction onLogoutClick, NullaryFunction onBackClick, NullaryFunction onSaveClick, NullaryFunction onCancelClick, NullaryFunction onRefresh, Function1 onNavigate, Function1 onError, Function1 onDismiss, int $changed, int $changed1) {
        this.variant = 0;
        this.$state = state;
        this.$onEmailClick = onEmailClick;
        this.$onDeleteClick = onDeleteClick;
        this.$onLogoutClick = onLogoutClick;
        this.$onBackClick = onBackClick;
        this.$onSaveClick = onSaveClick;
        this.$onCancelClick = onCancelClick;
        this.$onRefresh = onRefresh;
        this.$onNavigate = onNavigate;
        this.$onError = onError;
        this.$onDismiss = onDismiss;
        this.$$changed = $changed;
        this.$$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If a constructor ever stores a different type in a shared field, the matching cast below
        // throws ClassCastException.
        switch (this.variant) {
            case 0: {
                AccountSettingsState accountSettingsState = (AccountSettingsState) this.$state;
                NullaryFunction onLogoutClick = (NullaryFunction) this.$onLogoutClick;
                NullaryFunction onBackClick = (NullaryFunction) this.$onBackClick;
                NullaryFunction onSaveClick = (NullaryFunction) this.$onSaveClick;
                NullaryFunction onCancelClick = (NullaryFunction) this.$onCancelClick;
                NullaryFunction onRefresh = (NullaryFunction) this.$onRefresh;
                n_2 it = (n_2) obj;
                // Bit 0 is set on the first flag word only; the second is passed on as stored.
                int changed = a0_2.L(this.$$changed | 1);
                int changed1 = a0_2.L(this.$$changed1);
                AccountSettingsComposables.AccountSettingsScreen(accountSettingsState, this.$onEmailClick, this.$onDeleteClick, onLogoutClick, onBackClick, onSaveClick, onCancelClick, onRefresh, this.$onNavigate, this.$onError, this.$onDismiss, it, changed, changed1);
                break;
            }
            default: {
                RewardsState rewardsState = (RewardsState) this.$state;
                SpinTheWheelState spinTheWheelState = (SpinTheWheelState) this.$onLogoutClick;
                b0_2 gemsItemsProvider = (b0_2) this.$onBackClick;
                b0_2 winsItemsProvider = (b0_2) this.$onSaveClick;
                Function1 onCancelClick = (Function1) this.$onCancelClick;
                Function1 onRefresh = (Function1) this.$onRefresh;
                n_2 it = (n_2) obj;
                int changed = a0_2.L(this.$$changed | 1);
                int changed1 = a0_2.L(this.$$changed1);
                // The rewards callbacks stored in the email and delete fields are handed on as
                // RewardsScreen's sixth and seventh arguments, in constructor order.
                RewardsScreenKt.RewardsScreen(rewardsState, spinTheWheelState, gemsItemsProvider, winsItemsProvider, this.$onNavigate, this.$onEmailClick, this.$onDeleteClick, this.$onError, this.$onDismiss, onCancelClick, onRefresh, it, changed, changed1);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
