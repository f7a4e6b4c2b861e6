/*
 * Renders the body of a non-cancelable offer suggestion dialog. invoke receives the dialog, a
 * composer and an integer, builds a title, description, illustration, two-colour list and two
 * buttons, and hands them to PawnsWidgets.AuthenticationPanel. Two callbacks are stored with o0
 * and read back with Q: one built from the dialog and its dismissAllowingStateLoss method, and one
 * start action built from the view model and offer. Each is rebuilt only when its checks return
 * true or Q returns m.a.
 */
package com.galdavex.android.ui.main.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.graphics.Color;
import androidx.fragment.app.DialogFragment;

import com.galdavex.android.R;
import com.galdavex.android.dto.DialogText;
import com.galdavex.android.dto.PawnsButtonSource;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.dto.offers.Offer;
import com.galdavex.android.widget.PawnsWidgets;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class OfferSuggestionDialog implements Function3 {
    public final OffersViewModel viewModel;
    public final Offer offer;

    public OfferSuggestionDialog(OffersViewModel viewModel, Offer offer) {
        this.viewModel = viewModel;
        this.offer = offer;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 must cast to the dialog type and p3 to Integer. The integer's value is unused;
        // getClass only fails on a null.
        DialogFragment dialog = (gl.l) p1;
        Composer composer = (Composer) p2;
        ((Integer) p3).getClass();
        // DialogFragment.setCancelable(false) turns off back-press and outside-touch dismissal.
        dialog.setCancelable(false);
        PawnsImageSource.Drawable image = new PawnsImageSource.Drawable(R.drawable.il_offer_suggestion);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean dialogChanged = composerImpl.i(dialog);
        Object dismissReference = composerImpl.Q();
        x0_2 empty = androidx.compose.runtime.m.a;
        // The dismiss reference is rebuilt from the current dialog when i(dialog) is true or Q()
        // returned m.a; otherwise the object from Q() is reused.
        if (dialogChanged || dismissReference == empty) {
            OffersViewModel$startOfferSuggestion$1$3$1$1 reference = new OffersViewModel$startOfferSuggestion$1$3$1$1(0,
                    dialog, gl.l.class, "dismissAllowingStateLoss", "dismissAllowingStateLoss()V", 0);
            composerImpl.o0(reference);
            dismissReference = reference;
        }
        hs.f_2 onDismiss = (hs.f_2) dismissReference;
        Color[] colors = new Color[2];
        long startColor = ((lm.a_2) composerImpl.k(jm.e_2.a)).n();
        colors[0] = new Color(startColor);
        long endColor = ((km.a_2) composerImpl.k(jm.e_2.b)).b.b;
        colors[1] = new Color(endColor);
        List gradient = ch.b_2.I(colors);
        String title = ch.b_2.T(R.string.offer_suggestion_title, composerImpl);
        String description = ch.b_2.T(R.string.offer_suggestion_description, composerImpl);
        DialogText.Resource startText = new DialogText.Resource(R.string.common_start);
        OffersViewModel viewModel = this.viewModel;
        boolean viewModelChanged = composerImpl.i(viewModel);
        Offer offer = this.offer;
        // Bitwise | makes both i(viewModel) and g(offer) run on every pass, and the start action
        // is rebuilt if either reports true.
        boolean invalid = viewModelChanged | composerImpl.g(offer);
        Object startAction = composerImpl.Q();
        if (invalid || startAction == empty) {
            startAction = new OffersViewModel$startOfferSuggestion$1$3$2$1(viewModel, offer, null);
            composerImpl.o0(startAction);
        }
        Function1 onStartClick = (Function1) startAction;
        PawnsButtonSource.Primary primary = new PawnsButtonSource.Primary(startText, false, false, null, null, null,
                onStartClick, 2046);
        PawnsButtonSource.Text notNow = new PawnsButtonSource.Text(new DialogText.Resource(R.string.common_not_now),
                false, null, null, 126);
        // onDismiss goes first, the gradient fourth and the image sixth. The trailing content
        // built from OffersLambda with mode 1 captures the same offer, view model and dialog.
        PawnsWidgets.AuthenticationPanel((Function0) onDismiss, null, false, gradient, null, image, null, title,
                description, primary, null, notNow,
                u0.c_2.d(2042760585, new OffersLambda(offer, viewModel, dialog, 1), composerImpl), composerImpl, 0,
                384, 1110);
        return Unit.INSTANCE;
    }
}
