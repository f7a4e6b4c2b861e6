/*
 * Composable that forwards an image model, description, modifier, alignment, scale and three
 * callbacks, in the same order, to g_2.h. The callbacks take Coil's Loading, Success and Error
 * painter states. contentDescription may be null.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImagePainter
import coil3.network.g_2

@Composable
internal fun AptAsyncImageContent(
    model: Any,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment,
    contentScale: ContentScale,
    onLoading: (AsyncImagePainter.State.Loading) -> Unit,
    onSuccess: (AsyncImagePainter.State.Success) -> Unit,
    onError: (AsyncImagePainter.State.Error) -> Unit
) {
    g_2.h(
        model,
        contentDescription,
        modifier,
        alignment,
        contentScale,
        onLoading,
        onSuccess,
        onError
    )
}
