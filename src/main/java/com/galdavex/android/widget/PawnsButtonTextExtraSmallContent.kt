/*
 * Supplies only the loading indicator for an extra-small text button. When isLoading is true it
 * draws a small loader with the given style and end padding, and otherwise it composes nothing.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.theme.LocalDimensions as localDimens

internal class PawnsButtonTextExtraSmallContent(
    private val loaderStyle: PawnsLoaderStyle,
) {

    @Composable
    operator fun AnimatedContentScope.invoke(isLoading: Boolean) {
        // There is no else branch, so with isLoading false this content is empty and no padding is
        // reserved.
        if (isLoading) {
            PawnsLoader(
                modifier = Modifier.padding(end = localDimens.current.xs),
                style = loaderStyle,
                size = PawnsLoaderSize.SMALL,
            )
        }
    }
}
