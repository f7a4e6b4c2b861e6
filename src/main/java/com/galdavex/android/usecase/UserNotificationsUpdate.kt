package com.galdavex.android.usecase

import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.user.Notifications

/**
 * Applies a change to the session user's notification flags (a user without flags starts from
 * the defaults); settings without a user stay as they are.
 */
internal fun AppSettings.updateNotifications(change: (Notifications) -> Notifications): AppSettings {
    val session = session ?: return this
    val user = session.user ?: return this
    val notifications = change(user.notifications ?: Notifications())
    return copy(session = session.copy(user = user.copy(notifications = notifications)))
}
