package com.galdavex.android.ui.main.profile.settings.account

import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.user.User
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the user of the current session, skipping settings without a signed-in user. */
class SessionUserCollector(
    val downstream: FlowCollector<User>,
) : FlowCollector<AppSettings> {
    override suspend fun emit(value: AppSettings) {
        // A missing session or a session without a user emits nothing; the value is dropped.
        val user = value.session?.user
        if (user != null) {
            downstream.emit(user)
        }
    }
}
