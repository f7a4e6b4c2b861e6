/*
 * Asks the scroll manager, when one is present, to animate the list state within the given
 * coroutine scope; without a manager it does nothing.
 */
package com.galdavex.android.ui.main.community.invite.link

import androidx.compose.foundation.lazy.LazyListState
import com.galdavex.android.manager.ScrollManager
import kotlinx.coroutines.CoroutineScope

private fun animateScrollIfAvailable(
    scrollManager: ScrollManager?,
    scrollState: LazyListState,
    coroutineScope: CoroutineScope
) {
    scrollManager?.animateScroll(scrollState, coroutineScope = coroutineScope)
}
