package com.galdavex.android.extensions

import androidx.compose.foundation.layout.k0_2
import p0.c_2

/**
 * Reports whether the IME inset is currently greater than zero.
 */
private class ImeVisibleFixedStateLambda(
    private val ime: k0_2,
    private val density: c_2,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Any inset above zero counts as visible, and nothing is cached between calls.
        return ime.d(density) > 0
    }
}
