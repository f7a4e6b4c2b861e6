/*
 * Forwards each received UserInfo2 unchanged to a callback that also accepts null.
 */
package com.fentavio.appsprize.data

import app.campaign.UserInfo2

internal class CampaignsForwarder(
    private val onResult: (UserInfo2?) -> Unit
) : (UserInfo2) -> Unit {
    override fun invoke(user: UserInfo2) {
        onResult(user)
    }
}
