/*
 * Behaves like CoordinateHeightUpdater: each call writes the pixel height from
 * LayoutCoordinates.size into heightState, replacing the previous value.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CoordinateHeightUpdaterAlt(
    @JvmField val heightState: MutableState<Int>,
) : Lambda<Unit>(1), Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinate: LayoutCoordinates) {
        heightState.value = coordinate.size.height
    }

}
