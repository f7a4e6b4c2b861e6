/*
 * Invoking calls backDispatcher.a().b(), stopping at the first null.
 */
package com.galdavex.android.ui.main.earnmore.invite.qr

import com.microsoft.clarity.i.x

internal class QrScreenBackHandler(
    private val backDispatcher: x?,
) : () -> Unit {
    override fun invoke() {
        backDispatcher?.a()?.b()
    }
}
