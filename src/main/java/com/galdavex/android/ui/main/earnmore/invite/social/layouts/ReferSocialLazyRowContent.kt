/*
 * Fills the social referral lazy row with one composable page per item of state.i, or with three
 * placeholder items when that list is empty or null. Each page's content lambda carries the state,
 * the click callback, coroutineScope and lazyListState, so a tap can select a page and scroll to
 * it.
 */
package com.galdavex.android.ui.main.earnmore.invite.social.layouts

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.microsoft.clarity.La.f
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class ReferSocialLazyRowContent(
    private val state: f,
    private val onVisualClick: Function1<Int, Unit>,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState
) : Function1<LazyListScope, Unit> {
    private val skeletonCount: Int
        get() = 3

    override fun invoke(scope: LazyListScope) {
        val items = state.i
        // False for both null and empty lists, so the !! below never runs on null.
        val hasItems = items?.isNotEmpty() ?: false
        if (hasItems) {
            val items = items!!
            // Each item's content is wrapped in a composableLambdaInstance with a fixed key, while
            // the content type comes from ReferSocialItemContentTypeLambda.
            scope.items(
                count = items.size,
                contentType = ReferSocialItemContentTypeLambda(items),
                itemContent = composableLambdaInstance(
                    -1091073711,
                    true,
                    ReferSocialItemContentLambda(
                        items = items,
                        state = state,
                        onVisualClick = onVisualClick,
                        coroutineScope = coroutineScope,
                        lazyListState = lazyListState
                    )
                )
            )
        } else {
            // An empty list and a list that is not loaded yet show different placeholder items.
            val isEmpty = items?.isEmpty() ?: false
            // Null does not count as empty here, so a list not yet loaded reaches the skeleton
            // branch and only a loaded, empty list gets ReferSocialEmptyItem.
            if (isEmpty) {
                scope.items(skeletonCount, itemContent = ReferSocialEmptyItem)
            } else {
                scope.items(skeletonCount, itemContent = ReferSocialSkeletonItem)
            }
        }
    }
}
