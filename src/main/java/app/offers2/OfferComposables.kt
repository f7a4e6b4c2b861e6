/*
 * Draws offer cards in Compose. OfferItem renders one Offer, picking its colours by whether it is
 * special. OfferLabel renders a fixed card with a chest, reward chip and header. Both build their
 * Surface modifier from the caller's modifier with the same c2_2 calls.
 */
package app.offers2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.h_2

import colors.ImperialPurple

import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.extensions.bounceClick
import com.valentinilk.shimmer.shimmer

import e0.c2_2

import theme.CardShape
import theme.LocalAppColors

@Composable
fun OfferItem(
    modifier: Modifier,
    offer: Offer,
    isLoading: Boolean,
    onClick: (Offer) -> Unit
) {
    val isSpecialOffer = offer.isSpecial
    val textColor = if (isSpecialOffer) ImperialPurple else LocalAppColors.current.cardColor()
    val backgroundColor =
        if (isSpecialOffer) LocalAppColors.current.specialOfferColor() else LocalAppColors.current.offerColor()

    // The two then() calls are exclusive. While loading, the card is disabled and gets h_2.a with
    // 0.5f plus a shimmer. Once loaded, it gets bounceClick and accepts clicks.
    Surface(
        onClick = { onClick(offer) },
        // Sized from the caller's modifier
        modifier = c2_2.e(c2_2.n(modifier, 148), 201)
            .then(if (isLoading) h_2.a(Modifier, 0.5f).shimmer() else Modifier)
            .then(if (!isLoading) Modifier.bounceClick() else Modifier),
        enabled = !isLoading,
        shape = CardShape,
        color = LocalAppColors.current.cardColor()
    ) {
        // The colours are worked out above and passed down, while the Surface itself always uses
        // cardColor.
        OfferItemContent(offer, textColor, backgroundColor)
    }
}

@Composable
fun OfferLabel(modifier: Modifier = Modifier) {
    // Like OfferItem, this applies the caller's modifier before the same 148 and 201 c2_2 calls.
    Surface(
        modifier = c2_2.e(c2_2.n(modifier, 148), 201).bounceClick(),
        shape = CardShape,
        color = LocalAppColors.current.cardColor()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceAround
        ) {
            // The row takes weight 1f inside the Column. Its own weighted Spacer pushes RewardChip
            // to the far end, past ChestImage.
            CenterHStack(modifier = Modifier.weight(1f)) {
                ChestImage(modifier = Modifier.fillMaxHeight())
                Spacer(modifier = Modifier.weight(1f))
                RewardChip(hasShadow = false)
            }

            OfferHeader()
        }
    }
}
