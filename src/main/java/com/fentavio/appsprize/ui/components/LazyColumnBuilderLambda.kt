/*
 * Builds a lazy list in a fixed order: an optional header, the CampaignItem entries via
 * ItemIndexLambda and ItemsContentLambda, then an optional footer, each null slot being skipped.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.foundation.lazy.e_2
import androidx.compose.foundation.lazy.l
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.a_2
import app.notifications.model.CampaignItem

internal class LazyColumnBuilderLambda(val header: Function3<e_2, Composer, Int, Unit>?, val items: List<CampaignItem>, val footer: Function3<e_2, Composer, Int, Unit>?, val itemKey: Function5<Any?, Any?, Any?, Any?, Any?, Any?>, val flags: Int) : Function1<l, Unit> {
    override fun invoke(lazyListScope: l) {
        val header = this.header

        if (header != null) {
            l.p(lazyListScope, "header", a_2(-1893124808, LazyItemContentLambda(header), true), 2)
        }

        val list = items

        val size = list.size

        // The count is list.size, so an empty list passes 0 and three items pass 3.
        lazyListScope.q(size, null, ItemIndexLambda(list), a_2(-1091073711, ItemsContentLambda(list, itemKey, flags), true))

        val footer = this.footer

        if (footer != null) {
            l.p(lazyListScope, "footer", a_2(1190354145, LazyItemContentLambda2(footer), true), 2)
        }
    }
}
