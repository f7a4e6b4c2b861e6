/*
 * Turns a stream of AppSettings into a stream of User by passing only the session's user to
 * upstream; settings with no session or no user emit nothing.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.user.User
import kotlinx.coroutines.flow.FlowCollector

class UserSessionMapper(
    val upstream: FlowCollector<User>,
) : FlowCollector<AppSettings> {
    override suspend fun emit(value: AppSettings) {
        value.session?.user?.let { upstream.emit(it) }
    }
}
