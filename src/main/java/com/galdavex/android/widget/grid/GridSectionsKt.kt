/*
 * Renders the gated-offers section and then the available-offers section inside a lazy list item,
 * both fed from one OffersState. The initial flow decides which decoration sits around the gated
 * list. When there is no flow, or its tab is not Offers, a description card with a downward
 * pointer comes before the list. When the flow's tab is Offers, an upward pointer and a blinking
 * banner come after it. The two conditions are exact complements, so exactly one decoration shows.
 * The grid loading flag drives shimmer on every block, and the player callbacks pass unchanged to
 * both OfferList calls.
 */
package com.galdavex.android.widget.grid

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.InitialFlow
import com.galdavex.android.dto.Tab
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.extensions.withContentPadding
import com.galdavex.android.ui.main.offers.OffersState
import com.galdavex.android.widget.PawnsImage
import com.valentinilk.shimmer.shimmer
import com.galdavex.android.theme.PawnsTheme as AppTheme
import talrorex.OfferList
import com.galdavex.android.theme.LocalPawnsColors as LocalColors
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalTextStyles as LocalTypography

/**
 * managePlayer and isPlayerLoading are never called here; each OfferList receives them as they
 * are. Clicks in both lists go to onOfferGatedClick.
 */
@Composable
internal fun LazyItemScope.renderGridSections(
    state: OffersState,
    managePlayer: (String?, Boolean, Float) -> ExoPlayer?,
    isPlayerLoading: (String?) -> StateFlow<Boolean>,
    initialFlow: InitialFlow?,
    onOfferImpression: (Offer, Boolean) -> Unit,
    onOfferGatedClick: (Offer) -> Unit,
) {
    // The cards report the shown offer's id; the view model gets the offer itself.
    val gated = state.offersGated
    val available = state.offersAvailable
    // One loading flag shimmers all the blocks, so the decorations and both lists load and settle
    // together.
    val isLoading = state.isLoadingGrid
    // The description card shows for no flow or a flow of another tab; the Offers tab's flow shows
    // the playing-users banner below the list instead.
    if (initialFlow == null || initialFlow.tab != Tab.OFFERS) {
        // Shimmer wraps the card and its pointer together, so both pulse while the grid loads.
        Column(
            modifier = if (isLoading) Modifier.shimmer() else Modifier
        ) {
            // The card color is read once so the pointer below is filled with the same color and
            // looks like part of the card.
            val cardColor = LocalColors.current.cardBackground
            Row(
                modifier = Modifier
                    .padding(top = LocalDimensions.current.spacingLarge)
                    .withContentPadding()
                    .fillMaxWidth()
                    .background(cardColor, AppTheme.shapes.card)
            ) {
                Text(
                    text = stringResource(R.string.gated_offers_description),
                    modifier = Modifier.padding(
                        horizontal = LocalDimensions.current.spacingLarge,
                        vertical = LocalDimensions.current.spacingMedium
                    ),
                    textAlign = TextAlign.Center,
                    style = LocalTypography.current.body,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // Pointer below the description card
                Canvas(modifier = Modifier.size(16.dp, 8.dp)) {
                    // The triangle points down, with vertices (0,0), (width,0) and
                    // (width/2,height): the top edge spans the canvas and the apex sits at the
                    // bottom center.
                    val path = Path().apply {
                        moveTo(0f, 0f)
                        lineTo(size.width, 0f)
                        lineTo(size.width / 2, size.height)
                        close()
                    }
                    drawPath(path, color = cardColor)
                }
            }
        }
    }
    // The GridItem here carries only its type, and the gated list renders as a grid. An impression
    // id that is not found in gated, or any id when gated is null, is dropped silently. A match is
    // reported with the flag true.
    OfferList(
        modifier = Modifier.padding(top = AppTheme.dimensions.spacingLarge),
        item = GridItem(type = GridItemType.OFFERS_GATED),
        list = gated,
        managePlayer = managePlayer,
        isPlayerLoading = isPlayerLoading,
        shimmer = isLoading,
        showGrid = true,
        onOfferImpression = { id -> gated?.firstOrNull { it.id == id }?.let { onOfferImpression(it, true) } },
        onOfferClick = onOfferGatedClick,
    )
    if (initialFlow != null && initialFlow.tab == Tab.OFFERS) {
        Column(
            modifier = if (isLoading) Modifier.shimmer() else Modifier
        ) {
            // The same accent fills the pointer and starts the banner gradient, so the two read as
            // one shape.
            val accentColor = AppTheme.colors.accent
            val spacingMedium = AppTheme.dimensions.spacingMedium
            Row(
                modifier = Modifier
                    .padding(top = spacingMedium)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // Pointer above the banner
                Canvas(modifier = Modifier.size(16.dp, 8.dp)) {
                    // The triangle points up, with its apex at (width/2, 0) and its base along the
                    // bottom edge.
                    val path = Path().apply {
                        moveTo(size.width / 2, 0f)
                        lineTo(size.width, size.height)
                        lineTo(0f, size.height)
                        close()
                    }
                    drawPath(path, color = accentColor)
                }
            }
            // Modifier order matters here: content padding before background insets the gradient
            // itself, while the padding after background adds spacing inside the gradient.
            Row(
                modifier = Modifier
                    .withContentPadding()
                    .fillMaxWidth()
                    .background(
                        Brush.horizontalGradient(
                            0f to accentColor,
                            1f to AppTheme.colors.background
                        ),
                        AppTheme.shapes.card
                    )
                    .padding(
                        horizontal = AppTheme.dimensions.spacingLarge,
                        vertical = AppTheme.dimensions.spacingMedium
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Alpha runs linearly from 1 to 0 over 1000 ms and then reverses, so one full
                // fade-out and fade-in lasts 2 seconds and repeats while the banner is shown.
                val blinkAlpha by rememberInfiniteTransition("blink").animateFloat(
                    initialValue = 1f,
                    targetValue = 0f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 1000, easing = LinearEasing),
                        repeatMode = RepeatMode.Reverse
                    )
                )
                // graphicsLayer comes before background, so the animated alpha applies to the
                // drawn dot and makes it blink.
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .graphicsLayer { alpha = blinkAlpha }
                        .background(AppTheme.colors.positive, CircleShape)
                )
                PawnsImage(
                    modifier = Modifier
                        .padding(start = AppTheme.dimensions.spacingMedium)
                        .height(24.dp),
                    source = PawnsImageSource.Drawable(R.drawable.il_gated_offers_playing_users),
                )
                // A single line with an ellipsis keeps the banner one row high when the text is
                // longer than the space left after the dot and the image.
                Text(
                    text = stringResource(R.string.gated_offers_playing_users),
                    modifier = Modifier.padding(start = AppTheme.dimensions.spacingMedium),
                    color = AppTheme.colors.onPrimary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.caption,
                )
            }
        }
    }
    // The available list reports no impressions.
    OfferList(
        modifier = Modifier.padding(top = AppTheme.dimensions.spacingLarge),
        item = GridItem(
            title = stringResource(R.string.grid_section_title_available),
            image = ApiImage(
                fallback = PawnsImageSource.Drawable(R.drawable.ic_grid_available)
            )
        ),
        list = available,
        managePlayer = managePlayer,
        isPlayerLoading = isPlayerLoading,
        shimmer = isLoading,
        showGrid = false,
        onOfferImpression = {},
        onOfferClick = onOfferGatedClick,
    )
}
