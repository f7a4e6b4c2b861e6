package com.galdavex.android.widget.wheelpicker

/** One row of the month wheel: its label, the month it stands for and its position on the wheel. */
data class WheelPickerMonth(
    val text: String,
    val value: Int,
    val index: Int,
)
