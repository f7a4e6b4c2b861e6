/*
 * Lets code that has no access to a list scroll it: bind stores the list state and coroutine
 * scope, and scrollTo launches the scroll in that scope.
 */
package com.galdavex.android.manager

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollManager {
    internal var scrollState: LazyListState? = null
    private var coroutineScope: CoroutineScope? = null

    fun scrollTo(index: Int) {
        // Until bind has been called the scope is null, so the call is dropped without any error.
        coroutineScope?.launch {
            scrollToBody(true, index, null)
        }
    }

    fun bind(
        scrollState: LazyListState,
        coroutineScope: CoroutineScope
    ) {
        this.scrollState = scrollState
        this.coroutineScope = coroutineScope
    }
}
