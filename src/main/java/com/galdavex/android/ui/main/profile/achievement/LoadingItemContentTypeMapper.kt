/*
 * Adapts an integer content-type function to take a position in items; out-of-range positions
 * throw.
 */
package com.galdavex.android.ui.main.profile.achievement

class LoadingItemContentTypeMapper(
    private val contentType: (Int) -> Any?,
    private val items: List<Int>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
