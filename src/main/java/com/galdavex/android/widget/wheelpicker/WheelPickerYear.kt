package com.galdavex.android.widget.wheelpicker

/** One row of the year wheel: its label, the year it stands for and its position on the wheel. */
data class WheelPickerYear(
    val text: String,
    val value: Int,
    val index: Int,
)
