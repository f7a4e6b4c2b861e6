package com.galdavex.android.ui.main.profile.nickname

import app.navigation.ValidationState
import util.isInvalid

data class State(
    val isLoading: Boolean,
    val initialNickname: String?,
    val nickname: Pair<String, ValidationState>,
) {
    /**
     * Enabled only when idle, edited away from the loaded nickname, and not invalid.
     */
    val isSaveEnabled = !isLoading && nickname.first != initialNickname && !nickname.second.isInvalid()
}
