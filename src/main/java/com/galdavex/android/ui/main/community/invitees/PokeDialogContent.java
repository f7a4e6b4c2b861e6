/*
 * Renders one of two invitee poke dialogs, chosen in g by kind. Kind 0 goes through pokeDialog
 * with an Invitee as data; any other kind goes through invoke with an invitee id string and the
 * failure title, description and illustration. Both paths first keep a dismiss action bound to the
 * dialog object in the composer, then a primary-button action bound to the view model, data and
 * Poke callback, and pass both to a PawnsWidgets panel with resolved strings. Each kept action is
 * reused from Q and rebuilt through o0 only when its inputs change or Q returns the m.a sentinel.
 */
package com.galdavex.android.ui.main.community.invitees;

import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;

import com.galdavex.android.R;
import com.galdavex.android.dto.DialogText;
import com.galdavex.android.dto.PawnsButtonSource;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.dto.invitees.Invitee;
import com.galdavex.android.widget.PawnsWidgets;

import app.webview.BaseDialogFragment2;
import app.webview.DialogHandle;

import kotlin.jvm.functions.Function1;

import poke.Poke;

public final class PokeDialogContent implements as.e_2 {

    /**
     * Selects the path taken by g: 0 renders pokeDialog, and any other value, negative included,
     * renders invoke.
     */
    public final int kind;

    public final CommunityInviteesViewModel viewModel;

    /**
     * Must be an Invitee when kind is 0 and a String invitee id otherwise; each path casts it, so
     * a mismatched type throws ClassCastException.
     */
    public final Object data;

    /**
     * Bound into the primary-button action on both paths, and in pokeDialog also into the body
     * content.
     */
    public final Poke callback;

