/*
 * Adapts a collector of account settings states into a Boolean? collector by forwarding only each
 * state's logout-or-delete flag.
 */
package com.galdavex.android.ui.main.profile.settings.account

import kotlinx.coroutines.flow.FlowCollector

class AccountSettingsFlowCollector(
    val downstream: FlowCollector<Boolean?>,
) : FlowCollector<AccountSettingsState> {
    override suspend fun emit(value: AccountSettingsState) {
        downstream.emit(value.isLogoutOrDeleteInProgress)
    }
}
