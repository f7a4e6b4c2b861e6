/*
 * Shared no-argument callback `lambda-5` passed to ReferLinkContent in Lambda6; invoking it does
 * nothing.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import kotlin.Unit

internal class ComposableSingletonsReferLinkFragmentKtLambda6_5 : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val `lambda-5` = ComposableSingletonsReferLinkFragmentKtLambda6_5()
    }
}