    public PokeDialogContent(CommunityInviteesViewModel inviteesViewModel, Object data, Poke callback, int kind) {
        this.kind = kind;
        this.viewModel = inviteesViewModel;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                return pokeDialog(((DialogHandle)(Object)p1), ((n_2)(Object)p2), ((Integer)(Object)p3).intValue());
            default:
                return invoke(((BaseDialogFragment2)(Object)p1), ((n_2)(Object)p2), ((Integer)(Object)p3).intValue());
        }
    }



    public final Object invoke(BaseDialogFragment2 fragment, n_2 composer, int i) {
        s_2 composerImpl = (s_2) composer;
        // Only the fragment is checked, because the dismiss action binds nothing else. A different
        // fragment instance rebuilds it, so the action dismisses the current fragment rather than
        // an earlier one.
        boolean changed = composerImpl.i(fragment);
        Object next = composerImpl.Q();
        if (changed || next == androidx.compose.runtime.m.a) {
            // Builds a function object bound to this fragment's dismissAllowingStateLoss, which is
            // passed as the panel's first argument.
            CommunityInviteesViewModel$poke$1$3$1$1$1 communityInviteesViewModel$poke$1$3$1$1$1 = new CommunityInviteesViewModel$poke$1$3$1$1$1(0, fragment, BaseDialogFragment2.class, "dismissAllowingStateLoss", "dismissAllowingStateLoss()V", 0);
            composerImpl.o0(communityInviteesViewModel$poke$1$3$1$1$1);
            next = communityInviteesViewModel$poke$1$3$1$1$1;
        }
        as.a_2 function0 = (as.a_2) (hs.f_2) next;
        String inviteeId = (String) data;
        PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_earn_more_invitees_poke_failure);
        String stringResource = ch.b_2.T(R.string.earn_more_invitees_poke_dialog_failure_title, composerImpl);
        String stringResource2 = ch.b_2.T(R.string.earn_more_invitees_poke_dialog_failure_description, composerImpl);
        DialogText.Resource resource = new DialogText.Resource(R.string.common_try_again);
        // The retry action binds all three inputs, so a change to any of them rebuilds it. The
        // non-short-circuiting OR makes sure each of the three checks runs.
        boolean changed2 = (composerImpl.i(viewModel) | composerImpl.g(inviteeId)) | composerImpl.i(callback);
        Object next2 = composerImpl.Q();
        if (changed2 || next2 == androidx.compose.runtime.m.a) {
            // The retry action receives the view model, the invitee id, the callback and a null
            // final argument. It becomes the handler of the primary common_try_again button.
            CommunityInviteesViewModel$poke$1$3$1$2$1 communityInviteesViewModel$poke$1$3$1$2$1 = new CommunityInviteesViewModel$poke$1$3$1$2$1(viewModel, inviteeId, callback, null);
            composerImpl.o0(communityInviteesViewModel$poke$1$3$1$2$1);
            next2 = communityInviteesViewModel$poke$1$3$1$2$1;
        }
        Function1 function1 = (Function1) next2;
        PawnsButtonSource.Primary primary = new PawnsButtonSource.Primary(resource, false, false, null, null, null, function1, 2046);
        // The primary button carries the retry handler and the text button is labelled
        // common_close. Title and description are both resolved through ch.b_2.T against this
        // composer.
        PawnsWidgets.AuthenticationPanel(function0, null, false, null, null, drawable, null, stringResource, stringResource2, primary, null, new PawnsButtonSource.Text(new DialogText.Resource(R.string.common_close), false, null, null, 126), null, composerImpl, 0, 0, 5214);
        return mr.q_2.a;
    }




    public final Object pokeDialog(DialogHandle dialog, n_2 composer, int i) {
        s_2 composerImpl = (s_2) composer;
        // Same dismiss-action reuse as in invoke, keyed only on the dialog handle it binds.
        boolean changed = composerImpl.i(dialog);
        Object next = composerImpl.Q();
        if (changed || next == androidx.compose.runtime.m.a) {
            CommunityInviteesViewModel$onPokeClick$1$2$1$1$1 communityInviteesViewModel$onPokeClick$1$2$1$1$1 = new CommunityInviteesViewModel$onPokeClick$1$2$1$1$1(0, dialog, DialogHandle.class, "dismissAllowingStateLoss", "dismissAllowingStateLoss()V", 0);
            composerImpl.o0(communityInviteesViewModel$onPokeClick$1$2$1$1$1);
            next = communityInviteesViewModel$onPokeClick$1$2$1$1$1;
        }
        as.a_2 function0 = (as.a_2) (hs.f_2) next;
        String stringResource = ch.b_2.T(R.string.earn_more_invitees_poke_dialog_title, composerImpl);
        // The body content is built from CommunityInviteesComposables with 2, the view model and
        // the callback only, so it does not depend on the invitee.
        androidx.compose.runtime.internal.a_2 composableImpl = u0.c_2.d(-982684357, new CommunityInviteesComposables(2, viewModel, callback), composerImpl);
        Invitee invitee = (Invitee) data;
        boolean changed2 = (composerImpl.i(viewModel) | composerImpl.g(invitee)) | composerImpl.i(callback);
        Object next2 = composerImpl.Q();
        if (changed2 || next2 == androidx.compose.runtime.m.a) {
            // The poke action binds the view model, the invitee and the callback, and is rebuilt
            // when any of them changes.
            CommunityInviteesViewModel$onPokeClick$1$2$1$3$1 communityInviteesViewModel$onPokeClick$1$2$1$3$1 = new CommunityInviteesViewModel$onPokeClick$1$2$1$3$1(viewModel, invitee, callback, null);
            composerImpl.o0(communityInviteesViewModel$onPokeClick$1$2$1$3$1);
            next2 = communityInviteesViewModel$onPokeClick$1$2$1$3$1;
        }
        Function1 function1 = (Function1) next2;
        PawnsButtonSource.Primary primary = new PawnsButtonSource.Primary(new DialogText.Resource(R.string.earn_more_invitees_poke_dialog_button), false, false, null, null, null, function1, 2046);
        // The primary button labelled earn_more_invitees_poke_dialog_button carries the poke
        // action, and common_cancel is a text button.
        PawnsWidgets.SourceButtonsPanel(function0, null, false, false, 0L, null, null, null, stringResource, null, composableImpl, null, primary, new PawnsButtonSource.Text(new DialogText.Resource(R.string.common_cancel), false, null, null, 126), composerImpl, 384, 384, 27642);
        return mr.q_2.a;
    }
}
