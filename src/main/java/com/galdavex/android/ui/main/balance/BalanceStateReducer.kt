/*
 * Packs several small functions over Any? into one class, with kind choosing which one runs: a
 * list key for a history item, three BalanceState transformations that return copies with some
 * fields reset, and two branches that only take a BalanceType. Each branch casts its argument, so
 * passing the wrong type for a kind throws ClassCastException.
 */
package com.galdavex.android.ui.main.balance

import com.galdavex.android.dto.balance.BalanceHistory
import com.galdavex.android.dto.balance.BalanceHistoryItem
import com.galdavex.android.dto.balance.BalanceType

class BalanceStateReducer(
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                // Builds a string key from the item id; for example, id 42 gives
                // "BalanceHistoryItem-42".
                val item = value as BalanceHistoryItem
                "BalanceHistoryItem-" + item.id
            }

            // Replaces both result and payoutHistory with freshly constructed BalanceHistory
            // objects and leaves every other field unchanged.
            1 -> {
                // kind == 1
                (value as BalanceState).copy(
                    result = BalanceHistory(),
                    payoutHistory = BalanceHistory(),
                )
            }

            2 -> {
                // kind == 2
                (value as BalanceState).copy(
                    isCancelling = true,
                )
            }

            // Hides the timeline and clears the cancelling flag that kind 2 sets.
            3 -> {
                // kind == 3
                (value as BalanceState).copy(
                    showTimeline = false,
                    isCancelling = false,
                )
            }

            // Casts to BalanceType and returns Unit, so the only effect is the type check.
            4 -> {
                // kind == 4
                value as BalanceType
                Unit
            }

            else -> {
                value as BalanceType
                Unit
            }
        }
    }
}
