/*
 * Two-argument lambda over a single close callback, where the constructor used sets classId. The
 * (int, onClose) form gives 0 and shows StreakUnavailableContent, and the one-argument form gives
 * 1 and shows a close IconButton. In both cases onClose is the only captured value and is passed
 * through unchanged.
 */
package com.galdavex.android.ui.main.streak;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;

import com.galdavex.android.R;
import com.galdavex.android.widget.IconButtonKt;

public final class StreakCloseButtonContent implements as.d_2 {

    public final int classId;
    public final as.a_2 $onClose;

    // The int only selects this overload; its value is not used.
    public StreakCloseButtonContent(int variant, as.a_2 onClose) {
        this.classId = 0;
        this.$onClose = onClose;
    }

    public StreakCloseButtonContent(as.a_2 onClose) {
        this.classId = 1;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                n_2 composer = (n_2) obj;
                ((Integer) obj2).intValue();
                // Flags are fixed to a0_2.L(1) and the incoming int is ignored, unlike the other
                // branch, which checks it.
                int $changed = a0_2.L(1);
                StreakScreenKt.StreakUnavailableContent(this.$onClose, composer, $changed);
                return mr.q_2.a;
            default:
                n_2 composer2 = (n_2) obj;
                int intValue = (Integer) obj2;
                s_2 composerImpl = (s_2) composer2;
                if (composerImpl.T(intValue & 1, (intValue & 3) != 2)) {
                    // Only ic_close and onClose carry real values; the nulls, zeros and false are
                    // passed with mask 125 for IconButton to resolve.
                    IconButtonKt.IconButton(null, R.drawable.ic_close, 0.0f, 0L, 0.0f, 0L, false, this.$onClose, composerImpl, 0, 125);
                } else {
                    composerImpl.W();
                }
                return mr.q_2.a;
        }
    }
}
