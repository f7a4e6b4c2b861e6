/*
 * On a share click, records ShareClicked in analytics and then shows a ModalInviteShare-keyed
 * dialog whose body receives the caller's Context and the view model.
 */
package com.galdavex.android.ui.main.community.invite.socialpost

import android.content.Context
import com.galdavex.android.analytics.AnalyticsEvent
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.DialogFactory

internal class OnShareClickHandler(private val viewModel: InviteSocialPostViewModel) :
    Function1<Context, Unit> {
    override fun invoke(context: Context) {

        // Tracking runs before the dialog is built, so the event is recorded on every click.
        viewModel.analytics.track(AnalyticsEvent.ShareClicked)

        viewModel.dialogManager.show(
            dialog = DialogFactory.create(
                key = ConfluenceScreenKeys.ModalInviteShare,
                content = {
                    InviteSocialPostDialogBody(context, viewModel)
                }
            )
        )
    }
}
