/*
 * Callback that copies a node's measured height from LayoutCoordinates into the MutableState<Int>
 * given at construction, so composables reading that state get the latest value.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CoordinateHeightUpdater(
    @JvmField val heightState: MutableState<Int>,
) : Lambda<Unit>(1), Function1<LayoutCoordinates, Unit> {
    // Stores the measured height of the laid-out node.
    override fun invoke(coordinate: LayoutCoordinates) {
        heightState.value = coordinate.size.height
    }
}
