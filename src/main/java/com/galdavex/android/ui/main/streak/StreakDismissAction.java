/*
 * Zero-argument action that writes false into the d1_2 holder it was given, so any code reading
 * that holder sees the new value.
 */
package com.galdavex.android.ui.main.streak;

import androidx.compose.runtime.d1_2;

public final class StreakDismissAction implements as.a_2 {
    public final int classId;
    public final d1_2 $visible$delegate;

    public StreakDismissAction(int classId, d1_2 visible) {
        this.classId = classId;
        this.$visible$delegate = visible;
    }

    @Override
    public final Object invoke() {
        // Both cases perform the same write, so the result never depends on classId.
        switch (this.classId) {
            case 0:
                this.$visible$delegate.setValue(Boolean.FALSE);
                break;
            default:
                this.$visible$delegate.setValue(Boolean.FALSE);
                break;
        }
        return mr.q_2.a;
    }
}
