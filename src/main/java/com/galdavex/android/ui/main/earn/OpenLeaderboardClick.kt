/*
 * Navigates to the Community screen on its LEADERBOARD tab, with null as the second argument of
 * both the screen and the navigate call.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.CommunityTab
import com.galdavex.android.dto.Screen

class OpenLeaderboardClick(private val _this_: EarnViewModel) : Function0<Unit> {
    override fun invoke() {
        _this_.navigator.navigate(Screen.Community(CommunityTab.LEADERBOARD, null, 14), null)
    }
}
