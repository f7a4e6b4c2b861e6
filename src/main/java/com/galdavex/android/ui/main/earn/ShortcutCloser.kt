/*
 * Launches onShortcutCloseClick in the earn view model's scope, passing the given Int through
 * unchanged.
 */
package com.galdavex.android.ui.main.earn

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class ShortcutCloser(private val receiver: EarnViewModel) : (Int) -> Unit {
    override fun invoke(p0: Int) {
        receiver.viewModelScope.launch {
            onShortcutCloseClick(receiver, p0)
        }
    }
}
