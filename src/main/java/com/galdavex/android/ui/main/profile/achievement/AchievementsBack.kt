/*
 * Navigates back through the view model's navigator, and the error dialog's Back button calls it.
 */
package com.galdavex.android.ui.main.profile.achievement

import com.galdavex.android.navigator.AppNavigator

internal class AchievementsBack(
    private val viewModel: AchievementsViewModel,
) {
    operator fun invoke() {
        AppNavigator.navigateBack(viewModel.appNavigator)
    }
}
