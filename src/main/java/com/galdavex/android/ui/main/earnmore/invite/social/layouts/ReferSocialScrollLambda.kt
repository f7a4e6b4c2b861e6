/*
 * Animates lazyListState to a fixed index in a coroutine launched on coroutineScope, so invoke
 * returns before the scroll finishes.
 */
package com.galdavex.android.ui.main.earnmore.invite.social.layouts

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class ReferSocialScrollLambda(
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            lazyListState.animateScrollToItem(index = index)
        }
    }
}
