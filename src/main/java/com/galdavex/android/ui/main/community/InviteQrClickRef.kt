/*
 * Forwards a tap on the QR invite option to the invite view model's onInviteQrClick.
 */
package com.galdavex.android.ui.main.community

import com.galdavex.android.ui.main.community.invite.InviteViewModel

internal class InviteQrClickRef(
    private val receiver: InviteViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.onInviteQrClick()
    }
}
