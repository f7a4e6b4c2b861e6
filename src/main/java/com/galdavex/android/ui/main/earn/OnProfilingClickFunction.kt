/*
 * No-argument callback that forwards each call to the view model's onProfilingClick.
 */
package com.galdavex.android.ui.main.earn

internal class OnProfilingClickFunction(
    private val receiver: EarnViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.onProfilingClick()
    }
}
