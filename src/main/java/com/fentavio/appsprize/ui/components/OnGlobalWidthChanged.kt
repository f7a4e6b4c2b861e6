package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.MutableState
import density.PackedSize

internal class OnGlobalWidthChanged(
    private val measuredWidth: MutableState<Int>
) : (PackedSize) -> Unit {

    /**
     * This uses the same extraction as OnSizeChangedWidth. The lower 32 bits are dropped.
     */
    override fun invoke(p1: PackedSize) {
        // the width is stored in the upper 32 bits
        measuredWidth.value = (p1.packedValue shr 32).toInt()
    }
}
