/*
 * Turns an index into a lazy list key by passing the index and its country to the supplied key
 * function.
 */
package com.galdavex.android.dialog.balance.payoutMethods

import com.galdavex.android.dto.user.Country

internal class CountriesItemsKey(
    private val key: (index: Int, item: Country) -> Any,
    private val items: List<Country>
) : Function1<Int, Any> {
    override fun invoke(p1: Int) = key(p1, items[p1])
}
