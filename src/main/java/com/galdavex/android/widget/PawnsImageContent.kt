/*
 * Renders an image slot for a URL source. When the source carries a resource fallback, everything
 * is forwarded to PawnsImage. Otherwise a centred Box shows the source's own error lambda, the
 * placeholder, or nothing.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.galdavex.android.dto.PawnsImageSource

private class PawnsImageContent(
    private val imageSource: PawnsImageSource,
    private val shape: androidx.compose.ui.graphics.z_2,
    private val clipToShape: Boolean,
    private val alignment: ContentScale,
    private val showPlaceholder: Boolean,
    private val onError: () -> Unit,
    private val errorContent: @Composable () -> Unit,
    private val placeholderContent: (@Composable () -> Unit)?,
) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        // The cast requires a Url source; any other subtype throws ClassCastException.
        val url = imageSource as PawnsImageSource.Url
        if (url.resourceFallback != null) {
            // Shape, clip, scale, placeholder and error arguments pass through unchanged.
            PawnsImage(
                modifier = modifier,
                resourceFallback = url.resourceFallback,
                shape = shape,
                clipToShape = clipToShape,
                alignment = alignment,
                showPlaceholder = showPlaceholder,
                onError = onError,
                errorContent = errorContent,
                placeholderContent = placeholderContent
            )
        } else {
            // Each lambda returns Unit, which is non-null, so the elvis chain runs only the first
            // lambda that is present.
            Box(modifier, contentAlignment = Alignment.Center) {
                // Source content first, then the placeholder, else an empty box
                url.onError?.invoke()
                    ?: placeholderContent?.invoke()
                    ?: Box(Modifier) {}
            }
        }
    }
}
