/*
 * Subtracts a fixed step from a Compose state on each call, clamping at zero, and returns whether
 * time remains.
 */
package com.fentavio.appsprize.ui.util

import androidx.compose.runtime.MutableState

internal class CountdownTick(
    private val remainingState: MutableState<Long>,
    private val decrement: Long
) : () -> Boolean {

    override fun invoke(): Boolean {
        var remaining = remainingState.value - decrement
        // For example, 50 minus a step of 100 stores 0 and returns false.
        if (remaining <= 0) remaining = 0
        remainingState.value = remaining
        return remaining > 0
    }
}
