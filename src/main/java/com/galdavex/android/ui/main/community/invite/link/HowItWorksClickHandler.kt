package com.galdavex.android.ui.main.community.invite.link

/**
 * Click callback that forwards to the view model's how-it-works handler.
 */
private class HowItWorksClickHandler(private val viewModel: InviteLinkViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onHowItWorksClick()
    }
}
