/*
 * Binds an optional scroll manager to a lazy list state and coroutine scope; a null manager makes
 * this do nothing.
 */
package com.galdavex.android.ui.main.profile

import androidx.compose.foundation.lazy.LazyListState
import com.galdavex.android.manager.ScrollManager
import kotlinx.coroutines.CoroutineScope

internal suspend fun bindScrollManager(
    scrollManager: ScrollManager?,
    scrollState: LazyListState,
    coroutineScope: CoroutineScope
) {
    scrollManager?.bind(scrollState, coroutineScope)
}
