/*
 * Adapts a settings flow into a flow of users, emitting the session's user for each upstream value
 * and skipping values with no session or no user.
 */
package com.galdavex.android.ui.main.settings.account

import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

private class NotNullUserFlow(private val upstream: Flow<AppSettings>) : Flow<User> {
    override suspend fun collect(collector: FlowCollector<User>) {
        upstream.collect {
            val user = it.session?.user

            if (user != null) {
                collector.emit(user)
            }
        }
    }
}
