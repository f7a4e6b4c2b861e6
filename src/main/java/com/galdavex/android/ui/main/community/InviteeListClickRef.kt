/*
 * Forwards a tap on the invitee list entry to the invite view model's onInviteeListClick.
 */
package com.galdavex.android.ui.main.community

import com.galdavex.android.ui.main.community.invite.InviteViewModel

internal class InviteeListClickRef(
    private val receiver: InviteViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.onInviteeListClick()
    }
}
