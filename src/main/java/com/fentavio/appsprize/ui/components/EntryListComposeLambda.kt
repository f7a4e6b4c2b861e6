/*
 * Stores the arguments of ActiveCampaignList.EntryList and replays that call with a Composer;
 * changedFlags is forwarded with its lowest bit set while flags2 is forwarded unchanged, and
 * invoke's own changed value is ignored.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.e_2
import app.offerwall2.ActiveCampaignList
import style.StyleConfig
import support.InboxFilter

internal class EntryListComposeLambda(val header: StyleConfig, val entries: List<InboxFilter>, val adapter: InboxStatusFilter, val onClick: Function1<InboxFilter, Unit>, val modifier: e_2, val changedFlags: Int, val flags2: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ActiveCampaignList.EntryList(header, entries, adapter, onClick, modifier, composer, changedFlags or 1, flags2)
}
