/*
 * Captures the arguments of one GridUnavailableLocationKt.UnavailableLocationSection call so the
 * section can be drawn again later with a composer. These are the four state flags, the
 * permission-result callback and the four actions. invoke reads the composer from its first
 * argument, leaves the second unused and forwards all stored values in constructor order.
 */
package com.galdavex.android.widget.grid;

import androidx.compose.runtime.a0_2;

import kotlin.jvm.functions.Function1;

public final class GridSectionContent implements as.d_2 {
    public final androidx.compose.ui.r_2 modifier;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean isConnected;
    public final boolean isLocationAvailable;
    public final Function1 onPermissionResult;
    public final as.a_2 onRetry;
    public final as.a_2 onOpenSettings;
    public final as.a_2 onRequestPermission;
    public final as.a_2 onDismiss;
    /**
     * ORed with 1 in invoke before a0_2.L sees it, so a stored 0 arrives as 1 and odd values
     * arrive unchanged.
     */
    public final int changed;

    public GridSectionContent(androidx.compose.ui.r_2 modifier, boolean isLoading, boolean isRefreshing, boolean isConnected,
            boolean isLocationAvailable, Function1 onPermissionResult, as.a_2 onRetry, as.a_2 onOpenSettings,
            as.a_2 onRequestPermission, as.a_2 onDismiss, int changed) {
        this.modifier = modifier;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isConnected = isConnected;
        this.isLocationAvailable = isLocationAvailable;
        this.onPermissionResult = onPermissionResult;
        this.onRetry = onRetry;
        this.onOpenSettings = onOpenSettings;
        this.onRequestPermission = onRequestPermission;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not an n_2 makes this cast throw ClassCastException before the
        // section is called.
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        int flags = a0_2.L(this.changed | 1);
        GridUnavailableLocationKt.UnavailableLocationSection(this.modifier, this.isLoading, this.isRefreshing, this.isConnected,
                this.isLocationAvailable, this.onPermissionResult, this.onRetry, this.onOpenSettings, this.onRequestPermission,
                this.onDismiss, composer, flags);
        return mr.q_2.a;
    }
}
