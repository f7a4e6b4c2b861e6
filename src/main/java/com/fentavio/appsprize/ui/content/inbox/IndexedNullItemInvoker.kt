/*
 * Same lookup as IndexedItemInvoker: invoke returns mapper applied to items[index], throwing on
 * out-of-range indexes.
 */
package com.fentavio.appsprize.ui.content.inbox

class IndexedNullItemInvoker(
    val items: List<Any?>,
    val mapper: (Any?) -> Any?,
) : (Int) -> Any? {

    override fun invoke(
        index: Int,
    ): Any? {
        return mapper(items[index])
    }
}
