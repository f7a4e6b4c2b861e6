/*
 * Opens the gems screen through the rewards view model's navigator, passing null for the pop
 * options.
 */
package com.galdavex.android.ui.main.rewards

import com.galdavex.android.dto.Screen

internal class OpenGemsAction(private val viewModel: RewardsViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.appNavigator.navigateWithPopOptions(Screen.Gems(), null)
    }
}
