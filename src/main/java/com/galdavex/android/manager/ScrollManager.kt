package com.galdavex.android.manager

import androidx.compose.foundation.lazy.b0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollManager {
    private var scrollState: b0_2? = null
    private var coroutineScope: CoroutineScope? = null

    /**
     * This does nothing until bind has supplied a coroutine scope.
     */
    fun scrollTo(index: Int) {
        coroutineScope?.launch {
            scrollToBlock(index)
        }
    }

    /**
     * Replaces any earlier binding.
     */
    fun bind(
        scrollState: b0_2,
        coroutineScope: CoroutineScope
    ) {
        this.scrollState = scrollState
        this.coroutineScope = coroutineScope
    }
}
