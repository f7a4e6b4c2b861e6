/*
 * Shares the referral text by inserting it into the email share template and passing the result to
 * ShareUtils.shareText.
 */
package com.galdavex.android.ui.main.home

import android.content.Context
import com.galdavex.android.R
import com.galdavex.android.utils.ShareUtils

internal class ShareReferralEmailClick(
    private val context: Context,
    private val referralLink: String,
) : () -> Unit {
    override fun invoke() {
        val text = context.getString(
            R.string.referrals_default_share_via_email_text,
            referralLink,
        )

        ShareUtils.shareText(context, text)
    }
}
