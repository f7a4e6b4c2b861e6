/*
 * Jumps the invitees list to its first item without animation.
 */
package com.galdavex.android.ui.main.community

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun InviteesScrollEffect(inviteesScrollState: LazyListState) {
    inviteesScrollState.scrollToItem(0)
}
