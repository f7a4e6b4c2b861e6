/*
 * Copies an AgreementsState and sets its second copy argument from the id: 0 gives true, and 1 or
 * any other id gives false. Mask 1 keeps the first argument at its current value.
 */
package com.galdavex.android.ui.agreements;

import kotlin.jvm.functions.Function1;

public final class AgreementCallback implements Function1 {
    public final int $r8$classId;

    public AgreementCallback(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return AgreementsState.copy$default((AgreementsState) obj, null, true, 1);
            case 1:
                return AgreementsState.copy$default((AgreementsState) obj, null, false, 1);
            default:
                return AgreementsState.copy$default((AgreementsState) obj, null, false, 1);
        }
    }
}
