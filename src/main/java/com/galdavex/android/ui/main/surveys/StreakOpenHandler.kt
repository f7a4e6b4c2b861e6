/*
 * Opens the streak screen through the streak view model's navigator, passing null as the second
 * argument.
 */
package com.galdavex.android.ui.main.surveys

import com.galdavex.android.dto.Screen
import com.galdavex.android.ui.main.streak.StreakViewModel

class StreakOpenHandler(private val receiver: StreakViewModel) {
    fun onStreakOpenClicked() {
        receiver.appNavigator.navigateWithPopOptions(Screen.Streak(), null)
    }
}
