/*
 * Replays one of three dialog composables with the two callbacks and the flag word it captured,
 * passing its first invoke argument to the call and ignoring the second.
 */
package com.galdavex.android.ui.main.profile.settings.account;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;

import core.UnitValue;

import functions.BinaryFunction;
import functions.NullaryFunction;

// One class serves several composable restarts; the variant picks which one.
public final class AccountSettingsLambda implements BinaryFunction {

    /**
     * 0 selects ConfirmationDialog, 1 selects ChoiceDialog, and any other value, such as 2,
     * selects PromptDialog.
     */
    public final int variant;
    /**
     * Whatever their names, these are passed as the first and second callbacks of the selected
     * dialog.
     */
    public final NullaryFunction $onEmailClick;
    public final NullaryFunction $onDeleteClick;
    public final int $$changed;

    public AccountSettingsLambda(NullaryFunction onEmailClick, NullaryFunction onDeleteClick, int changed,
            int variant) {
        this.variant = variant;
        this.$onEmailClick = onEmailClick;
        this.$onDeleteClick = onDeleteClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        switch (this.variant) {
            case 0: {
                // Every branch sets bit 0 of the stored flags before passing them on; the stored
                // value itself is left unchanged, so repeated invokes send the same flags.
                int flags = a0_2.L(this.$$changed | 1);
                NullaryFunction onDeleteClick = this.$onDeleteClick;
                AccountSettingsComposables.ConfirmationDialog(this.$onEmailClick, onDeleteClick, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 1: {
                int flags = a0_2.L(this.$$changed | 1);
                NullaryFunction onDeleteClick = this.$onDeleteClick;
                AccountSettingsComposables.ChoiceDialog(this.$onEmailClick, onDeleteClick, composer, flags);
                return UnitValue.INSTANCE;
            }
            default: {
                int flags = a0_2.L(this.$$changed | 1);
                NullaryFunction onDeleteClick = this.$onDeleteClick;
                AccountSettingsComposables.PromptDialog(this.$onEmailClick, onDeleteClick, composer, flags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
