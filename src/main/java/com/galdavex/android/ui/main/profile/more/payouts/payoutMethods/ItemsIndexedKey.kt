package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods

// Reads the item at the index and gives no content type for it.
private class ItemsIndexedKey(val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside the list throws here, even though no content type is returned.
        items[index]
        return null
    }
}
