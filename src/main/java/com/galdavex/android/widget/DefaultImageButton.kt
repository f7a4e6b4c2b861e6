/*
 * Builds a Material3 button on the primary button colour, with an image, a spacer and the text in
 * a row. The image, the spacer and the text all take their sizes from LocalDimensions and their
 * colour from the theme's onPrimary.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.theme.PawnsShapes

/** A filled button with an image before its text, on the given shape (the OS-deprecation card's). */
@Composable
fun DefaultImageButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    source: PawnsImageSource,
    shape: Shape = PawnsShapes.buttonShape,
) {
    // Read once and used for the button colours, the image tint and the text, so all three always
    // match.
    val contentColor = LocalPawnsColors.current.onPrimary
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = LocalPawnsColors.current.buttonPrimary, contentColor = contentColor),
    ) {
        // The tint replaces the image's own colours, so multi-coloured art comes out flat in the
        // content colour.
        PawnsImage(
            modifier = Modifier.size(LocalDimensions.current.smallIconSize),
            source = source,
            colorFilter = ColorFilter.tint(contentColor),
        )
        Spacer(Modifier.width(LocalDimensions.current.iconSpacing))
        // Copying the style with the content colour overrides whatever colour buttonText carries.
        Text(text = text, style = LocalTextStyles.current.buttonText.copy(color = contentColor))
    }
}
