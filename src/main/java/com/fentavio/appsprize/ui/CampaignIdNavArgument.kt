/*
 * Sets a navigation argument's type to AptNavTypes.campaignIdType; AptNavHostBuilder uses it for
 * Support.
 */
package com.fentavio.appsprize.ui

import androidx.navigation.NavArgumentBuilder
import navigation.AptNavTypes

internal object CampaignIdNavArgument : (NavArgumentBuilder) -> Unit {

    override fun invoke(p1: NavArgumentBuilder) {
        p1.type = AptNavTypes.campaignIdType
    }
}
