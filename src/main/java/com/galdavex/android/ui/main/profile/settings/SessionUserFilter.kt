/*
 * Forwards the session user from each AppSettings value to the wrapped collector, emitting nothing
 * when the session or user is null.
 */
package com.galdavex.android.ui.main.profile.settings

import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.user.User

import kotlinx.coroutines.flow.FlowCollector

class SessionUserFilter(private val upstream: FlowCollector<User>) : FlowCollector<AppSettings> {
    override suspend fun emit(value: AppSettings) {
        value.session?.user?.let { upstream.emit(it) }
    }
}
