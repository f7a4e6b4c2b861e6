/*
 * Calls refresh on the invite QR view model on every invoke, with no checks.
 */
package com.galdavex.android.ui.main.community

import com.galdavex.android.ui.main.community.invite.qr.InviteQrViewModel

internal class RefreshQrRef(
    private val receiver: InviteQrViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.refresh()
    }
}
