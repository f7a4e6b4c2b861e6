package com.galdavex.android.activity

import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.user.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps [AppSettings] to the session's [User], or null when there is no session.
 */
class UserFlowCollector(
    @JvmField val upstreamCollector: FlowCollector<User?>
) : FlowCollector<AppSettings> {
    /**
     * Emits null when there is no session or user, so downstream sees the user cleared.
     */
    override suspend fun emit(value: AppSettings) {
        val user = value.session?.user
        upstreamCollector.emit(user)
    }
}
