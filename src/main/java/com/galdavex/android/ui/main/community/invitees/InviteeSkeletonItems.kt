/*
 * Draws placeholder SkeletonCard rows for one lazy list item, between three and twenty of them.
 */
package com.galdavex.android.ui.main.community.invitees

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class InviteeSkeletonItems(private val count: Int) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // A count of 0 gives three cards, and 50 gives twenty.
        repeat(count.coerceIn(3, 20)) {
            SkeletonCard()
        }
    }
}
