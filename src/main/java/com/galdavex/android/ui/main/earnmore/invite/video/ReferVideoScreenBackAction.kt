/*
 * Callback calling b() on the held value's a() result, skipping either when null.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

import com.microsoft.clarity.i.x

internal class ReferVideoScreenBackAction(
    private val backDispatcher: x?
) : () -> Unit {
    override fun invoke() {
        backDispatcher?.a()?.b()
    }
}
