/*
 * Invoking this opens the community screen with its leaderboard tab selected, through the earn
 * view model's navigator.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.CommunityTab
import com.galdavex.android.dto.Screen

private class LeaderboardOpener(private val receiver: EarnViewModel) : () -> Unit {
    override fun invoke() {
        receiver.navigator.navigate(Screen.Community(CommunityTab.LEADERBOARD))
    }
}
