/*
 * Boolean callback that ignores its argument and always calls the EarnViewModel's
 * onUseWifiOnlyClick.
 */
package com.galdavex.android.ui.main.earn.preferences

import com.galdavex.android.ui.main.EarnViewModel

internal class EarnUseWifiOnlyClick(
    private val receiver: EarnViewModel,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.onUseWifiOnlyClick()
    }
}
