/*
 * Copies the loaded user's profile into the state, treating a null verification flag, missing
 * authentication and null notifications as false, false and a default Notifications().
 */
package com.galdavex.android.ui.main.more.account

import com.galdavex.android.dto.user.Notifications
import com.galdavex.android.dto.user.User

internal fun AccountSettingsViewModel.onUserLoaded(
    user: User
) = updateState(
    state.value.copy(
        email = user.email,
        nickname = user.nickname,
        isEmailVerified = user.isEmailVerified ?: false,
        is2fachecked = user.authentication?.isEnabled ?: false,
        notifications = user.notifications ?: Notifications()
    )
)
