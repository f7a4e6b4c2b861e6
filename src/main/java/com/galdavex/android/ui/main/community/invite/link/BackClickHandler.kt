/*
 * Back-click callback that navigates away through the view model's back destination.
 */
package com.galdavex.android.ui.main.community.invite.link

import com.galdavex.android.navigator.navigateBack

private class BackClickHandler(private val viewModel: InviteLinkViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.backDestination.navigateBack()
    }
}
