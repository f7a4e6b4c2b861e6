/*
 * Runs handleBackClick in a viewModelScope coroutine and forwards whether notification permission
 * is granted.
 */
package com.galdavex.android.ui.onboarding.permissions

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun OnboardingPermissionsViewModel.onBackClick(
    isNotificationGranted: Boolean
) {
    viewModelScope.launch {
        handleBackClick(isNotificationGranted)
    }
}
