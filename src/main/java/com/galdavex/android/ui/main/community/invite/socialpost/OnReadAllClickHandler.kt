/*
 * Shows a dialog for the TextData passed to each invocation, rendered by
 * InviteSocialPostDialogContent. Unlike the other modals here, this one is created without a
 * screen key.
 */
package com.galdavex.android.ui.main.community.invite.socialpost

import com.galdavex.android.dialog.DialogFactory

internal class OnReadAllClickHandler(
    private val viewModel: InviteSocialPostViewModel
) : Function1<InviteSocialPostViewModel.TextData, Unit> {
    override fun invoke(textData: InviteSocialPostViewModel.TextData) {
        viewModel.dialogManager.show(
            dialog = DialogFactory.createWithoutKey(
                content = {
                    InviteSocialPostDialogContent(textData)
                }
            )
        )
    }
}
