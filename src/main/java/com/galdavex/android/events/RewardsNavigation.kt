package com.galdavex.android.events

import com.galdavex.android.dto.rewards.RewardsDialog
import com.galdavex.android.dto.rewards.RewardsTab

/**
 * Opens the rewards screen on [tab], with [dialog] shown over it when given.
 */
data class RewardsNavigation(
    val tab: RewardsTab,
    val dialog: RewardsDialog? = null
) : AirbridgeEvent() {
    override fun toString() = "AuthenticatedRewardsNavigation - $tab ${dialog ?: ""}"
}
