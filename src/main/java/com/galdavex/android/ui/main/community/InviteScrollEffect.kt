/*
 * Jumps the invite list to its first item without animation.
 */
package com.galdavex.android.ui.main.community

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun InviteScrollEffect(inviteScrollState: LazyListState) {
    inviteScrollState.scrollToItem(0)
}
