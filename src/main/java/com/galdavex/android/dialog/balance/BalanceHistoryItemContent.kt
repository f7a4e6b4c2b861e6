/*
 * Renders one row of a lazy balance history list. It builds a dirty mask of which arguments
 * changed, then either skips the row or draws the item at that index.
 */
package com.galdavex.android.dialog.balance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.galdavex.android.dto.balance.BalanceHistoryItem

class BalanceHistoryItemContent(
    private val items: List<Any?>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Renders the balance history row at the given index.
     *
     * @param p1 item scope
     * @param p2 index
     * @param p3 composer
     * @param p4 changed
     */
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int,
    ): Unit = run {
        var dirty = p4

        // When the caller has not set scope bits 1–2, the composer decides them: 0b0100 means
        // changed and 0b0010 means unchanged.
        if (p4 and 0b0110 == 0) {
            dirty =
                dirty or
                when {
                    p3.changed(p1) -> 0b0100
                    else -> 0b0010
                }
        }

        if (p4 and 0b00110000 == 0) {
            dirty =
                dirty or
                when {
                    p3.changed(p2) -> 0b00100000
                    else -> 0b00010000
                }
        }

        // With p4 = 0 and nothing changed, dirty is 0b00010010, and the masked value is not
        // 0b10010010, so the row is drawn.
        if (p3.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 1)) {
            val item = items[p2] as BalanceHistoryItem

            p3.startReplaceGroup(2073378637)
            BalanceHistoryItemRow(item, p3, 0)
            p3.endReplaceGroup()
        } else {
            p3.skipToGroupEnd()
        }
    }
}
