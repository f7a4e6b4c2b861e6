/*
 * Copies the referral text to the system clipboard and shows a short toast. It is built as a
 * no-argument function object, so it can be passed anywhere a () -> Unit click callback is
 * expected.
 */
package com.galdavex.android.ui.main.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import com.galdavex.android.R

internal class CopyReferralLinkAction(
    private val state: HomeViewModel.HomeState,
    private val context: Context,
    private val linkText: String
) : () -> Unit {

    override fun invoke() {
        // The guard checks state.referralLink, not linkText. A null or blank link copies nothing
        // and shows no toast, even though linkText itself is never null.
        if (state.referralLink.isNullOrBlank()) return

        val copiedMessage =
            context.getString(R.string.referrals_link_copied_message)

        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // The clip is labelled with the app name, and its content is the already formatted
        // linkText.
        clipboard.setPrimaryClip(
            ClipData.newPlainText(
                context.getString(R.string.app_name),
                linkText
            )
        )

        Toast.makeText(context, copiedMessage, Toast.LENGTH_SHORT).show()
    }
}
