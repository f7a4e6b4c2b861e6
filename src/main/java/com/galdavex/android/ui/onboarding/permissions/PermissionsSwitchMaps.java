/*
 * Builds ordinal-to-case lookup tables for switches over OnboardingPermissionsStage and
 * PermissionName, filled once in the static initializer and exposed through one public int array.
 */
package com.galdavex.android.ui.onboarding.permissions;

import com.galdavex.android.dto.confluence.PermissionName;

/**
 * Ordinal lookup tables for switches over the permission stage and permission name enums.
 */
public abstract class PermissionsSwitchMaps {
    public static final int[] $SwitchMap$com$galdavex$android$ui$onboarding$permissions$OnboardingPermissionsStage;

    static {
        // Each table is as long as its enum's values(): ordinal 1 maps to 1 and ordinal 0 maps to
        // 2, while any further ordinals stay 0.
        int[] stageMap = new int[OnboardingPermissionsStage.values().length];
        try {
            stageMap[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            stageMap[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        int[] permissionNameMap = new int[PermissionName.values().length];
        try {
            permissionNameMap[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            permissionNameMap[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$galdavex$android$ui$onboarding$permissions$OnboardingPermissionsStage = permissionNameMap;
    }
}
