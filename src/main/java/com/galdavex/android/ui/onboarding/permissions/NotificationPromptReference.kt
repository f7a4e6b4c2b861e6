/*
 * Maps the current stage and the user's answer to a permission name and a value, then reports only
 * notification answers to analytics.
 */
package com.galdavex.android.ui.onboarding.permissions

import com.galdavex.android.dto.confluence.PermissionName
import com.galdavex.android.dto.confluence.PermissionValue

fun OnboardingPermissionsViewModel.notificationPrompt(
    isNotificationGranted: Boolean?,
    isLocationGranted: Boolean?,
    isSkip: Boolean
) {
    // Any stage other than notification or location returns here without tracking anything.
    val currentPermissionName = when (publicState.value.stage) {
        OnboardingPermissionsStage.NOTIFICATION -> PermissionName.NOTIFICATION
        OnboardingPermissionsStage.LOCATION -> PermissionName.LOCATION
        else -> return
    }

    // Skip takes priority over the grant flag, and a null flag counts as denied; for example,
    // stage LOCATION with isSkip false and isLocationGranted null gives DENIED.
    val value = when (publicState.value.stage) {
        OnboardingPermissionsStage.NOTIFICATION -> if (isSkip) {
            PermissionValue.SKIPPED
        } else {
            if (isNotificationGranted == true) {
                PermissionValue.GRANTED
            } else {
                PermissionValue.DENIED
            }
        }

        OnboardingPermissionsStage.LOCATION -> if (isSkip) {
            PermissionValue.SKIPPED
        } else {
            if (isLocationGranted == true) {
                PermissionValue.GRANTED
            } else {
                PermissionValue.DENIED
            }
        }
    }

    // Only the notification prompt is tracked here
    when (currentPermissionName) {
        PermissionName.NOTIFICATION -> {
            // SKIPPED sends nothing, GRANTED sends isAllowed true and DENIED sends isAllowed
            // false.
            if (value != PermissionValue.SKIPPED) {
                analyticsManager.trackAppNotificationPrompted(
                    isAllowed = value == PermissionValue.GRANTED
                )
            }
        }
        else -> {}
    }
}
