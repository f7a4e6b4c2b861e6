package com.galdavex.android.extensions

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The blur radius of a [shadow]. */
enum class ShadowSize(val radius: Dp) {
    Default(8.dp),
}
