/*
 * Adapts a one-argument call to a two-argument callback: it casts the argument to the type that
 * kind selects and adds a Boolean flag.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.offerwalls.Offerwall

class OfferActionHandler2(val kind: Int, val callback: (Any?, Boolean) -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // kind selects the item type and the flag passed on to the callback
        when (kind) {
            0 -> {
                val offerwall = p1 as Offerwall
                callback.invoke(offerwall, false)
            }
            1 -> {
                val offer = p1 as Offer
                callback.invoke(offer, false)
            }
            else -> {
                val offerwall = p1 as Offerwall
                callback.invoke(offerwall, true)
            }
        }
    }
}
