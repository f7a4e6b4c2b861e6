/*
 * Adapts an EarnGuideViewModel into a no-argument callback that calls navigateBack on its
 * navigator.
 */
package com.galdavex.android.ui.main.earn.guide

import com.galdavex.android.navigator.navigateBack
import earnguide.EarnGuideViewModel

internal class EarnGuideBackClick(
    private val receiver: EarnGuideViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.navigator.navigateBack()
    }
}
