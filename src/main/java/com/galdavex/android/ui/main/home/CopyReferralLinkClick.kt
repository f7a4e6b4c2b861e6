/*
 * Copies the given referral text to the clipboard as plain text, labelled with the app name, then
 * shows a short confirmation toast.
 */
package com.galdavex.android.ui.main.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.galdavex.android.R

internal class CopyReferralLinkClick(
    private val state: HomeViewModel.HomeState,
    private val context: Context,
    private val referralLink: String,
) : () -> Unit {
    override fun invoke() {
        // The guard reads the state's raw link because the passed text is never blank: while the
        // link is loading it holds the please-wait string, which must not be copied.
        if (state.referralLink.isNullOrBlank()) {
            return
        }

        val message = context.getString(R.string.referrals_link_copied_message)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        clipboard.setPrimaryClip(
            ClipData.newPlainText(
                context.getString(R.string.app_name),
                referralLink,
            ),
        )

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
