/*
 * Holds the nickname form's state, which pairs the typed text with its validation result so both
 * are checked together for saving.
 */
package com.galdavex.android.ui.main.profile.nickname

import app.navigation.ScreenKeyBase
import app.navigation.isError

data class State(
    val isLoading: Boolean,
    val initialNickname: String?,
    val nickname: Pair<String, ScreenKeyBase>,
) {
    /**
     * Saving is enabled only when no request is running, the text differs from the loaded
     * nickname, and the validation result is not an error.
     */
    val isSaveEnabled = !isLoading && nickname.first != initialNickname && !nickname.second.isError()
}
