/*
 * An internal no-op handler that accepts a CampaignFilter and ignores it.
 */
package com.fentavio.appsprize.ui.content.onboarding

import support.CampaignFilter

internal object EmptyOnBoardingEventHandler : (CampaignFilter) -> Unit {

    override fun invoke(
        it: CampaignFilter,
    ) = Unit
}
