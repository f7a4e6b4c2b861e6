/*
 * Maps a list position to a value: invoke reads items at index and returns mapper's result.
 */
package com.fentavio.appsprize.ui.content.inbox

class IndexedItemInvoker(
    val items: List<Any?>,
    val mapper: (Any?) -> Any?,
) : (Int) -> Any? {

    override fun invoke(
        index: Int,
    ): Any? {
        return mapper(items[index])
    }
}
