/*
 * Runs one of three one-argument callbacks chosen by id, and every branch returns Unit. Id 0
 * starts a buy-entries request on the lucky draw view model. Id 1 adds a density-derived amount to
 * a width packed in its argument and stores the sum. Any other id fills a lazy list with fixed
 * amounts. first and second must have the types the chosen branch casts to, or invoke throws
 * ClassCastException.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import androidx.compose.runtime.c1_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.o2_2
import com.galdavex.android.ui.main.rewards.RewardsViewModel
import kotlinx.coroutines.d0_2
import q1.i0_2

/**
 * Single-argument callbacks of the lucky draw screens, selected by [id].
 */
class LuckyDrawCallbackLambda(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (id) {
            0 -> {
                val luckyDrawViewModel = first as LuckyDrawViewModel
                val rewardsViewModel = second as RewardsViewModel
                // The argument is the chosen entry count; a null fails this cast with
                // NullPointerException.
                val entries = o as Int
                val onPurchased = androidx.compose.foundation.lazy.grid.z_2(rewardsViewModel, entries, 2)
                d0_2.A(
                    androidx.lifecycle.w_2.g(luckyDrawViewModel), null, null,
                    `LuckyDrawViewModel$onBuyEntriesClick$1`(luckyDrawViewModel, entries, onPurchased, null), 3
                )
            }
            1 -> {
                val density = first as b2.c_2
                val textWidth = second as c1_2
                // Example: if the upper 32 bits hold 120, width becomes 120 plus density.l0(2)
                // truncated to Int.
                val result = o as i0_2
                // Upper 32 bits of the packed size hold the width
                val width = (result.c shr 32).toInt() + density.l0(2).toInt()
                (textWidth as o2_2).j(width)
            }
            else -> {
                val appColors = first as f1.a_2
                val mutableState = second as d1_2
                val lazyListScope = o as androidx.compose.foundation.lazy.l
                // There are nine amounts, so size is 9 and each item gets a key derived from its
                // amount.
                val amounts = ch.b_2.I(arrayOf(5, 10, 25, 50, 100, 200, 300, 400, 500))
                val size = amounts.size
                val keys = bn.c_2(amounts, 6)
                val itemContent = LuckyDrawItemContent(amounts, appColors, mutableState)
                lazyListScope.q(size, null, keys, androidx.compose.runtime.internal.a_2(802480018, itemContent, true))
            }
        }
        return Unit
    }
}
