package com.galdavex.android.events

import com.galdavex.android.dto.AppSettings

/**
 * After a verify-email link is confirmed: the stored session's user is marked verified; no session
 * stays no session, and a session without a user keeps a null user. Only the session is replaced.
 */
class MarkEmailVerified : (AppSettings) -> AppSettings {
    override fun invoke(appSettings: AppSettings): AppSettings =
        appSettings.copy(session = appSettings.session?.let { it.copy(user = it.user?.copy(isEmailVerified = true)) })
}
