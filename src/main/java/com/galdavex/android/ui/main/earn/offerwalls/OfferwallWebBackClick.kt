/*
 * Adapts an OfferwallWebViewModel into a no-argument callback that calls navigateBack on its
 * navigator.
 */
package com.galdavex.android.ui.main.earn.offerwalls

import com.galdavex.android.navigator.navigateBack

internal class OfferwallWebBackClick(
    private val receiver: OfferwallWebViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.navigator.navigateBack()
    }
}
