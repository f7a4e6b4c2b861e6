package com.galdavex.android.usecase

import com.galdavex.android.dto.AppSettings

/**
 * Stores the changed nickname on the session user; settings without a user stay as they are.
 */
internal class UserNicknameUpdateAction(private val nickname: String) : (AppSettings) -> AppSettings {
    override fun invoke(settings: AppSettings): AppSettings {
        val session = settings.session ?: return settings
        val user = session.user ?: return settings
        return settings.copy(session = session.copy(user = user.copy(nickname = nickname)))
    }
}
