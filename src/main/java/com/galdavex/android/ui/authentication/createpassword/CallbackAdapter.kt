package com.galdavex.android.ui.authentication.createpassword

import com.galdavex.android.widget.wheelpicker.WheelDateItem
import java.time.LocalDate

/**
 * Forwards to [callback]: 0 passes a text, 1 passes whether every permission was granted,
 * any other value passes the snapped wheel date.
 */
class CallbackAdapter(val callback: Function1<*, *>, val variant: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The casts to function types are unchecked, so a callback of the wrong type fails only
        // when it uses its argument.
        when (variant) {
            0 -> {
                (callback as (String) -> Unit).invoke(p1 as String)
                return Unit
            }
            1 -> {
                val permissions = p1 as Map<*, *>
                (callback as (Boolean) -> Unit).invoke(permissions.isEmpty() || permissions.all { it.value as Boolean })
                return Unit
            }
            else -> {
                val snappedDate = p1 as WheelDateItem
                (callback as (LocalDate) -> Unit).invoke(snappedDate.date)
                // Only this branch returns a value other than Unit.
                return snappedDate.index
            }
        }
    }
}
