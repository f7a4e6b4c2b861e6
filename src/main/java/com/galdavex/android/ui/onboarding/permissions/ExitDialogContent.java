/*
 * Builds the exit confirmation dialog for the permissions onboarding from the hosting
 * BaseDialogFragment2. It resolves the question string and keeps two stored callbacks: a dismiss
 * reference bound to the fragment, and a NavigateBackAction bound to the view model. It passes
 * these to PawnsWidgets.AuthenticationPanel together with a destructive confirm button, a cancel
 * text button and the string "OnboardingPermissions:ExitDialog".
 */
package com.galdavex.android.ui.onboarding.permissions;

import androidx.compose.runtime.m;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.x0_2;

import app.compose.Action;
import app.compose.Action3;

import ch.StringResources;

import com.galdavex.android.R;
import com.galdavex.android.dto.DialogText;
import com.galdavex.android.dto.PawnsButtonSource;
import com.galdavex.android.widget.PawnsWidgets;

import app.webview.BaseDialogFragment2;

import hs.DialogSlotState;

import mr.UnitValue;

/**
 * Content of the exit confirmation dialog.
 */
public final class ExitDialogContent implements Action3 {
    /**
     * Used only to build the confirm action.
     */
    public final OnboardingPermissionsViewModel viewModel;

    public ExitDialogContent(OnboardingPermissionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BaseDialogFragment2 dialogFragment = (BaseDialogFragment2) p1;
        n_2 composer = (n_2) p2;
        String string = StringResources.getString(R.string.common_are_you_sure_you_want_to_exit, composer);
        s_2 $composer = (s_2) composer;
        // A new dismiss reference is built when i returns true for the fragment or the slot holds
        // m.a. Otherwise the stored one, bound to the fragment seen earlier, is reused.
        boolean changedInstance$iv = $composer.i(dialogFragment);
        Object it$iv$iv$iv = $composer.Q();
        x0_2 empty = m.a;
        if (changedInstance$iv || it$iv$iv$iv == empty) {
            // A reference to the fragment's dismissAllowingStateLoss method, which takes no
            // arguments and returns nothing, as its "()V" descriptor states.
            OnboardingPermissionsViewModel$onBackClick$1$showCloseDialog$1$1$1 dismiss = new OnboardingPermissionsViewModel$onBackClick$1$showCloseDialog$1$1$1(0, dialogFragment, BaseDialogFragment2.class, "dismissAllowingStateLoss", "dismissAllowingStateLoss()V", 0);
            $composer.o0(dismiss);
            it$iv$iv$iv = dismiss;
        }
        // The stored object is cast to DialogSlotState here and to Action below, so it must
        // implement both or a ClassCastException follows.
        DialogSlotState dismissFunction = (DialogSlotState) it$iv$iv$iv;
        DialogText.Resource confirm = new DialogText.Resource(R.string.common_confirm);
        OnboardingPermissionsViewModel viewModel = this.viewModel;
        boolean changedViewModel = $composer.i(viewModel);
        Object onConfirm = $composer.Q();
        // The confirm action follows the same rule as dismiss: it is rebuilt only when i returns
        // true for the view model or the slot is empty.
        if (changedViewModel || onConfirm == empty) {
            onConfirm = new NavigateBackAction(viewModel);
            $composer.o0(onConfirm);
        }
        PawnsButtonSource.Destructive destructive = new PawnsButtonSource.Destructive(confirm, false, (Action) onConfirm, null, 1534);
        // The cancel button is given null as its action.
        PawnsButtonSource.Text text = new PawnsButtonSource.Text(new DialogText.Resource(R.string.common_cancel), false, null, null, 126);
        // The dismiss reference goes first, the tag string fifth, the question eighth, the confirm
        // button tenth and the cancel button twelfth.
        PawnsWidgets.AuthenticationPanel((Action) dismissFunction, null, false, null, "OnboardingPermissions:ExitDialog", null, null, string, null, destructive, null, text, null, $composer, 24576, 0, 5486);
        return UnitValue.INSTANCE;
    }
}
