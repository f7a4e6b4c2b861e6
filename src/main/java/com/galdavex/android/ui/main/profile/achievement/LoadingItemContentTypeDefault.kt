/*
 * Gives every integer loading item the same null content type.
 */
package com.galdavex.android.ui.main.profile.achievement

object LoadingItemContentTypeDefault : (Int) -> Any? {
    override fun invoke(item: Int): Any? = null
}
