package app.graphics

import android.graphics.PorterDuffXfermode
import android.os.Build

import androidx.compose.ui.graphics.x_2
import androidx.core.graphics.BlendModeCompat

import compat.PaintApi29

import graphics.Paint2

import kotlin.jvm.internal.f_2

/**
 * Helper class for managing BlendMode drawing settings depending on platform version
 */
object BlendModeHelper {
    @JvmField
    val NO_MODE = 0

    init {
        // Allocated but never kept
        ThreadLocal<Any>()
    }

    /**
     * Apply the specified blend mode on a Paint object
     *
     * @param paint The paint object that is responsible for drawing
     * @param blendMode The blend mode to apply, or null to clear it
     */
    @JvmStatic
    fun applyBlendMode(paint: Paint2, blendMode: BlendModeCompat?) {
        // From Android Q the platform blend mode is set; older versions fall back to a PorterDuff
        // xfermode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PaintApi29.setBlendMode(paint, blendMode?.let { x_2.C(it) })
        } else {
            if (blendMode != null) {
                // If f_2.D gives null for this mode, the xfermode is cleared, just as when
                // blendMode is null.
                paint.xfermode = f_2.D(blendMode)?.let { PorterDuffXfermode(it) }
            } else {
                paint.xfermode = null
            }
        }
    }
}
