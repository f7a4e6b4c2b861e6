package com.galdavex.android.dialog.balance

/**
 * Maps a list index to the content type of that item; an index outside items throws.
 */
class BalanceHistoryContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Returns the content type of the item at the given index.
     *
     * @param p1 the index
     *
     * @return content type of a single item
     */
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
