/*
 * Navigates to a Screen.Streak built with no arguments, passing null as the second navigate
 * argument.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.Screen
import com.galdavex.android.ui.main.earn.streak.StreakViewModel

internal class OpenStreakRef(private val receiver: StreakViewModel) : () -> Unit {
    override fun invoke() {
        receiver.navigator.navigate(Screen.Streak(), null)
    }
}
