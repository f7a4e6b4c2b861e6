package com.galdavex.android.ui.main.earn

import com.galdavex.android.ui.main.EarnViewModel

// Wraps the view model's refresh as a suspending callback whose result is discarded
private class EarnRefreshAdapter(private val receiver: EarnViewModel) {
    /**
     * Suspending lets callers await the refresh inside a coroutine before continuing.
     */
    suspend operator fun invoke() {
        receiver.refresh()
    }
}
