/*
 * Runs handleNextPageTrigger in a viewModelScope coroutine and passes the three flags through
 * unchanged, so the work is cancelled with the view model's scope.
 */
package com.galdavex.android.ui.onboarding.permissions

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun OnboardingPermissionsViewModel.onNextPageTrigger(
    isNotificationGranted: Boolean,
    isLocationGranted: Boolean,
    isSkip: Boolean
) {
    viewModelScope.launch {
        handleNextPageTrigger(
            isNotificationGranted = isNotificationGranted,
            isSkip = isSkip,
            isLocationGranted = isLocationGranted
        )
    }
}
