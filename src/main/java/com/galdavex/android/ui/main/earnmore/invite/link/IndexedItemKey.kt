package com.galdavex.android.ui.main.earnmore.invite.link

// Reads the item at the given index and reports no content type for it.
class IndexedItemKey(
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside the list throws here instead of returning null.
        items[index]
        return null
    }
}
