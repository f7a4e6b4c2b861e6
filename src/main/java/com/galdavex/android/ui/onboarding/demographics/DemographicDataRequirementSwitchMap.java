/*
 * Builds a lookup table with one slot per DemographicDataRequirement constant, putting 1 in the
 * slot for ordinal 0 and 2 in the slot for ordinal 1; any later slots stay 0. The table is filled
 * once, during class initialization.
 */
package com.galdavex.android.ui.onboarding.demographics;

import com.galdavex.android.network.exceptions.DemographicDataRequirement;

public abstract class DemographicDataRequirementSwitchMap {
    public static final int[] $SwitchMap$com$galdavex$android$network$exceptions$DemographicDataRequirement;

    static {
        int[] mapping = new int[DemographicDataRequirement.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$galdavex$android$network$exceptions$DemographicDataRequirement = mapping;
    }
}
