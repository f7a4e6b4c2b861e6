/*
 * Click handler for the points balance; like PointsTabAction, it passes QuestsTab.POINTS to
 * setActiveTab.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.dto.quests.QuestsTab

internal class PointsBalanceClick(
    private val setActiveTab: (QuestsTab) -> Unit
) : () -> Unit {
    override fun invoke() = setActiveTab(QuestsTab.POINTS)
}
