/*
 * Suspends while the view model's requestPermissions runs against the given MainActivity.
 */
package com.galdavex.android.ui.main.earn.preferences

import com.galdavex.android.activity.MainActivity

internal suspend fun requestEarnPreferencesPermissions(
    viewModel: EarnPreferencesViewModel,
    mainActivity: MainActivity,
) {
    viewModel.requestPermissions(mainActivity)
}
