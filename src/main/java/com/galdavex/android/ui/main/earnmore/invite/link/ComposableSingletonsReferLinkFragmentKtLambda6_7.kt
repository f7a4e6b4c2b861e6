/*
 * Shared String callback `lambda-7` passed to ReferLinkContent in Lambda6; it ignores the string
 * it receives.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import kotlin.Unit

internal class ComposableSingletonsReferLinkFragmentKtLambda6_7 : (String) -> Unit {
    override operator fun invoke(it: String) {}

    companion object {
        @JvmField
        val `lambda-7` = ComposableSingletonsReferLinkFragmentKtLambda6_7()
    }
}
