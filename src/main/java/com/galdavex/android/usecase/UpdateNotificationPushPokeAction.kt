/*
 * Returns the settings with only the session user's poke push flag set to enabled, through
 * updateNotifications.
 */
package com.galdavex.android.usecase

import com.galdavex.android.dto.AppSettings

internal class UpdateNotificationPushPokeAction(private val enabled: Boolean) : (AppSettings) -> AppSettings {
    override fun invoke(settings: AppSettings): AppSettings =
        settings.updateNotifications { it.copy(isPushPokeEnabled = enabled) }
}
