/*
 * A function object passed wherever a LazyListScope builder is expected. It emits a title item
 * when a title is given, then the caller's items, then a footer item configured by the three flags
 * and the expanded state. The title height state goes to PawnsListTitle, which writes into it.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/** Builds list content: an optional title item, the caller's items and a closing item. */
class PawnsLazyListBuilder(
    private val title: String?,
    private val builder: LazyListScope.() -> Unit,
    private val titleState: MutableState<Int>,
    private val showTop: Boolean,
    private val showBottom: Boolean,
    private val compact: Boolean,
    private val expandedState: MutableState<Boolean>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The local copy of the property allows a smart cast to non-null inside the item lambda.
        val title = title
        if (title != null) {
            scope.item {
                PawnsListTitle(title, titleState)
            }
        }
        builder(scope)
        // The footer is always the last item, even when the builder adds none.
        scope.item {
            PawnsListFooter(showTop, showBottom, compact, expandedState)
        }
    }
}
