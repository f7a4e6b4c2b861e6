/*
 * Holds one immutable snapshot of the community invitees state: feature flags, loading and paging
 * flags, the loaded invitees, the ids of invitees with a pending poke or details load, and the
 * nested boost and poke-all state. InviteesDialogLambda reads it from the view model's
 * publicState.
 */
package com.galdavex.android.ui.main.community.invitees

import com.galdavex.android.dto.invitees.Invitee

data class CommunityInviteesState(
    val isInviteesEnabled: Boolean,
    val isPokeEnabled: Boolean,
    val isPokeAllEnabled: Boolean,
    val isActive: Boolean,
    val isLoadingInvitees: Boolean,
    val isLoadMoreAvailable: Boolean,
    val inviteesPage: Int,
    val invitees: List<Invitee>,
    val loadingInviteePokeId: String?,
    val loadingInviteeDetailsId: String?,
    val pokeBoost: PokeBoost,
    val pokeAll: PokeAllState,
) {
    /**
     * Lists all twelve fields, but under the name "State" instead of the class name.
     */
    override fun toString(): String =
        "State(isInviteesEnabled=$isInviteesEnabled, isPokeEnabled=$isPokeEnabled, " +
            "isPokeAllEnabled=$isPokeAllEnabled, isActive=$isActive, isLoadingInvitees=$isLoadingInvitees, " +
            "isLoadMoreAvailable=$isLoadMoreAvailable, inviteesPage=$inviteesPage, invitees=$invitees, " +
            "loadingInviteePokeId=$loadingInviteePokeId, loadingInviteeDetailsId=$loadingInviteeDetailsId, " +
            "pokeBoost=$pokeBoost, pokeAll=$pokeAll)"
}
