/*
 * Compose UI for an offers grid section. renderTalroRex shows an optional title with an image,
 * then a horizontally scrolling row of offer cards. With no offers it shows only the section-name
 * label, and only when the local flag is on. renderGridPlaceholder draws a loading skeleton with
 * the same column, padding and spacing. isPlacedOn is passed to both the title and every card as
 * the enterprise flag.
 */
package app.offers2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.extensions.horizontalContentPadding
import com.galdavex.android.widget.AppText
import com.galdavex.android.widget.AppTextPlaceholder
import com.galdavex.android.widget.grid.GridSectionTitle
import app.utils.ImageUrlBuilder
import theme.LocalDimens

object TalroRexContent {

    @Composable
    fun renderTalroRex(
        modifier: Modifier,
        item: GridItem,
        offers: List<Offer>?,
        isPlacedOn: Boolean,
        onOfferClick: (Offer) -> Unit
    ) {
        // Null and empty lists are handled alike; the early return skips the Column, so no title
        // and no empty scroll row are drawn.
        if (offers.isNullOrEmpty()) {
            // The section label is only shown when the local flag asks for it
            if (GridSectionTitle.LocalShowSectionNames.current) {
                GridSectionTitle.GridTitle("OffersInProgress")
            }
            return
        }

        Column(modifier.fillMaxSize(), horizontalAlignment = Alignment.Start) {

            // A null or blank title hides the image as well, because the image is only drawn
            // together with a title.
            if (!item.title.isNullOrBlank()) {
                // The URL stays null when the item has no image; otherwise the image's fallback is
                // paired with the URL that ImageUrlBuilder picks.
                val url: PawnsImageSource.Url? = item.image?.let { image ->
                    PawnsImageSource.Url(
                        fallback = image.fallback,
                        url = ImageUrlBuilder.selectImageUrl(image)
                    )
                }

                AppText(
                    modifier = Modifier.padding(bottom = LocalDimens.current.sectionSpacing),
                    text = item.title,
                    imageUrl = url,
                    isEnterprise = isPlacedOn
                )
            }

            // rememberScrollState keeps the row's scroll position across recompositions.
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .horizontalContentPadding(),
                horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing),
                verticalAlignment = Alignment.Top
            ) {

                // One card per offer, in list order; every card gets the same callback, which
                // receives the tapped offer.
                offers.forEach { offer ->
                    OfferComposables.OfferCard(
                        modifier = null,
                        offer = offer,
                        offersEnterprise = isPlacedOn,
                        onOfferClick = onOfferClick
                    )
                }
            }
        }
    }

    /**
     * Matches renderTalroRex's spacing and padding so the layout does not jump when real offers
     * replace it.
     */
    @Composable
    fun renderGridPlaceholder(modifier: Modifier) {
        Column(modifier.fillMaxSize(), horizontalAlignment = Alignment.Start) {
            AppTextPlaceholder(
                modifier = Modifier
                    .padding(bottom = LocalDimens.current.sectionSpacing)
            )

            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState(), enabled = false)
                    .horizontalContentPadding(),
                horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing),
                verticalAlignment = Alignment.Top
            ) {
                // Always four placeholder labels, however many offers later arrive.
                repeat(4) {
                    OfferComposables.OfferLabel()
                }
            }
        }
    }

}
