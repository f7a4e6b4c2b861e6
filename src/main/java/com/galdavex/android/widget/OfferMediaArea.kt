/*
 * Picks one of four media states for an offer and cross-fades between them. The player holder and
 * the loading flow are recreated whenever the video URL changes. The state is recomputed when the
 * offer, the buffering flag or the player changes. Each layout positioning hands the holder to
 * managePlayer, which may fill it and so trigger a new state.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.media3.exoplayer.ExoPlayer
import com.galdavex.android.dto.offers.Offer
import kotlinx.coroutines.flow.StateFlow

@Composable
fun render(
    offer: Offer,
    managePlayer: (MutableState<ExoPlayer?>, Offer) -> Unit,
    isPlayerLoading: (String?) -> StateFlow<Boolean>,
) {
    val player = remember(offer.videoUrl) { mutableStateOf<ExoPlayer?>(null) }
    val isBuffering by remember(offer.videoUrl) {
        isPlayerLoading(offer.videoUrl)
    }.collectAsState()

    val isPreviewMode = LocalInspectionMode.current

    // Order matters: preview wins first, and a skeleton shows only when there is no image and the
    // video is buffering. For example, an image that is present while buffering yields IMAGE. A
    // video needs a non-empty URL, no buffering and a player.
    val mediaState by remember(offer, isBuffering, player.value) {
        mutableStateOf(
            when {
                isPreviewMode -> OfferMediaAreaState.PREVIEW
                offer.image == null && isBuffering -> OfferMediaAreaState.SKELETON
                offer.videoUrl?.isNotEmpty() == true && !isBuffering && player.value != null -> OfferMediaAreaState.VIDEO
                else -> OfferMediaAreaState.IMAGE
            }
        )
    }

    AnimatedContent(
        targetState = mediaState,
        modifier = Modifier.onGloballyPositioned {
            managePlayer(player, offer)
        }.fillMaxSize(1.0f),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "mediaState",
    ) { state ->
        OfferMediaAreaContent(state, offer, player)
    }
}
