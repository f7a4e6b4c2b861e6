/*
 * Forwards a profiling click to EarnViewModel.onProfilingClick.
 */
package com.galdavex.android.ui.main.earn

internal class OnProfilingClickRef(private val receiver: EarnViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onProfilingClick()
    }
}
