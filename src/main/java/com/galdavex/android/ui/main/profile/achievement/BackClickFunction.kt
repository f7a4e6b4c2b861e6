/*
 * Function-value form of back navigation through the view model's navigator, usable wherever a ()
 * -> Unit callback is expected.
 */
package com.galdavex.android.ui.main.profile.achievement

import com.galdavex.android.navigator.AppNavigator

internal class BackClickFunction(
    private val viewModel: AchievementsViewModel,
) : () -> Unit {
    override fun invoke() = AppNavigator.navigateBack(viewModel.appNavigator)
}
