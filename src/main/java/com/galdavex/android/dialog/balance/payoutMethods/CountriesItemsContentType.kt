/*
 * Maps a country index to its lazy list content type, which is always null.
 */
package com.galdavex.android.dialog.balance.payoutMethods

import com.galdavex.android.dto.user.Country

internal class CountriesItemsContentType(
    private val items: List<Country>
) : Function1<Int, Any?> {
    // All countries share one content type.
    override fun invoke(p1: Int): Any? {
        // Out-of-range indexes still throw here.
        items[p1]
        return null
    }
}
