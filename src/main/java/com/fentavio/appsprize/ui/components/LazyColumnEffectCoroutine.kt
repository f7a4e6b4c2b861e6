/*
 * Only when onLoad is non-null, turns what LazyItemCountAction reads into a snapshotFlow and
 * collects it with an e0_2 built from content, the list state, onLoad and items.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.foundation.e0_2
import androidx.compose.foundation.lazy.b0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.e_2
import app.notifications.model.CampaignItem
import kotlinx.coroutines.CoroutineScope

internal class LazyColumnEffectCoroutine(private val onLoad: Function1<Any?, Unit>?, private val lazyListState: b0_2, private val content: Function3<e_2, Composer, Int, Unit>, private val items: List<CampaignItem>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (onLoad != null) {
            val flow = snapshotFlow(
                LazyItemCountAction(lazyListState)
            )
            // Collecting a snapshotFlow does not complete on its own, so this suspends until the
            // scope is cancelled.
            flow.collect(
                e0_2(content, lazyListState, onLoad, items, 2)
            )
        }
    }
}
