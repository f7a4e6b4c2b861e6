/*
 * Copies the invite code from the view model's current UI state to the system clipboard, logging
 * an analytics event first and then confirming with a short toast. The receiver supplies the
 * analytics, context, state and activity holder, and the copy goes ahead even when no activity is
 * attached.
 */
package com.galdavex.android.ui.main.community

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.galdavex.android.R
import com.galdavex.android.analytics.AnalyticsEvent
import com.galdavex.android.analytics.AnalyticsTracker
import com.galdavex.android.ui.main.community.invite.InviteViewModel

internal class CopyInviteCode(private val receiver: InviteViewModel) : Function0<Unit> {
    override fun invoke() {
        AnalyticsTracker.track(receiver.analytics, AnalyticsEvent.COPY_INVITE_CODE)

        // A context must be set: the !! throws here, after the event is already tracked but before
        // anything is copied.
        val context = receiver.contextProvider.context!!
        // A null invite code is copied as an empty string.
        val inviteCode = receiver.uiState.value.inviteCode ?: ""

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(context.getString(R.string.invite_code_title), inviteCode)
        clipboard.setPrimaryClip(clip)

        // Confirm the copy with a toast while an activity is attached
        val activityHolder = receiver.activityHolder
        val activity = activityHolder.activity
        if (activity != null) {
            val message = activity.getString(R.string.invite_code_copied)
            activityHolder.activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        }
    }
}
