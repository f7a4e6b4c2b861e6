package com.galdavex.android.widget

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How big the [PawnsLoader] is drawn. */
enum class PawnsLoaderSize(val diameter: Dp) {
    SMALL(16.dp),
    NORMAL(24.dp),
    MEDIUM(32.dp),
    LARGE(48.dp),
}
