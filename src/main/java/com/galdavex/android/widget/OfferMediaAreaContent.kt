/*
 * Chooses what the offer media area shows from the ordinal of an OfferMediaAreaState: a background
 * box with a small preview icon, a loader, the offer's image with a drawable fallback, or an
 * embedded video view. The video branch hosts a PlayerView through AndroidView.
 * createOfferMediaView builds that view without controls. updateOfferMediaView points it at
 * whatever player the shared MutableState holds each time the branch recomposes, so replacing or
 * clearing the player there reaches the view without rebuilding it. AnimatedIndexedContent only
 * forwards an index and the current flag value to its content lambda.
 */
package com.galdavex.android.widget

import android.content.Context
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.galdavex.android.extensions.imageUrl
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors

/** Content of the offer media area for each [OfferMediaAreaState], in declaration order. */
@Composable
fun AnimatedContentScope.OfferMediaAreaContent(
    state: OfferMediaAreaState,
    offer: Offer,
    mediaView: MutableState<ExoPlayer?>,
) {
    // Branching on the ordinal ties each branch to the declaration order of OfferMediaAreaState,
    // so reordering its constants changes what is shown. Any ordinal above 3 throws.
    when (state.ordinal) {
        // Placeholder box with a small preview image
        0 -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LocalAppColors.current.background, RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                PawnsImage(
                    modifier = Modifier.size(24.dp),
                    source = PawnsImageSource.Url(resource = "preview"),
                )
            }
        }

        // Progress while the media is loading
        1 -> {
            PawnsLoader(modifier = Modifier.fillMaxSize())
        }

        // Offer image, falling back to the default offer illustration
        2 -> {
            // The url is null when the offer has no image. The source's resourceFallback covers
            // that case, and errorContent draws the same illustration when loading fails.
            val url = offer.image?.imageUrl()
            PawnsImage(
                modifier = Modifier.fillMaxSize(),
                source = PawnsImageSource.Url(
                    resource = url,
                    resourceFallback = PawnsImageSource.Drawable(R.drawable.il_offer_large),
                ),
                contentScale = ContentScale.Crop,
                errorContent = {
                    Image(
                        painter = painterResource(R.drawable.il_offer_large),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                },
            )
        }

        // Native media view
        3 -> {
            // The factory runs once for the view. The update lambda runs again on recomposition,
            // and because it reads mediaView.value, a new player in the state is attached to the
            // existing view.
            AndroidView(
                factory = { context -> createOfferMediaView(context, mediaView) },
                modifier = Modifier.fillMaxSize(),
                update = { view -> updateOfferMediaView(view, mediaView) },
            )
        }

        else -> throw NoWhenBranchMatchedException()
    }
}

/** The video's view: the player's picture without controls. */
internal fun createOfferMediaView(context: Context, player: MutableState<ExoPlayer?>): View =
    PlayerView(context).apply {
        useController = false
        // The player may still be null here. The view then shows no picture until a later update
        // assigns one.
        this.player = player.value
    }

/** Points the video's view at the current player. */
internal fun updateOfferMediaView(view: View, player: MutableState<ExoPlayer?>) {
    (view as PlayerView).player = player.value
}

/** Passes the animated [target] and the current value of [enabled] to [content]. */
@Composable
fun AnimatedContentScope.AnimatedIndexedContent(
    target: Int,
    enabled: MutableState<Boolean>,
    content: @Composable AnimatedContentScope.(Int, Boolean) -> Unit,
) {
    // Reading enabled.value inside this composable subscribes it to the state, so the content is
    // recomposed whenever the flag changes.
    content(target, enabled.value)
}
