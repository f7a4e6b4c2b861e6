package support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Data class to represent the styling of a button.
 */
internal data class AptButtonStyle(
    /**
     * The color of the border.
     */
    val borderColor: Color = Color.Unspecified,
    /**
     * The color of the background.
     */
    val backgroundColor: Color = Color.Unspecified,
    /**
     * The padding of the content.
     */
    val contentPadding: PaddingValues = PaddingValues(16.dp),
)
