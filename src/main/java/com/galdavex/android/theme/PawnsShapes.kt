/*
 * Holds the app's fixed corner shapes in one singleton, using four radii (4, 8, 12 and 16 dp) plus
 * CircleShape. Many names are aliases for the same 12 dp rounding, but each is a separate
 * instance, so changing one alias leaves the others as they are.
 */
package com.galdavex.android.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The app's corner shapes. */
object PawnsShapes {
    val extraSmall: Shape = RoundedCornerShape(4.dp)
    /**
     * small, medium and large keep the RoundedCornerShape type instead of Shape, so callers can
     * use members of that class on them.
     */
    val small: RoundedCornerShape = RoundedCornerShape(8.dp)
    val medium: RoundedCornerShape = RoundedCornerShape(12.dp)
    val large: RoundedCornerShape = RoundedCornerShape(16.dp)
    val box: Shape = RoundedCornerShape(12.dp)
    val card: Shape = RoundedCornerShape(12.dp)
    val tagShape: Shape = RoundedCornerShape(4.dp)
    val toast: Shape = RoundedCornerShape(12.dp)
    val highlight: Shape = RoundedCornerShape(12.dp)
    val rounded: Shape = RoundedCornerShape(12.dp)
    val roundedShape: Shape = RoundedCornerShape(12.dp)
    val roundedCornerShape: Shape = RoundedCornerShape(12.dp)
    val button: Shape = RoundedCornerShape(12.dp)
    val buttonShape: Shape = RoundedCornerShape(12.dp)
    /**
     * CircleShape rounds each corner by half the shorter side, so a wide chip gets fully round
     * ends rather than a circle.
     */
    val chip: Shape = CircleShape
    val textField: Shape = RoundedCornerShape(12.dp)
    val pill: Shape = CircleShape
    val m: Shape = RoundedCornerShape(12.dp)
}
