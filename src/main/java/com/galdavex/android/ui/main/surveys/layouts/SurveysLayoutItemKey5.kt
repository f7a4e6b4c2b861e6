/*
 * Ignores the item passed in and returns null for any input.
 */
package com.galdavex.android.ui.main.surveys.layouts

object SurveysLayoutItemKey5 : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
