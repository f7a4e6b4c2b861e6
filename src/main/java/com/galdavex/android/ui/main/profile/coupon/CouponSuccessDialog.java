/*
 * Fills a BaseDialogFragment with a dialog showing the il_coupon_success image, the common_success
 * title, the coupon's text as the message and one close button. The fragment is made
 * non-cancelable first. The dismiss handler is a method reference to the fragment's
 * dismissAllowingStateLoss. The close action is built from the view model. Each handler sits in a
 * composer slot and is rebuilt only when its i check is true or the slot is empty.
 */
package com.galdavex.android.ui.main.profile.coupon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.m;
import androidx.compose.runtime.x0_2;
import androidx.fragment.app.DialogFragment;

import app.compose.Lambda0;
import app.compose.Lambda3;

import ch.StringResources;

import com.galdavex.android.R;
import com.galdavex.android.dto.DialogText;
import com.galdavex.android.dto.PawnsButtonSource;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.network.api.pawns.response.CouponResponse;
import com.galdavex.android.widget.PawnsDialogs;

import app.webview.BaseDialogFragment;

import kotlin.jvm.functions.Function1;

import mr.Unit;

public final class CouponSuccessDialog implements Lambda3 {
    public final CouponResponse coupon;
    public final CouponViewModel callbacks;

    public CouponSuccessDialog(CouponResponse coupon, CouponViewModel callbacks) {
        this.coupon = coupon;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        // The cast throws if the host is not a BaseDialogFragment, and the flags argument is only
        // cast to Integer.
        DialogFragment dialog = (BaseDialogFragment) obj;
        Composer composerArg = (Composer) obj1;
        ((Integer) obj2).getClass();
        // This is set on every pass, so back presses and outside taps never cancel this dialog
        // while it is shown.
        dialog.setCancelable(false);
        ComposerImpl composer = (ComposerImpl) composerArg;
        boolean dialogChanged = composer.i(dialog);
        Object dismiss = composer.Q();
        x0_2 empty = m.a;
        if (dialogChanged || dismiss == empty) {
            // The reference binds this dialog and names dismissAllowingStateLoss, so dismissing
            // does not throw if the fragment's state was already saved.
            CouponViewModel$onApplyClick$1$2$1$1$1 dismissReference = new CouponViewModel$onApplyClick$1$2$1$1$1(0,
                    dialog, BaseDialogFragment.class, "dismissAllowingStateLoss", "dismissAllowingStateLoss()V", 0);
            composer.o0(dismissReference);
            dismiss = dismissReference;
        }
        Lambda0 onDismiss = (Lambda0) dismiss;
        PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_coupon_success);
        String title = StringResources.stringResource(R.string.common_success, composer);
        // The message is the response's text field as is, with no string resource lookup.
        String message = this.coupon.text;
        DialogText.Resource closeText = new DialogText.Resource(R.string.common_close);
        CouponViewModel callbacks = this.callbacks;
        boolean callbacksChanged = composer.i(callbacks);
        Object onClose = composer.Q();
        if (callbacksChanged || onClose == empty) {
            onClose = new CouponViewModel$onApplyClick$1$2$1$2$1(callbacks, null);
            composer.o0(onClose);
        }
        Function1 closeAction = (Function1) onClose;
        PawnsDialogs.DialogContent(onDismiss, null, false, null, null, drawable, null, title, message, null, null,
                new PawnsButtonSource.Text(closeText, false, null, closeAction, 62), null, composer, 0, 0, 5726);
        return Unit.INSTANCE;
    }
}
