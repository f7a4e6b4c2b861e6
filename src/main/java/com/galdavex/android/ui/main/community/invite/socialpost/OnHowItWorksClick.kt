/*
 * Opens the how-it-works modal by building a dialog keyed with ModalInviteSocialHowItWorks, whose
 * content renders InviteSocialPostDialogContent for this view model, and passing it to the view
 * model's dialog manager.
 */
package com.galdavex.android.ui.main.community.invite.socialpost

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.DialogFactory

internal class OnHowItWorksClick(private val viewModel: InviteSocialPostViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.dialogManager.show(
            dialog = DialogFactory.create(
                key = ConfluenceScreenKeys.ModalInviteSocialHowItWorks,
                content = {
                    InviteSocialPostDialogContent(viewModel)
                }
            )
        )
    }
}
