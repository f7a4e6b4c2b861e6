/*
 * Navigates to the Rewards screen opened on its QUESTS tab, passing a PopUpTo that targets the
 * Earn screen class with false.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.rewards.RewardsTab
import com.galdavex.android.navigator.PopUpTo

internal class NavigateQuestsRef(private val receiver: EarnViewModel) : () -> Unit {
    override fun invoke() {
        receiver.navigator.navigate(
            Screen.Rewards(RewardsTab.QUESTS),
            PopUpTo(Screen.Earn::class, false),
        )
    }
}
