package com.uxcam.screenshot.capture.pipelines

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Resolves the base surface's on-screen position and (when available) refreshed dimensions.
 *
 * Input fields (left/top/width/height) are mutated in place.
 *
 * Failure: any exception while reading the view is swallowed and the fields
 * keep whatever values they already had.
 */
internal class OverlayBaseBoundsResolver(
    private val baseDecorView: View,
    private val left: Ref.IntRef,
    private val top: Ref.IntRef,
    private val width: Ref.IntRef,
    private val height: Ref.IntRef,
) {
    /**
     * Left and top are always overwritten once the location read succeeds; width and height change
     * only when the view reports positive sizes.
     */
    suspend fun resolve() {
        try {
            val loc = IntArray(2)
            baseDecorView.getLocationOnScreen(loc)
            left.element = loc[0]
            top.element = loc[1]
            // Refresh dimensions with current values (only once the view has been measured)
            if (baseDecorView.width > 0 && baseDecorView.height > 0) {
                width.element = baseDecorView.width
                height.element = baseDecorView.height
            }
        } catch (e: Exception) {
            // Keep the previously set bounds
        }
    }
}
