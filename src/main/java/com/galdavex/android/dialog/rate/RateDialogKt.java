/*
 * Composable that shows the rating dialog: an image, a title, a confirm button fed by the rating
 * and submitting flags, a close button, and content built from the state and the rating and review
 * callbacks. Per-argument change bits decide whether the body runs.
 */
package com.galdavex.android.dialog.rate;

import androidx.compose.foundation.k0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.m;
import androidx.compose.runtime.t1_2;

import coil3.compose.t_2;

import com.galdavex.android.R;
import com.galdavex.android.dto.DialogText;
import com.galdavex.android.dto.PawnsButtonSource;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.widget.PawnsWidgets;

import composables.ComposeLambdas;

import functions.Function0;

import kotlin.jvm.functions.Function1;

import utils.StringResources;

public abstract class RateDialogKt {
    public static final void RateDialog(
        RateState state,
        Function1 onReviewChange,
        Function1 onRatingChange,
        Function1 onSubmit,
        Function0 onDismiss,
        Composer composer,
        int i
    ) {
        ComposerImpl t0 = (ComposerImpl) composer;
        t0.f0(-1480498752);
        // Each argument gets two bits, the higher one for changed: state 4/2, onReviewChange
        // 32/16, onRatingChange 256/128, onSubmit 2048/1024, onDismiss 16384/8192. 9363 is the
        // five lower bits (9362) plus bit 0.
        int i2 = i | (t0.g(state) ? 4 : 2) | (t0.i(onReviewChange) ? 32 : 16) | (t0.i(onRatingChange) ? 256 : 128)
                | (t0.i(onSubmit) ? 2048 : 1024) | (t0.i(onDismiss) ? 16384 : 8192);
        if (t0.T(i2 & 1, (i2 & 9363) != 9362)) {
            PawnsImageSource.Drawable image = new PawnsImageSource.Drawable(R.drawable.il_rate);
            String title = StringResources.stringResource(R.string.dialog_rate_title, t0);
            DialogText.Resource confirmText = new DialogText.Resource(R.string.common_confirm);
            // Any positive rating counts as selected, while rating 0 gives false.
            boolean isRatingSelected = state.rating > 0;
            boolean isSubmitting = state.isSubmitting;
            Object obj = t0.Q();
            // A new confirm callback built from onSubmit and onDismiss is made when onSubmit's
            // slot reads 2048, onDismiss's slot reads 16384, or the value read equals m.a;
            // otherwise the value read is used as is.
            if ((57344 & i2) == 16384 | (7168 & i2) == 2048 || obj == m.a) {
                obj = new k0_2(8, onSubmit, onDismiss);
                t0.o0(obj);
            }
            // i2 >> 9 moves onDismiss's bits (8192/16384) to 16/32, the slot of PawnsDialog's
            // second argument, which is onDismiss; the close button calls onDismiss as well.
            PawnsWidgets.PawnsDialog(null, onDismiss, true, null, null, image, null, title, null, new PawnsButtonSource.Primary(confirmText, isRatingSelected, isSubmitting, null, null, (Function0) obj, null, 3058), null, new PawnsButtonSource.Text(new DialogText.Resource(R.string.common_close), false, onDismiss, null, 94), ComposeLambdas.rememberComposableLambda(-1608588942, new t_2(state, onRatingChange, onReviewChange, 2), t0), t0, i2 >> 9 & 112 | 390, 384, 1368);
        } else {
            t0.W();
        }
        t1_2 u3 = t0.u();
        if (u3 != null) {
            u3.d = new androidx.compose.foundation.text.contextmenu.internal.t_2(state, onReviewChange, onRatingChange, onSubmit, onDismiss, i, 2);
        }
    }
}
