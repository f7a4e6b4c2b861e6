/*
 * Copies a fetched user into the account settings state and replaces nulls with defaults, so the
 * screen always gets concrete values.
 */
package com.galdavex.android.ui.main.profile.settings.account

import com.galdavex.android.dto.user.Notifications
import com.galdavex.android.dto.user.User

internal class AccountSettingsViewModelUserUpdater(private val viewModel: AccountSettingsViewModel) {
    fun update(user: User) {
        val currentState = viewModel.publicState.value
        // A missing notifications object becomes a default Notifications. Each toggle flag is true
        // only when its field is exactly true, so null counts as off.
        val notifications = user.notifications ?: Notifications()
        viewModel.setState(
            currentState.copy(
                email = user.email,
                isEmailVerified = user.isEmailVerified ?: false,
                isTwoFactorAuthEnabled = user.authentication?.isEnabled ?: false,
                notifications = notifications,
                isNotificationPushGeneralSet = notifications.isPushGeneralEnabled == true,
                isNotificationPushPokeSet = notifications.isPushPokeEnabled == true,
                isNotificationMarketingSet = notifications.isMarketingEnabled == true,
            )
        )
    }
}
