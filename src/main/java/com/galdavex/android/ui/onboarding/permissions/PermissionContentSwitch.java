/*
 * Action2 that LocationPermissionContent stores with kind 0 and NotificationPermissionContent
 * stores with kind 1. When invoked, it calls the matching content function again with a0_2.L(7)
 * and the given composer.
 */
package com.galdavex.android.ui.onboarding.permissions;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;

import app.compose.Action2;

import mr.UnitValue;

/**
 * Restarts the location (0) or notification (other) permission content.
 */
public final class PermissionContentSwitch implements Action2 {
    public final int contentKind;

    public PermissionContentSwitch(int $changed, int contentKind) {
        this.contentKind = contentKind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int contentKind = this.contentKind;
        n_2 composer = (n_2) p1;
        // Only kind 0 selects the location content; kind 1, or any other value, falls to the
        // notification content.
        switch (contentKind) {
            case 0:
                PermissionsComposables.LocationPermissionContent(a0_2.L(7), composer);
                break;
            default:
                PermissionsComposables.NotificationPermissionContent(a0_2.L(7), composer);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
