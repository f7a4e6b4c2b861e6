/*
 * Returns state.i.b() unchanged; it serves as the snapshotFlow producer in
 * LazyColumnEffectCoroutine.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.foundation.lazy.b0_2

internal class LazyItemCountAction(val state: b0_2) : Function0<Any?> {
    override fun invoke(): Any? {
        return state.i.b()
    }
}
