/*
 * Shows the streak introduction through the view model when the streak state marks it
 * introducable; otherwise it does nothing.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.runtime.State
import com.galdavex.android.ui.main.streak.StreakState
import com.galdavex.android.ui.main.streak.StreakViewModel

fun streakIntroductionEffect(
    streakViewModel: StreakViewModel,
    stateStreak: State<StreakState>,
) {
    if (stateStreak.value.isStreakIntroducable) {
        streakViewModel.showStreakIntroduction()
    }
}
