/*
 * Binds the list state and scope to the scroll manager when one is given; with a null manager it
 * does nothing.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.foundation.lazy.LazyListState
import com.galdavex.android.manager.ScrollManager
import kotlinx.coroutines.CoroutineScope

fun surveysScrollEffect(
    scrollManager: ScrollManager?,
    scrollState: LazyListState,
    scope: CoroutineScope,
) {
    scrollManager?.bind(scrollState, scope)
}
