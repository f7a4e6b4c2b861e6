/*
 * Starts onProfilingClick in the view model's coroutine scope, so the work is cancelled when that
 * view model is cleared.
 */
package com.galdavex.android.ui.main.earn

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class ProfilingClick(private val receiver: EarnViewModel) : () -> Unit {
    override fun invoke() {
        receiver.viewModelScope.launch {
            onProfilingClick(receiver)
        }
    }
}
