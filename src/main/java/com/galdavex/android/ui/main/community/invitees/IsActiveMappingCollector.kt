/*
 * Forwards each CommunityInviteesState's isActive flag to the wrapped collector; any other value
 * fails the cast.
 */
package com.galdavex.android.ui.main.community.invitees

import kotlinx.coroutines.flow.FlowCollector

class IsActiveMappingCollector(val upstream: FlowCollector<Boolean>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as CommunityInviteesState).isActive.also { upstream.emit(it) }
    }
}
