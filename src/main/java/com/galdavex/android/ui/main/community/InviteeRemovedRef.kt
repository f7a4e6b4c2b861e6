/*
 * Wraps the invitee list view model's onInviteeRemoved as a one-argument callback and passes the
 * invitee through unchanged.
 */
package com.galdavex.android.ui.main.community

import com.galdavex.android.dto.invitees.Invitee
import com.galdavex.android.ui.main.community.invitees.InviteeListViewModel
import kotlin.jvm.functions.Function1

internal class InviteeRemovedRef(
    private val receiver: InviteeListViewModel
) : Function1<Invitee, Unit> {
    override fun invoke(p0: Invitee) {
        receiver.onInviteeRemoved(p0)
    }
}
