/*
 * Adapts an EarnPreferencesViewModel into a click callback that navigates to a new
 * Screen.InternetSharingDevices each time. The screen carries its key from ConfluenceScreenKeys
 * and a push-from-right animation.
 */
package com.galdavex.android.ui.main.earn.preferences

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim

internal class EarnPreferencesDevicesClick(
    private val receiver: EarnPreferencesViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.navigator.navigate(
            Screen.InternetSharingDevices(
                screenKey = ConfluenceScreenKeys.ScreenInternetSharingDevices,
                anim = ScreenAnim.PUSH_FROM_RIGHT,
            ),
            null,
        )
    }
}
