/*
 * Records a copy-link analytics event, then copies the invite link from the view model's current
 * state to the system clipboard. It then shows a short confirmation toast, but only if an activity
 * is attached.
 */
package com.galdavex.android.ui.main.community

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.galdavex.android.R
import com.galdavex.android.analytics.AnalyticsEvent
import com.galdavex.android.analytics.AnalyticsTracker
import com.galdavex.android.ui.main.community.invite.link.InviteLinkViewModel

internal class CopyInviteLinkRef(
    private val receiver: InviteLinkViewModel
) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.track(
            receiver.tracker,
            AnalyticsEvent.CopyLink
        )

        // The context holder must be filled before invoke, or this line throws.
        val context = receiver.contextHolder.context!!

        // A null link becomes an empty string, so the clipboard is still overwritten.
        val link = receiver.state.value.inviteLink.orEmpty()

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            context.getString(R.string.generic_link),
            link
        )

        clipboard.setPrimaryClip(clip)

        receiver.activityHolder.activity?.let {
            val message = it.getString(R.string.invite_link_copied)
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }
}
