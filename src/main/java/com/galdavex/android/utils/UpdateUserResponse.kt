package com.galdavex.android.utils

import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.user.User
import com.galdavex.android.network.api.pawns.response.GetUserResponse

/**
 * Stores the loaded user on the saved session; a null response (verification pending) leaves the
 * session without a user.
 */
internal class UpdateUserResponse(private val response: GetUserResponse?) : (AppSettings) -> AppSettings {
    override fun invoke(settings: AppSettings): AppSettings =
        settings.copy(session = settings.session?.copy(user = response?.let { User(it) }))
}
