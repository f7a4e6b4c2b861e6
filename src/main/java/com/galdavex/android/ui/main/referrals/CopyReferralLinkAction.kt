/*
 * Puts the referral link on the system clipboard as plain text labelled with the app name, then
 * shows a short toast confirming the copy.
 */
package com.galdavex.android.ui.main.referrals

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.galdavex.android.R

internal class CopyReferralLinkAction(private val context: Context, private val referralLink: String) : Function0<Unit> {
    override operator fun invoke() {
        var message = context.getString(R.string.referrals_link_copied_message)
        val text = referralLink
        (context.getSystemService("clipboard") as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text))
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, message, 0).show()
        return
    }
}
