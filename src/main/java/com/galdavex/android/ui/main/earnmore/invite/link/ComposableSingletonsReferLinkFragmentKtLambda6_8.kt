/*
 * Shared TrackableAction callback `lambda-8` passed to ReferLinkContent in Lambda6; it ignores the
 * action it receives and does nothing.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import com.galdavex.android.network.api.pawns.request.TrackableAction
import kotlin.Unit

internal class ComposableSingletonsReferLinkFragmentKtLambda6_8 : (TrackableAction) -> Unit {
    override operator fun invoke(it: TrackableAction) {}

    companion object {
        @JvmField
        val `lambda-8` = ComposableSingletonsReferLinkFragmentKtLambda6_8()
    }
}
