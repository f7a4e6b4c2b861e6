/*
 * Copies a user's email and verification flag into the view model's current state, treating a null
 * flag as unverified.
 */
package com.galdavex.android.ui.main.profile.settings

import com.galdavex.android.dto.user.User

internal class SettingsUserCollector(
        private val viewModel: SettingsViewModel,
    ) {
        suspend operator fun invoke(user: User) {
            viewModel.setState(viewModel.publicState.value.copy(email = user.email, isEmailVerified = user.isEmailVerified ?: false))
        }
    }
