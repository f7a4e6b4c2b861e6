/*
 * On each call, passes the affiliate program link's string resource id and a null second argument
 * to onLinkClick.
 */
package com.galdavex.android.ui.main.home

import com.galdavex.android.R

internal class OpenReferralLinkAction(
    private val onLinkClick: (Int, Int?) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onLinkClick.invoke(R.string.link_affiliate_program, null)
    }
}
