/*
 * Adapts the view model into a no-argument callback that calls back() on its navigator each time
 * it is invoked.
 */
package com.galdavex.android.ui.main.earn.preferences.devices

import com.galdavex.android.navigator.back

internal class InternetSharingDevicesBackAction(
    private val viewModel: InternetSharingDevicesViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.back()
    }
}
