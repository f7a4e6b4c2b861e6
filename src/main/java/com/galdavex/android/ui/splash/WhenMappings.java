/*
 * Builds, once when the class loads, a lookup from InitialFlowType ordinal to the branch number
 * that SplashSubtitleProvider switches on.
 */
package com.galdavex.android.ui.splash;

import com.galdavex.android.dto.InitialFlowType;

public abstract class WhenMappings {
    // Maps InitialFlowType ordinals to branch indexes.
    public static final int[] $SwitchMap$com$galdavex$android$dto$InitialFlowType;

    static {
        // The array has one slot per constant; slots past index 2 stay 0, and the provider has no
        // branch for 0.
        int[] mapping = new int[InitialFlowType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$galdavex$android$dto$InitialFlowType = mapping;
    }
}
