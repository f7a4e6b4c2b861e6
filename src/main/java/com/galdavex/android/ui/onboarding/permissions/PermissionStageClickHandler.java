/*
 * Action run by the permission stage's button; it branches on the ordinal of the current
 * OnboardingPermissionsStage. If the stage's permission is not granted, it sets showRationale to
 * true and requests the permission. If it is granted, it sets settingsOpened to true and opens the
 * app settings through AppUtils. In the notification stage, a null notificationPermission makes it
 * report the location permission's status through onStatusResult instead.
 */
package com.galdavex.android.ui.onboarding.permissions;

import android.content.Context;

import androidx.compose.runtime.d1_2;

import app.compose.Action;

import util.AppUtils;

import ge.LocationPermissionState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import mr.UnitValue;

import rt.AptDetailContent;

/**
 * Click handler for permission stage actions.
 */
public final class PermissionStageClickHandler implements Action {
    public final OnboardingPermissionsState stage;
    /**
     * May be null, and only the notification stage checks for that. locationPermission has no null
     * check in either stage.
     */
    public final LocationPermissionState notificationPermission;
    public final Function1 onStatusResult;
    public final LocationPermissionState locationPermission;
    public final Context context;
    public final d1_2 showRationale;
    public final d1_2 settingsOpened;

    public PermissionStageClickHandler(OnboardingPermissionsState stage, LocationPermissionState notificationPermission, Function1 onStatusResult, LocationPermissionState locationPermission, Context context, d1_2 showRationale, d1_2 settingsOpened) {
        this.stage = stage;
        this.notificationPermission = notificationPermission;
        this.onStatusResult = onStatusResult;
        this.locationPermission = locationPermission;
        this.context = context;
        this.showRationale = showRationale;
        this.settingsOpened = settingsOpened;
    }

    @Override
    public final Object invoke() {
        // Ordinal 0 is NOTIFICATION and 1 is LOCATION, following the enum's declaration order.
        // Reordering the constants would swap the two branches.
        switch (stage.stage.ordinal()) {
            case 0:
                if (notificationPermission == null) {
                    // The location permission's status, converted by AptDetailContent.toResult, is
                    // reported even though this is the notification stage.
                    onStatusResult.invoke(AptDetailContent.toResult(locationPermission.getStatus()));
                    break;
                } else if (!AptDetailContent.isGranted(notificationPermission.getStatus())) {
                    // The flag is set before the request call, not after it returns.
                    showRationale.setValue(Boolean.TRUE);
                    notificationPermission.request();
                    break;
                } else {
                    // An already granted permission leads to the system app settings rather than a
                    // new request.
                    settingsOpened.setValue(Boolean.TRUE);
                    AppUtils.openAppSettings(context);
                    break;
                }
            case 1:
                if (!AptDetailContent.isGranted(locationPermission.getStatus())) {
                    showRationale.setValue(Boolean.TRUE);
                    locationPermission.request();
                    break;
                } else {
                    settingsOpened.setValue(Boolean.TRUE);
                    AppUtils.openAppSettings(context);
                    break;
                }
            default:
                // Unreachable with the two current constants; it throws only if a constant is
                // added without a matching case.
                throw new NoWhenBranchMatchedException();
        }
        return UnitValue.INSTANCE;
    }
}
