/*
 * Zero-argument click handler that passes QuestsTab.UNCLAIMED to the injected setActiveTab
 * callback.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.dto.quests.QuestsTab

internal class UnclaimedTabAction(
    private val setActiveTab: (QuestsTab) -> Unit
) : () -> Unit {
    override fun invoke() = setActiveTab(QuestsTab.UNCLAIMED)
}
