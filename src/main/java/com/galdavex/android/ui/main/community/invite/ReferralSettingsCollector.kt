/*
 * Adapts a collector of strings into one of app settings. It forwards only the session user's
 * affiliate code, and null when there is no session, user or code.
 */
package com.galdavex.android.ui.main.community.invite

import com.galdavex.android.dto.AppSettings
import kotlinx.coroutines.flow.FlowCollector

internal class ReferralSettingsCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<AppSettings> {
    override suspend fun emit(value: AppSettings) {
        collector.emit(value.session?.user?.affiliateCode)
    }
}
