/*
 * Copies the stored nickname from app settings into view state, paired with default validation.
 */
package com.galdavex.android.ui.main.more.account.email

import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.Validation

internal suspend fun NicknameViewModel.loadNickname() {
    val settings: AppSettings = appPreferences.getSettings()
    // A missing session, user or nickname yields an empty string.
    val nickname: String = settings.session?.user?.nickname ?: ""
    setState(
        state.value
            .copy(
                nickname = nickname to Validation.Default,
            ),
    )
}
