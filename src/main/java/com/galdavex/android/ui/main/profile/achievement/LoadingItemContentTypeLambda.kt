/*
 * Maps a grid index to contentType of the Int position stored at that index.
 */
package com.galdavex.android.ui.main.profile.achievement

class LoadingItemContentTypeLambda(
    private val contentType: (Int) -> Any?,
    private val items: ArrayList<Int>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = contentType(items[(p1 as Number).toInt()])
}
