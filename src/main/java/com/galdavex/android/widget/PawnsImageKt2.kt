/*
 * Draws an image from a PawnsImageSource, choosing how to render it by the source's variant. A
 * bitmap goes through a wrapped ImageView and a drawable resource is drawn directly. A URL is
 * loaded through Coil, or through PawnsLottie when it ends in .json or .lottie, and a raw resource
 * plays as a Lottie animation. placeholderContent fills the loading state, errorContent fills
 * failure or missing data, and onLoaded fires once content is shown.
 */
@file:JvmName("PawnsImageKt2")

package com.galdavex.android.widget

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource

/**
 * Every branch applies the caller's modifier to its outermost element, so the size and layout
 * given here hold whichever source kind arrives.
 */
@Composable
fun PawnsImage(
    modifier: Modifier = Modifier,
    source: PawnsImageSource,
    colorFilter: ColorFilter? = null,
    crossfade: Boolean = true,
    contentScale: ContentScale = ContentScale.Fit,
    showPlaceholder: Boolean = false,
    onLoaded: (() -> Unit)? = null,
    placeholderContent: (@Composable () -> Unit)? = null,
    errorContent: (@Composable () -> Unit)? = null,
) {
    val image = source
    when (image) {
        is PawnsImageSource.Bitmap -> {
            // With a null bitmap and a null resourceFallback, nothing is drawn and onLoaded never
            // fires.
            if (image.resource != null) {
                // The factory runs only when the view is created, so update re-applies the bitmap
                // on recomposition so the same ImageView can show a new bitmap.
                AndroidView(
                    modifier = modifier,
                    factory = { context ->
                        ImageView(context).apply {
                            setImageBitmap(image.resource)
                        }
                    },
                    update = { view ->
                        view.setImageBitmap(image.resource)
                    }
                )

                // Keyed on Unit, this runs once when the branch enters composition, so a later
                // bitmap swap does not fire onLoaded again.
                LaunchedEffect(Unit) {
                    onLoaded?.invoke()
                }
            } else {
                // The fallback gets every argument unchanged, and a fallback that is itself a
                // Bitmap with a null bitmap recurses again.
                image.resourceFallback?.let { imageSource ->
                    PawnsImage(
                        modifier = modifier,
                        source = imageSource,
                        colorFilter = colorFilter,
                        crossfade = crossfade,
                        contentScale = contentScale,
                        showPlaceholder = showPlaceholder,
                        onLoaded = onLoaded,
                        placeholderContent = placeholderContent,
                        errorContent = errorContent
                    )
                }
            }
        }

        is PawnsImageSource.Url -> {
            val loadingContent: @Composable () -> Unit = {
                placeholderContent?.invoke()
            }
            // The modifier is a parameter because the blank-URL case sizes the error box with the
            // caller's modifier. Inside Coil and Lottie slots, that modifier is already applied to
            // the outer element, so a plain Modifier is passed there.
            val fallbackContent: @Composable (Modifier) -> Unit = { contentModifier ->
                Box(modifier = contentModifier) {
                    errorContent?.invoke()
                }
            }

            val uri = image.resource
            // A "preview" url draws the bundled preview drawable instead of loading anything.
            if (uri == "preview") {
                Image(
                    modifier = modifier,
                    painter = painterResource(id = R.drawable.ic_preview),
                    contentDescription = null,
                    contentScale = contentScale,
                    colorFilter = colorFilter
                )
            } else if (!uri.isNullOrBlank()) {
                // The suffix check is case-sensitive and sees the whole string, so "anim.JSON" or
                // "anim.json?v=2" goes to Coil instead of Lottie.
                if (uri.endsWith(".json") || uri.endsWith(".lottie")) {
                    // Keying on uri keeps the same spec across recompositions, so the animation is
                    // not reloaded unless the URL changes.
                    val spec = remember(uri) { LottieCompositionSpec.Url(uri) }

                    PawnsLottie(
                        modifier = modifier,
                        spec = spec,
                        contentScale = contentScale,
                        content = { fallbackContent(Modifier) },
                        onLoaded = onLoaded,
                    )
                } else {
                    SubcomposeAsyncImage(
                        modifier = modifier,
                        model = ImageRequest.Builder(
                            context = LocalContext.current
                        ).apply {
                            data(uri)
                            // The crossfade flag only affects this Coil path, not the Lottie,
                            // bitmap or drawable branches.
                            crossfade(crossfade)
                        }.build(),
                        contentDescription = null,
                        loading = { loadingContent() },
                        success = {
                            SubcomposeAsyncImageContent(
                                contentScale = contentScale,
                                colorFilter = colorFilter
                            )
                            LaunchedEffect(Unit) {
                                // This fires when the success slot first composes, so onLoaded
                                // does not fire while loading or after an error.
                                onLoaded?.invoke()
                            }
                        },
                        error = { fallbackContent(Modifier) },
                        contentScale = contentScale,
                    )
                }
            } else {
                // A null or blank URL makes no request and shows the error content at once, and
                // onLoaded is not called.
                fallbackContent(modifier)
            }
        }

        is PawnsImageSource.Drawable -> {
            Image(
                modifier = modifier,
                painter = painterResource(id = image.resource),
                contentDescription = null,
                colorFilter = colorFilter,
                contentScale = contentScale
            )

            // Drawable resources draw synchronously, so onLoaded is fired right after the first
            // composition.
            LaunchedEffect(Unit) {
                onLoaded?.invoke()
            }
        }

        is PawnsImageSource.Lottie -> {
            // The spec is rebuilt only when the raw resource id changes.
            val spec = remember(image.resource) { LottieCompositionSpec.RawRes(image.resource) }

            PawnsLottie(
                modifier = modifier,
                spec = spec,
                iterations = image.iterations,
                contentScale = contentScale,
                isPlaying = image.isPlaying,
                content = {
                    Box(modifier = modifier) {
                        // Unlike the URL branch, this error box reuses the caller's modifier
                        // rather than a plain Modifier.
                        errorContent?.invoke()
                    }
                },
                onFinish = image.onFinish,
                onLoaded = onLoaded
            )
        }
    }
}
