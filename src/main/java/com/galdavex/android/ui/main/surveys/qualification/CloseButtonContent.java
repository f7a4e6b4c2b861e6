/*
 * Composable slot that renders the qualification close button, handing the stored onClose callback
 * to IconButtonKt.IconButton along with the close icon and the tag string "Qualification:Close".
 */
package com.galdavex.android.ui.main.surveys.qualification;

import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;
import androidx.compose.ui.platform.h1_2;

import com.galdavex.android.R;
import com.galdavex.android.widget.IconButtonKt;

import functions.Function0;
import app.compose.Function2;

import lang.Unit;

public final class CloseButtonContent implements Function2 {
    public final Function0 onClose;

    public CloseButtonContent(Function0 function0) {
        this.onClose = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        int intValue = (Integer) obj2;
        // z is false only when the low two bits of the flags are exactly 2; together with bit 0 it
        // decides through composerImpl.T whether the button is emitted or W is called instead.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        s_2 composerImpl = (s_2) composer;
        if (composerImpl.T(i, z)) {
            IconButtonKt.IconButton(h1_2.A(androidx.compose.ui.o_2.b, "Qualification:Close"), R.drawable.ic_close, 0.0f, 0L, 0.0f, 0L, false, this.onClose, composerImpl, 6, 124);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }
}
