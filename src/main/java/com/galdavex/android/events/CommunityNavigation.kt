/*
 * Event opening the Community tab, on the first CommunityTab entry unless another is given.
 */
package com.galdavex.android.events

import com.galdavex.android.dto.CommunityTab

data class CommunityNavigation(val tab: CommunityTab = CommunityTab.entries.first()) :
    AirbridgeEvent() {
    override fun toString() = "AuthenticatedCommunityNavigation - $tab"
}
