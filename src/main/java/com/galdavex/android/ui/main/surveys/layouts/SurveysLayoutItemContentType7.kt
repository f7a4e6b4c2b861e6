/*
 * Looks up the item at index and returns whatever contentType gives for it.
 */
package com.galdavex.android.ui.main.surveys.layouts

internal class SurveysLayoutItemContentType7(
    private val items: List<Any?>,
    private val contentType: Function1<Any?, Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return this.contentType(this.items[index])
    }
}
