/*
 * Opens the earn guide screen, keyed by ConfluenceScreenKeys.ScreenEarnGuide with the UP
 * animation, and passes null as the second navigate argument.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim

internal class OnGuideClickRef(private val receiver: EarnViewModel) : () -> Unit {
    override fun invoke() {
        receiver.navigator.navigate(Screen.EarnGuide(ConfluenceScreenKeys.ScreenEarnGuide, ScreenAnim.UP), null)
    }
}
