/*
 * Click handler that navigates back using the view model's navController each time it is invoked.
 */
package com.galdavex.android.ui.main.community.invite.socialpost

import com.galdavex.android.navigator.navigateBack

internal class OnBackClick(private val viewModel: InviteSocialPostViewModel) : Function0<Unit> {
    override fun invoke() {
        navigateBack(viewModel.navController)
    }
}
