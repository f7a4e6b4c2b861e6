/*
 * Holds a loader's settings and, when invoked, emits a material3 call. That call is given the
 * click lambda, a modifier chain, the visibility flag, the theme's button shape, the colors and
 * 4dp padding on every side. PawnsLoaderContent2Inner is its content and receives the same
 * visibility, label, animation, colors, style and sizing values.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.galdavex.android.extensions.rememberStableOnClick
import theme.buttonShape

private class PawnsLoaderContent2(
    private val modifier: Modifier,
    private val alignment: Alignment.Horizontal,
    private val onLoaded: () -> Unit,
    private val visible: Boolean,
    private val colors: ButtonColors,
    private val animated: Boolean,
    private val label: String,
    private val textStyle: TextStyle,
    private val size: Int?,
    private val style: PawnsLoaderStyle,
    private val colorValue: Long,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // onLoaded goes through rememberStableOnClick before being passed as the first argument.
        androidx.compose.material3.g2_2.c(
            onLoaded.rememberStableOnClick(),
            e0.c2_2.a(modifier, 1f, 1f)
                .then(
                    // Shifts the button slightly towards its aligned edge
                    other = when (alignment) {
                        // Start passes -4f and End passes 4f; any other alignment, such as
                        // CenterHorizontally, appends a plain Modifier, which changes nothing.
                        Alignment.Start -> e0.b_2.s(Modifier, -4f, 0.0f, 2)
                        Alignment.End -> e0.b_2.s(Modifier, 4f, 0.0f, 2)
                        else -> Modifier
                    }
                ),
            visible,
            buttonShape,
            colors,
            PaddingValues(vertical = 4.dp, horizontal = 4.dp)
        ) {
            // visible reaches both the outer call and this content, so both read the same flag.
            PawnsLoaderContent2Inner(
                visible = visible,
                label = label,
                animated = animated,
                colors = colors,
                textStyle = textStyle,
                size = size,
                style = style,
                colorValue = colorValue
            )
        }

    }

}
