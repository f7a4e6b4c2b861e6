package talrorex

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onFirstVisible
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.extensions.cardDecoration
import com.galdavex.android.extensions.cardModifier
import com.valentinilk.shimmer.shimmer
import theme.AppShapes
import theme.LocalAppColors

/**
 * Renders one offer card; impressions, clicks and the loading look depend on showGrid and shimmer.
 */
@Composable
fun OfferCard(
    modifier: Modifier = Modifier,
    offer: Offer,
    managePlayer: (String?, Boolean, Float) -> Unit,
    isPlayerLoading: (String?) -> Boolean,
    shimmer: Boolean,
    showGrid: Boolean,
    selected: Boolean = true,
    onImpression: (gid: String) -> Unit,
    onOfferClick: ((Offer) -> Unit)?
) {
    // Impressions are only reported while the grid is shown
    val visibleModifier =
        if (showGrid) modifier.then(Modifier.onFirstVisible { onImpression.invoke(offer.gid) }) else modifier
    var cardModifier = visibleModifier.cardModifier().fillMaxWidth()
    // While loading, the card is drawn at half opacity under a shimmer effect.
    if (shimmer) cardModifier = cardModifier.then(Modifier.alpha(0.5f).shimmer())
    // Clicks work only when not shimmering and a click handler exists; card decoration is also
    // dropped while shimmering.
    Surface(
        onClick = { onOfferClick?.invoke(offer) },
        modifier = if (!shimmer) cardModifier.then(Modifier.cardDecoration()) else cardModifier,
        enabled = !shimmer && onOfferClick != null,
        shape = AppShapes.card,
        color = LocalAppColors.current.surface
    ) {
    }
}

@Composable
fun OfferCardPlaceholder(modifier: Modifier = Modifier) = Surface(
    modifier = modifier.cardModifier().fillMaxWidth().cardDecoration(),
    shape = AppShapes.card,
    color = LocalAppColors.current.surface
) {
}
