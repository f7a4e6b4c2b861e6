/*
 * Stores two lists, a select and a long-press callback and the other arguments of
 * ActiveCampaignList.SelectableItemList, replaying that call with a Composer; flags gets its
 * lowest bit set, flags2 passes unchanged and invoke's changed value is not used.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.e_2
import app.offerwall2.ActiveCampaignList
import style.StyleConfig
import support.CampaignFilter

internal class ItemListComposeLambda(val header: StyleConfig, val items: List<CampaignFilter>, val details: List<SelectedFilter>, val onSelect: Function1<CampaignFilter, Unit>, val onLongPress: Function1<CampaignFilter, Unit>, val modifier: e_2, val flags: Int, val flags2: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ActiveCampaignList.SelectableItemList(header, items, details, onSelect, onLongPress, modifier, composer, flags or 1, flags2)
}
