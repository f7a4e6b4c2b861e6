/*
 * Adapts a collector of Session into a collector of AppSettings by forwarding each emitted
 * settings value's session downstream.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.user.Session
import kotlinx.coroutines.flow.FlowCollector

class AppSettingsFlow(val downstream: FlowCollector<Session>) : FlowCollector<AppSettings> {
    override suspend fun emit(value: AppSettings) {
        downstream.emit(value.session)
    }
}
