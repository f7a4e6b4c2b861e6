/*
 * Binds this list state to the scroll manager in the given coroutine scope. When the manager is
 * null, the call does nothing.
 */
package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.compose.foundation.lazy.LazyListState
import com.galdavex.android.manager.ScrollManager
import kotlinx.coroutines.CoroutineScope

internal suspend fun LazyListState.bindPayoutMethodsScroll(
    scrollManager: ScrollManager?,
    coroutineScope: CoroutineScope
) {
    scrollManager?.bind(this, coroutineScope)
}
