package com.galdavex.android.dialog.balance

/**
 * All rows share a single content type, so the list may reuse any row's layout for any other.
 */
object BalanceHistoryNullKey : (Any?) -> Any? {
    /**
     * Content type of every balance history item.
     *
     * @param p1 the item
     *
     * @return always null
     */
    override fun invoke(p1: Any?): Any? = null
}
