/*
 * Binds one CampaignOrder to a callback so it can run as a no-argument action.
 */
package com.fentavio.appsprize.ui.components

import support.CampaignOrder

internal class DeliverAction(val callback: Function1<CampaignOrder, Unit>, val item: CampaignOrder) : Function0<Unit> {
    override fun invoke() = callback.invoke(item)
}
