/*
 * Lays out a grid item's offers as a vertical column of OfferCards and passes the player,
 * impression and click callbacks through unchanged. When there are no offers, it shows only a grid
 * title, and only if grid titles are enabled. OfferListPlaceholder draws the loading form, with an
 * optional shimmering title bar and empty cards spaced like the real ones.
 */
package talrorex

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.widget.PawnsText as AppText
import com.galdavex.android.widget.ShimmerBox
import com.galdavex.android.widget.grid.GridTitle
import com.galdavex.android.widget.grid.LocalShowGridTitles as LocalGridTitleVisible
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens

@Composable
internal fun OfferList(
    modifier: Modifier,
    item: GridItem,
    list: List<Offer>?,
    managePlayer: (String?, Boolean, Float) -> ExoPlayer?,
    isPlayerLoading: (String?) -> StateFlow<Boolean>,
    shimmer: Boolean,
    showGrid: Boolean,
    onOfferImpression: (gid: String) -> Unit,
    onOfferClick: (Offer) -> Unit
) {
    // A null list and an empty list are handled alike, and the modifier is not applied in this
    // branch.
    if (list.isNullOrEmpty()) {
        // GridTitle gets the literal "OffersAvailable", not the item's own title.
        if (LocalGridTitleVisible.current) GridTitle("OffersAvailable")
    } else Column(modifier.fillMaxWidth()) {
        // A null, empty or whitespace-only title is skipped, so the first card then sits at the
        // top of the column.
        item.title?.takeIf { it.isNotBlank() }?.let {
            AppText(
                modifier = Modifier.padding(bottom = LocalAppDimens.current.titleSpacing),
                text = it,
            )
        }
        // Every card gets the same shimmer and showGrid flags; the index is used only to choose
        // the top spacing.
        list.forEachIndexed { index, offer ->
            OfferCard(
                // The first card sits directly below the title
                modifier = Modifier.padding(top = if (index == 0) 0.dp else LocalAppDimens.current.itemSpacing),
                offer = offer,
                managePlayer = managePlayer,
                isPlayerLoading = isPlayerLoading,
                shimmer = shimmer,
                showGrid = showGrid,
                onImpression = onOfferImpression,
                onOfferClick = onOfferClick
            )
        }
    }
}

/**
 * The card count is capped at five. For example, count 8 draws 5 cards, 3 draws 3, and zero or a
 * negative count draws none.
 */
@Composable
fun OfferListPlaceholder(
    modifier: Modifier, showTitle: Boolean, count: Int
) = Column(modifier.fillMaxWidth()) {
    if (showTitle) ShimmerBox(Modifier.padding(bottom = LocalAppDimens.current.titleSpacing).fillMaxWidth(0.5f).height(20.dp))
    // At most five placeholder cards are shown
    repeat(if (count > 5) 5 else count) { index ->
        OfferCardPlaceholder(Modifier.padding(top = if (index == 0) 0.dp else LocalAppDimens.current.itemSpacing))
    }
}
