package com.galdavex.android.ui.main.community.invitees

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galdavex.android.dto.invitees.Invitee

internal class InviteeListItems(
    private val invitees: List<Invitee>,
    private val onInviteeClick: (Invitee) -> Unit,
    private val onInviteeAction: (Invitee) -> Unit,
    private val uiState: CommunityInviteesState,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must be within invitees, otherwise this throws.
        val invitee = invitees[index]
        // Loading flags match by id, so only the card whose id equals the loading id shows that
        // loading state; the tooltip appears only on the first card while the poke boost is
        // inactive.
        // InviteeCard draws the collapsed row (InviteeRow); it takes no tooltip flag.
        InviteeCard(
            invitee = invitee,
            onInviteeClicked = onInviteeClick,
            onPokeClicked = onInviteeAction,
            showPokeButton = uiState.isPokeEnabled,
            isPokeLoading = uiState.loadingInviteePokeId == invitee.id,
            isInviteeExpanded = false,
            isLoading = uiState.loadingInviteeDetailsId == invitee.id,
        )
    }
}
