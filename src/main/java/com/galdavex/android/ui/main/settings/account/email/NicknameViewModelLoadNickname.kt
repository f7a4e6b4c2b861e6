/*
 * Loads the saved session user's nickname, or an empty string if it is missing, into b with
 * Validation.Default.
 */
package com.galdavex.android.ui.main.settings.account.email

import com.galdavex.android.dto.Validation

internal suspend fun NicknameViewModel.loadNickname() {
    val settings = appPreferences.getAppSettings()
    val nickname = settings.session?.user?.nickname ?: ""
    e(e.value.copy(b = nickname to Validation.Default))
}
