package com.galdavex.android.ui.onboarding.permissions;

/**
 * Holds two a_2 instances created once, at class load. Each wraps an OnboardingPermissionsRenderer
 * of kind 0 or 1 under its own integer key.
 */
public abstract class PermissionsComposables2 {
    public static final int stable = 0;
    public static final int stableSecond = 0;

    public static final androidx.compose.runtime.internal.a_2 locationContent = new androidx.compose.runtime.internal.a_2(1205186656, new OnboardingPermissionsRenderer(0), false);

    public static final androidx.compose.runtime.internal.a_2 notificationContent = new androidx.compose.runtime.internal.a_2(-739346550, new OnboardingPermissionsRenderer(1), false);
}
