package com.galdavex.android.activity

import com.galdavex.android.dto.AppSettings
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps [AppSettings] to the session user's [com.galdavex.android.dto.user.User.appHash], or null when there is none.
 */
class UserIdFlowCollector(
    @JvmField val upstreamCollector: FlowCollector<String?>
) : FlowCollector<AppSettings> {
    /**
     * Emits null, not nothing, when session, user or appHash is missing, so downstream sees the
     * value cleared.
     */
    override suspend fun emit(value: AppSettings) {
        val userId = value.session?.user?.appHash
        upstreamCollector.emit(userId)
    }
}
