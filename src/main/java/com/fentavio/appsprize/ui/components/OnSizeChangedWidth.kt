package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.MutableState
import density.PackedSize

internal class OnSizeChangedWidth(
    private val measuredWidth: MutableState<Int>
) : (PackedSize) -> Unit {

    /**
     * For example, a packedValue of 0x000000C800000064 gives a width of 200, and the lower value
     * 100 is ignored.
     */
    override fun invoke(p1: PackedSize) {
        // the width is stored in the upper 32 bits
        measuredWidth.value = (p1.packedValue shr 32).toInt()
    }
}
