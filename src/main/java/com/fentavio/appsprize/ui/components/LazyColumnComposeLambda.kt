/*
 * Stores the items, key function, optional header and footer, click callback and flags for
 * AptDetailContent.AptDetailLazyColumn and replays that call with a Composer, forwarding flags
 * with its lowest bit set and flags2 unchanged while ignoring invoke's changed value.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.e_2
import app.notifications.model.CampaignItem
import detail.AptDetailContent

internal class LazyColumnComposeLambda(val items: List<CampaignItem>, val itemKey: Function5<Any?, Any?, Any?, Any?, Any?, Any?>, val header: Function3<e_2, Composer, Int, Unit>?, val footer: Function3<e_2, Composer, Int, Unit>?, val onItemClick: Function1<CampaignItem, Unit>, val flags: Int, val flags2: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit = AptDetailContent.AptDetailLazyColumn(items, itemKey, header, footer, onItemClick, composer, flags or 1, flags2)
}
