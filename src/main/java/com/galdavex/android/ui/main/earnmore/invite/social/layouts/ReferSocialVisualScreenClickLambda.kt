/*
 * Handles a tap on one social page: it reports the page index to onVisualClick, then animates
 * lazyListState to that index in a coroutine on coroutineScope.
 */
package com.galdavex.android.ui.main.earnmore.invite.social.layouts

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

internal class ReferSocialVisualScreenClickLambda(
    private val onVisualClick: Function1<Int, Unit>,
    private val index: Int,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState
) : Function0<Unit> {
    override fun invoke() {
        onVisualClick(index)
        // onVisualClick has already returned before this scroll coroutine is launched.
        coroutineScope.launch {
            lazyListState.animateScrollToItem(index = index)
        }
    }
}
