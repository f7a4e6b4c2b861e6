/*
 * Writes each measured size it receives into the shared MutableState, so composables reading that
 * state pick up the latest measurement.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.runtime.MutableState
import units.MeasuredSize

internal class OfferSizeStateSetter(
    private val sizeState: MutableState<MeasuredSize>,
) : Function1<MeasuredSize, Unit> {
    override fun invoke(size: MeasuredSize) {
        sizeState.value = size
    }
}
