package com.galdavex.android.usecase

import com.galdavex.android.dto.AppSettings

/**
 * Stores the changed e-mail on the session user; settings without a user stay as they are.
 */
internal class UserEmailUpdateAction(private val email: String) : (AppSettings) -> AppSettings {
    override fun invoke(settings: AppSettings): AppSettings {
        val session = settings.session ?: return settings
        val user = session.user ?: return settings
        return settings.copy(session = session.copy(user = user.copy(email = email)))
    }
}
