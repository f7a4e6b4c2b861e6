package support

import android.graphics.Typeface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight

/**
 * Data class to represent the styling of the button's content.
 */
internal data class AptButtonContentStyle(
    /**
     * The text size of the content.
     */
    val textSize: Int,
    /**
     * The color of the content.
     */
    val color: Color,
    /**
     * The typeface of the content.
     */
    val typeface: Typeface,
    /**
     * The weight of the content.
     */
    val weight: FontWeight = FontWeight.Normal,
    /**
     * The optional painter of the content.
     */
    val painter: Painter? = null,
)
