/*
 * Bundles the target bitmap and canvas, a callback, coordinate and view lists, and the activity
 * into one value that can be compared and copied.
 */
package screenshot2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.lazy.layout.k1_2

data class PixelCopyScreenshotConfig(
    val bitmap: Bitmap,
    val canvas: Canvas,
    val callback: k1_2,
    val sensitiveViewCoordinates: List<*>,
    val context: Activity,
    val surfaceViewWeakReferenceList: List<*>
)
