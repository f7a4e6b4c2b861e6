/*
 * Shares the referral link as text. It formats the email share string resource with linkText as
 * its argument and passes the result, together with the given context, to ShareUtils.shareText.
 */
package com.galdavex.android.ui.main.home

import android.content.Context

import com.galdavex.android.R
import com.galdavex.android.utils.ShareUtils

internal class ShareReferralEmailAction(
    private val context: Context,
    private val linkText: String
) : () -> Unit {

    override fun invoke() {
        ShareUtils.shareText(
            context,
            context.getString(
                R.string.referrals_default_share_via_email_text,
                linkText
            )
        )
    }
}
