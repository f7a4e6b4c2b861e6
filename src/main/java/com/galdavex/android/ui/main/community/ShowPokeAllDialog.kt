/*
 * Opens the poke-all dialog for the invitee list, with InviteeDialogContent built over the list
 * view model and shown through its dialog host.
 */
package com.galdavex.android.ui.main.community

import androidx.compose.runtime.internal.composableLambdaInstance
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.DialogFactory
import com.galdavex.android.ui.main.community.invitees.InviteeDialogContent
import com.galdavex.android.ui.main.community.invitees.InviteeListViewModel
import kotlin.jvm.functions.Function0

internal class ShowPokeAllDialog(
    private val receiver: InviteeListViewModel
) : Function0<Unit> {
    override fun invoke() {
        // The dialog opens only when paging is idle and no invitee is pending removal or selected;
        // otherwise the invoke is ignored, not queued.
        if (!receiver.state.value.paging.isLoading && receiver.state.value.removeInvitee == null && receiver.state.value.selectedInvitee == null) {
            val key = ConfluenceScreenKeys.ModalCommunityPokeAll
            val content = composableLambdaInstance(-1961613266, true, InviteeDialogContent(receiver))
            receiver.dialogHost.show(
                DialogFactory.create(
                    key,
                    content
                )
            )
        }
    }
}
