/*
 * Gives every item of the social row the same content type, null, after reading items[index], so
 * an out-of-range index throws.
 */
package com.galdavex.android.ui.main.earnmore.invite.social.layouts

import com.microsoft.clarity.La.h
import kotlin.jvm.functions.Function1

class ReferSocialItemContentTypeLambda(private val items: List<h>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
