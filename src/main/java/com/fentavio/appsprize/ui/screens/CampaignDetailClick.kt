/*
 * Turns a campaign click into navigation to the Detail route, carrying the clicked campaign's id.
 */
package com.fentavio.appsprize.ui.screens

import com.fentavio.appsprize.ui.AptNavRoute
import app.nav.AptNavController

internal class CampaignDetailClick(
    private val screenLogger: AptNavController
) : (Int) -> Unit {
    override fun invoke(campaignId: Int) {
        // The id travels as a string under the key campaign_id, so 42 becomes "42".
        screenLogger.navigate(
            AptNavRoute.Detail,
            mapOf("campaign_id" to campaignId.toString())
        )
    }
}
