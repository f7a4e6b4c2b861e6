/*
 * Bundles a dialog, an OfferDetailsViewModel and a Context into a no-argument Kotlin callback, so
 * one invocation closes the dialog and reports the offer click. The int fixed at construction
 * selects the boolean passed to onOfferClick, and every call returns Unit.INSTANCE.
 */
package app.offerdetails;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.webview.BaseDialogFragment2;

public final class DismissAction implements Function0 {
    public final int mode;
    public final BaseDialogFragment2 dialog;
    public final OfferDetailsViewModel navigator;
    public final Context context;

    public DismissAction(BaseDialogFragment2 dialog, OfferDetailsViewModel navigator, Context context, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.navigator = navigator;
        this.context = context;
    }

    // Dismisses the dialog, then forwards the click; mode 0 passes false, any other mode true
    @Override
    public final Object invoke() {
        // Only mode 0 yields false; every other value, negatives included, takes the default
        // branch.
        switch (this.mode) {
            case 0:
                dialog.dismissAllowingStateLoss();
                navigator.onOfferClick(context, false);
                return Unit.INSTANCE;
            default:
                dialog.dismissAllowingStateLoss();
                navigator.onOfferClick(context, true);
                return Unit.INSTANCE;
        }
    }
}
