/*
 * Picks the content of an image button for a single loading state: a loader while loading,
 * otherwise a row showing an image fetched from imageUrl. The scope and isLoading parameters match
 * the shape of an AnimatedContent content block, so each animation frame draws one state.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.AppShapes
import com.galdavex.android.theme.AppTheme

private class PawnsButtonImageContentLambda(
    private val enabled: Boolean,
    private val imageUrl: String,
) {
    @Composable
    fun Invoke(
        scope: AnimatedContentScope,
        isLoading: Boolean,
    ) {
        // The loader replaces the whole row, so the minimum button height applies only when not
        // loading.
        if (isLoading) {
            PawnsLoader()
        } else {
            // The row fills the width and is at least buttonHeight tall, with the image centred
            // horizontally.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = AppTheme.dimens.buttonHeight)
                    .then(
                        if (!enabled) {
                            // Only a disabled button gets a background, using the button shape; an
                            // enabled one adds no modifier.
                            Modifier.background(AppTheme.colors.disabledBackground, AppShapes.button)
                        } else {
                            Modifier
                        }
                    ),
                horizontalArrangement = Arrangement.Center,
            ) {
                // The image is given the icon height, and its width follows from the image itself.
                PawnsImage(
                    source = PawnsImageSource.Url(imageUrl = imageUrl),
                    modifier = Modifier.height(AppTheme.dimens.icon),
                )
            }
        }
    }
}
