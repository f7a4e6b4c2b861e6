/*
 * Copies a User into the state. A null isEmailVerified or authentication yields false, and null
 * notifications fall back to a default Notifications().
 */
package com.galdavex.android.ui.main.profile.more.account

import com.galdavex.android.dto.user.Notifications
import com.galdavex.android.dto.user.User

private suspend fun AccountSettingsViewModel.updateUserState(user: User) = setState(
    state.value.copy(
        email = user.email,
        isEmailVerified = user.isEmailVerified ?: false,
        isBitTopped = user.authentication?.isEnabled ?: false,
        notifications = user.notifications ?: Notifications()
    )
)
