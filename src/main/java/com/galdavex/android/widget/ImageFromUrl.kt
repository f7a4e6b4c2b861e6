/*
 * Loads the image at a URL asynchronously with Coil and draws it without a content description.
 * The loader is set up so that it can also decode SVG images.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder

@Composable
fun ImageFromUrl(
    url: String,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Adds the SVG decoder factory so SVG responses can be decoded as well as Coil's default
    // formats.
    val imageLoader = ImageLoader.Builder(context).components {
        add(SvgDecoder.Factory())
    }.build()
    Image(
        painter = rememberAsyncImagePainter(
            model = url,
            imageLoader = imageLoader
        ),
        contentDescription = null,
        modifier = modifier
    )
}
