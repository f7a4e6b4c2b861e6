/*
 * Replaces only screenState in a copy of the current UI state and pushes that copy through
 * setState, leaving every other field unchanged.
 */
package com.galdavex.android.ui.main.community.invite.socialpost

import com.galdavex.android.dto.SocialPostScreenState

internal class OnScreenChangeHandler(
    private val viewModel: InviteSocialPostViewModel
) : Function1<SocialPostScreenState, Unit> {
    override fun invoke(state: SocialPostScreenState) {
        viewModel.setState(
            viewModel.uiState.value.copy(
                screenState = state
            )
        )
    }
}
