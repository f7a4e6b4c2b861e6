/*
 * Shared no-argument callback `lambda-3` passed to ReferLinkContent in Lambda6; invoking it does
 * nothing.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import kotlin.Unit

internal class ComposableSingletonsReferLinkFragmentKtLambda6_3 : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val `lambda-3` = ComposableSingletonsReferLinkFragmentKtLambda6_3()
    }
}
