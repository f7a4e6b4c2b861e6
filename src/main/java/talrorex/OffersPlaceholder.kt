package talrorex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.offers.Offer
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The offers-in-progress cell of the offers grid (GridItemKt's offersPlaceholderItem): the item's
 * offers as an offer list that shimmers while they reload; these cards have no video header and
 * report no impressions (the call passes neither).
 */
@Composable
internal fun OffersPlaceholder(
    modifier: Modifier,
    item: GridItem,
    offers: List<Offer>?,
    offersLoading: Boolean,
    onOfferClick: (Offer) -> Unit,
) = OfferList(
    modifier = modifier,
    item = item,
    list = offers,
    managePlayer = { _, _, _ -> null },
    isPlayerLoading = { MutableStateFlow(false) },
    shimmer = offersLoading,
    showGrid = false,
    onOfferImpression = {},
    onOfferClick = onOfferClick,
)

/** The offers-in-progress cell while its first list loads: one placeholder card under a title. */
@Composable
internal fun OffersPlaceholderLoading(modifier: Modifier) = OfferListPlaceholder(modifier, showTitle = true, count = 1)
