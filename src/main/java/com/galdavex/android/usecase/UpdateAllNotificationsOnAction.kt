package com.galdavex.android.usecase

import com.galdavex.android.dto.AppSettings

/**
 * Turns every notification flag of the session user on, as the request sent them.
 */
internal object UpdateAllNotificationsOnAction : (AppSettings) -> AppSettings {
    override fun invoke(settings: AppSettings): AppSettings =
        settings.updateNotifications { it.copy(isPushGeneralEnabled = true, isPushPokeEnabled = true, isMarketingEnabled = true, isServiceEnabled = true) }
}
