/*
 * Composes one page of the social referral row for an index, first checking whether the scope or
 * index changed. It finds the page, marks it selected when its a equals state.j, and passes
 * ReferSocialVisualPage a click handler that reports the index and scrolls lazyListState to it.
 */
package com.galdavex.android.ui.main.earnmore.invite.social.layouts

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.microsoft.clarity.La.f
import com.microsoft.clarity.La.h
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlinx.coroutines.CoroutineScope

class ReferSocialItemContentLambda(
    private val items: List<h>,
    private val state: f,
    private val onVisualClick: Function1<Int, Unit>,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Collect the change flags of the item scope and the index to decide whether this item can be skipped.
        var dirty = changed
        if ((changed and 14) == 0) {
            // 4 marks the scope slot changed and 2 unchanged; the index slot uses 32 and 16, three
            // bits higher.
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 112) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skips only when the bits under mask 731 equal 146: each covered slot marked unchanged
        // (2, 16, 128) and bit 0, which forces recomposition, clear.
        if ((dirty and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        items[index]
        // The early return above comes before this group opens, so every opened group reaches
        // endReplaceableGroup.
        composer.startReplaceableGroup(785867499)
        val page = items.getOrNull(index)
        if (page != null) {
            // Gives -1 when no item matches, so then no page is selected.
            val selectedIndex = items.indexOfFirst { it.a == state.j }
            // The last argument shifts the index slot into the first slot: 32 shr 3 and 14 gives
            // 4, still "changed".
            ReferSocialVisualPage(
                pageIndex = index,
                isSelected = index == selectedIndex,
                page = page,
                onVisualClick = ReferSocialVisualScreenClickLambda(
                    onVisualClick = onVisualClick,
                    index = index,
                    coroutineScope = coroutineScope,
                    lazyListState = lazyListState
                ),
                composer,
                (dirty shr 3) and 14
            )
        }
        composer.endReplaceableGroup()
    }
}
