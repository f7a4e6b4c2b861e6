package com.galdavex.android.dialog.spinthewheel

import androidx.compose.animation.core.y_2
import com.galdavex.android.widget.WheelState

/**
 * No target index and no finish listener are passed.
 */
suspend fun spinWheelIdle(wheelState: WheelState) {
    // Keeps the wheel turning for a very long time while no result is known
    wheelState.spin(null, 86400000, y_2.d, null)
}
