/*
 * Draws one offer as a clickable card, with an optional video header above a text column that
 * shows the title and reward amounts. Playback goes through the caller's managePlayer callback.
 * The header's render asks it for a player with (url, true, 1f), but only while it holds none. A
 * DisposableEffect calls it with (url, false, 0f) when the card leaves composition or its url
 * changes. While shimmer is on, the card is drawn at half opacity with a shimmer, has no border
 * and ignores clicks. OfferCardPlaceholder draws an empty card with the same border, shape and
 * colour.
 */
package talrorex

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.DisposableEffect
import com.galdavex.android.widget.render
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.widget.PawnsText
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onFirstVisible
import com.galdavex.android.dto.offers.Offer
import com.valentinilk.shimmer.shimmer
import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors

@Composable
internal fun OfferCard(
    modifier: Modifier = Modifier,
    offer: Offer,
    managePlayer: (String?, Boolean, Float) -> ExoPlayer?,
    isPlayerLoading: (String?) -> StateFlow<Boolean>,
    shimmer: Boolean,
    showGrid: Boolean,
    selected: Boolean = true,
    onImpression: (gid: String) -> Unit,
    onOfferClick: ((Offer) -> Unit)?
) {
    // Impressions are only reported while the grid is shown
    val visibleModifier =
        if (showGrid) modifier.then(Modifier.onFirstVisible { onImpression.invoke(offer.id) }) else modifier
    // The test tag carries the offer id, so offer id "a1" gives the tag "OfferCard:a1" and UI
    // tests can find each card.
    var cardModifier = visibleModifier.fillMaxWidth().testTag("OfferCard:${offer.id}")
    // Alpha and shimmer are chained after the width and tag, so a loading card keeps its full
    // width and its tag.
    if (shimmer) cardModifier = cardModifier.then(Modifier.alpha(0.5f).shimmer())
    // The click lambda is always passed, but Surface disables it while shimmering or when
    // onOfferClick is null.
    Surface(
        onClick = { onOfferClick?.invoke(offer) },
        modifier = cardModifier,
        border = if (!shimmer) BorderStroke(1.dp, LocalAppColors.current.borderAccent) else null,
        enabled = !shimmer && onOfferClick != null,
        shape = AppShapes.card,
        color = LocalAppColors.current.surface
    ) {
        // The card's title and reward (OfferCard.java's text column beside the thumbnail), under
        // the media header: the offer's video while its player plays, else its image.
        val details = offer.rewardDetails
        Column {
            // Only a non-null, non-empty videoUrl gets the header box and the player effect;
            // otherwise the column starts with the text.
            if (!offer.videoUrl.isNullOrEmpty()) {
                // The header has a fixed 160dp height across the full card width, whatever media
                // render draws inside it.
                Box(modifier = Modifier.fillMaxWidth().height(160.dp)) {
                    render(
                        offer = offer,
                        // The card's player is taken once it is laid out, and let go when it leaves.
                        managePlayer = { player, shown -> if (player.value == null) player.value = managePlayer(shown.videoUrl, true, 1f) },
                        isPlayerLoading = isPlayerLoading,
                    )
                }
                // Keyed on videoUrl, so a changed url releases the player for the old url before
                // the new one is requested.
                DisposableEffect(offer.videoUrl) { onDispose { managePlayer(offer.videoUrl, false, 0f) } }
            }
        // Only this inner column is padded, so the header above it runs to the card's edges.
        Column(modifier = Modifier.padding(16.dp)) {
            PawnsText(text = offer.title, maxLines = 2, padding = null)
            // The amount line appears only for positive totals. It is built as the label, a space,
            // the currency, then the amount with no separator, so "$" and 2.5 give the label
            // followed by " $2.5".
            if (details.totalAmount > 0.0) {
                PawnsText(text = stringResource(R.string.offers_up_to) + " " + details.currency + details.totalAmount, padding = null)
            }
            // The gems count is shown as a bare number, and only when it is positive.
            if (details.gemsAmount > 0) PawnsText(text = details.gemsAmount.toString(), padding = null)
        }
        }
    }
}

/**
 * Has no click handler and no content, so it only reserves a card-shaped outline while offers
 * load.
 */
@Composable
fun OfferCardPlaceholder(modifier: Modifier = Modifier) = Surface(
    modifier = modifier.fillMaxWidth(),
    border = BorderStroke(1.dp, LocalAppColors.current.borderAccent),
    shape = AppShapes.card,
    color = LocalAppColors.current.surface
) {
}
