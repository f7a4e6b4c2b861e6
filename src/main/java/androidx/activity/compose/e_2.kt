/*
 * Defers one of two actions until invoked, with the chosen constructor fixing kind 0 or 1. Kind 0
 * writes flag into the target's enabled field and then runs its change callback if one is set, so
 * the callback sees the new value. Kind 1 acts only when flag is true and the target returns a
 * non-null value from i().
 */
package androidx.activity.compose

import kotlinx.coroutines.flow.l0_2

class e_2 : () -> Unit {
    val kind: Int
    val target: Any
    val flag: Boolean

    constructor(target: h_2, flag: Boolean) {
        kind = 0
        this.target = target
        this.flag = flag
    }

    constructor(flag: Boolean, target: androidx.compose.foundation.text.input.internal.b_2) {
        kind = 1
        this.flag = flag
        this.target = target
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val callback = target as h_2
                callback.enabled = flag
                val enabledChangedCallback = callback.enabledChangedCallback
                if (enabledChangedCallback != null) {
                    enabledChangedCallback.invoke()
                }
            }
            else -> {
                val session = target as androidx.compose.foundation.text.input.internal.b_2
                if (flag) {
                    val flow = session.i()
                    if (flow != null) {
                        @Suppress("UNCHECKED_CAST")
                        (flow as l0_2<Unit>).b(Unit)
                    }
                }
            }
        }
    }
}
