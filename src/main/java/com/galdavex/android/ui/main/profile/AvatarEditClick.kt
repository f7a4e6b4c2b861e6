/*
 * Navigates to the avatar screen when invoked, passing null pop options.
 */
package com.galdavex.android.ui.main.profile

import com.galdavex.android.dto.Screen

internal class AvatarEditClick(private val viewModel: ProfileViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.appNavigator.navigateWithPopOptions(Screen.Avatar(), null)
    }
}
