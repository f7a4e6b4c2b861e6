package com.galdavex.android.ui.main.community

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdavex.android.dto.CommunityTab
import com.galdavex.android.dto.invitees.Invitee
import com.galdavex.android.ui.main.community.invitees.CommunityInviteesState
import com.galdavex.android.ui.main.community.invitees.EmptyState
import com.galdavex.android.ui.main.community.invitees.InviteeListItems
import com.galdavex.android.ui.main.community.invitees.InviteeSkeletonItems
import com.galdavex.android.widget.PawnsLoader

/**
 * Lambda for the Invitees section in LazyColumn.
 */
internal class CommunityInviteesDrawLazyColumnContent(
    private val state: CommunityInviteesState,
    private val communityState: CommunityState,
    private val onInviteesPokeAllClick: () -> Unit,
    private val onInviteeClick: (Invitee) -> Unit,
    private val onPokeClick: (Invitee) -> Unit,
    private val onLoadMore: () -> Unit,
    private val onTabChange: (CommunityTab) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val inviteesAmount = communityState.inviteesAmount
        val onInviteClick = { onTabChange(CommunityTab.INVITE) }
        val items = state.invitees
        // Placeholders show only before any invitee has loaded, and once items exist a reload
        // keeps them on screen. The count comes from inviteesAmount, which stays 0 until the
        // balance flow first emits.
        if (items.isEmpty() && state.isLoadingInvitees) {
            scope.item { InviteeSkeletonItems(inviteesAmount)(this) }
        } else if (items.isEmpty()) {
            scope.item {
                EmptyState(
                    onClick = onInviteClick
                )
            }
        } else {
            if (state.isPokeAllEnabled) {
                scope.item {
                    PokeAllButton(
                        state = state,
                        onPokeAllClick = onInviteesPokeAllClick,
                    )
                }
            }

            // Rows have no key, so each row's identity is its position in the list.
            val row = InviteeListItems(items, onInviteeClick, onPokeClick, state)
            scope.items(items.size) { index -> row(this, index) }

            if (state.isLoadMoreAvailable) {
                scope.item {
                    // This footer drives paging. onLoadMore runs once when the footer enters
                    // composition and not on recomposition. It runs again only after the footer
                    // leaves composition and returns.
                    LaunchedEffect(Unit) {
                        onLoadMore()
                    }

                    PawnsLoader(
                        modifier = Modifier
                            .padding(24.dp)
                            .size(32.dp)
                            .fillMaxWidth(),
                    )
                }

                scope.item {
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}
