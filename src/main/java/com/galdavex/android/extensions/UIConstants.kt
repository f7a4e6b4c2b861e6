package com.galdavex.android.extensions

object UIConstants {
    // Shortest time in ms between two clicks that are both handled.
    const val MULTI_CLICK_THRESHOLD = 500L
}
