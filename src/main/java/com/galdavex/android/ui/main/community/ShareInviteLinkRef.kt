/*
 * Forwards a share action to the invite link view model's shareLink, with no analytics call here.
 */
package com.galdavex.android.ui.main.community

import com.galdavex.android.ui.main.community.invite.link.InviteLinkViewModel

internal class ShareInviteLinkRef(
    private val receiver: InviteLinkViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.shareLink()
    }
}
