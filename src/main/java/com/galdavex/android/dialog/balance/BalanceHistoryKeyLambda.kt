package com.galdavex.android.dialog.balance

/**
 * Maps a list index to the key of that item; an index outside items throws.
 */
class BalanceHistoryKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Returns the key of the item at the given index.
     *
     * @param p1 the index
     *
     * @return key of a single item
     */
    override fun invoke(p1: Int): Any? = key(items[p1])
}
