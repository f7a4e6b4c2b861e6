/*
 * On each invocation, formats the default share text around the referral link and passes it to
 * ShareUtils.shareText with the captured context.
 */
package com.galdavex.android.ui.main.referrals

import android.content.Context
import com.galdavex.android.R
import com.galdavex.android.utils.ShareUtils

internal class ShareReferralViaEmailAction(private val context: Context, private val referralLink: String) : Function0<Unit> {
    override operator fun invoke() {
        var shareText = context.getString(R.string.referrals_default_share_via_email_text, referralLink)
        ShareUtils.shareText(context, shareText)
        return
    }
}
