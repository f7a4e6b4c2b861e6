/*
 * Stores a header style, a CampaignOrder list, a SortOrder and a click callback, and replays
 * ActiveCampaignList.CardList with them when invoked, passing changedFlags with its lowest bit
 * set; invoke's changed value is unused.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composer
import app.offerwall2.ActiveCampaignList
import style.StyleConfig
import support.CampaignOrder

internal class CardListComposeLambda(val header: StyleConfig, val list: List<CampaignOrder>, val adapter: SortOrder, val onClick: Function1<CampaignOrder, Unit>, val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ActiveCampaignList.CardList(header, list, adapter, onClick, composer, changedFlags or 1)
}
