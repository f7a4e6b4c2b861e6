/*
 * Adapts an EarnPreferencesViewModel into a no-argument callback that calls navigateBack on its
 * navigator.
 */
package com.galdavex.android.ui.main.earn.preferences

import com.galdavex.android.navigator.navigateBack

internal class EarnPreferencesBackClick(
    private val receiver: EarnPreferencesViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.navigator.navigateBack()
    }
}
