/*
 * Immutable screen state holding the selected community tab and the invitee count.
 */
package com.galdavex.android.ui.main.community

import com.galdavex.android.dto.CommunityTab

data class CommunityState(
    val activeTab: CommunityTab,
    val inviteesAmount: Int,
) {
    override fun toString(): String =
        "State(activeTab=$activeTab, inviteesAmount=$inviteesAmount)"
}
