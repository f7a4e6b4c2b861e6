/*
 * Flips the shared Boolean state on each call, so two calls in a row restore its original value.
 */
package com.galdavex.android.ui.main.home

import androidx.compose.runtime.MutableState

internal class ToggleTotalEarningsAction(
    private val isTotalEarningsOpened: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        isTotalEarningsOpened.value = !isTotalEarningsOpened.value
    }
}
