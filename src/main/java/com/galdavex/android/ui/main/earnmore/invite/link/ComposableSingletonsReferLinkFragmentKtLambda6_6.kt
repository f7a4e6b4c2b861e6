/*
 * Shared no-argument callback `lambda-6` passed to ReferLinkContent in Lambda6; invoking it does
 * nothing.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import kotlin.Unit

internal class ComposableSingletonsReferLinkFragmentKtLambda6_6 : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val `lambda-6` = ComposableSingletonsReferLinkFragmentKtLambda6_6()
    }
}
