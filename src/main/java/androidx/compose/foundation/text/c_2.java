/*
 * Restart callback for three composables with the same argument shape of modifier, composer,
 * changed value and an int. a selects e_2.b for 0, AppText.Content for 1 and OfferwallSkeleton for
 * any other value.
 */
package androidx.compose.foundation.text;

import com.galdavex.android.widget.AppText;

import app.offerwall.view.OfferwallSectionKt;

public final class c_2 implements as.d_2 {
    public final androidx.compose.ui.r_2 b;
    public final int c;
    public final int a;

    /**
     * The second parameter is not stored, because every branch passes L(1). The last parameter
     * chooses the branch.
     */
    public c_2(androidx.compose.ui.r_2 b, int changed, int c, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override // as.d_2
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.a;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
        ((Integer) changedObj).getClass();
        switch (kind) {
            case 0: {
                int changed = androidx.compose.runtime.a0_2.L(1);
                // c goes in as the fourth argument, after the changed value, in all three calls.
                e_2.b(this.b, composer, changed, this.c);
                break;
            }
            case 1: {
                int changed = androidx.compose.runtime.a0_2.L(1);
                AppText.Content(this.b, composer, changed, this.c);
                break;
            }
            default: {
                int changed = androidx.compose.runtime.a0_2.L(1);
                OfferwallSectionKt.OfferwallSkeleton(this.b, composer, changed, this.c);
                break;
            }
        }
        return mr.q_2.a;
    }
}
