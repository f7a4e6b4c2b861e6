/*
 * Cancels the previous logging job first, so each screen view is logged only once.
 */
package com.galdavex.android.ui.onboarding.permissions

import android.app.Activity

fun OnboardingPermissionsViewModel.startScreenLogging(
    mainActivity: Activity
) {
    job?.cancel()
    job = launchScreenLogging(mainActivity)
}
