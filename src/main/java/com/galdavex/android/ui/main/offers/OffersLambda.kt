/*
 * Shows one of two offer UIs, chosen by kind, inside a Compose call. The value in owner and the
 * value passed to invoke play different roles in each branch. For kind 0, owner must be a Context
 * and the argument must be a BaseDialogFragment2. For any other kind, owner must be the
 * BaseDialogFragment2 and the argument is ignored. Both branches share the nullable offer and the
 * view model.
 */
package com.galdavex.android.ui.main.offers

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.widget.PawnsDialog
import app.webview.BaseDialogFragment2
import talrorex.OfferCard
import theme.LocalDimensions

// Kind 0 renders the locked-offer dialog, any other kind renders the suggested offer card.
class OffersLambda(
    val offer: Offer?,
    val viewModel: OffersViewModel,
    val owner: Any,
    val kind: Int,
) {
    @Composable
    operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // If owner is not a Context, this cast throws ClassCastException during
                // composition.
                val context = owner as Context
                val dialog = p1 as BaseDialogFragment2
                // When offer is null, confirmButton is null, so the dialog has only the close
                // button. When offer is present, the confirm click runs OffersClickAction with
                // this view model, the offer and the context cast from owner.
                PawnsDialog(
                    onDismiss = dialog::dismissAllowingStateLoss,
                    image = PawnsImageSource.Drawable(R.drawable.il_offers_locked_modal),
                    title = stringResource(R.string.offers_locked_modal_title),
                    message = stringResource(R.string.offers_locked_modal_message),
                    confirmButton = offer?.let { safeOffer ->
                        PawnsButtonSource.Primary(
                            text = DialogText.Resource(R.string.offers_locked_modal_cta),
                            onClick = OffersClickAction(viewModel, safeOffer, context),
                        )
                    },
                    cancelButton = PawnsButtonSource.Text(
                        text = DialogText.Resource(R.string.common_close),
                    ),
                )
            }
            else -> {
                // Here owner itself is the dialog fragment, and p1 is not read at all.
                val dialog = owner as BaseDialogFragment2
                // The top padding comes from the LocalDimensions composition local, so it follows
                // whatever dimensions the enclosing theme provides.
                val modifier = Modifier.padding(top = LocalDimensions.current.topPadding)
                // Gallery, article mode and geo restriction are all turned off for this card. Of
                // the two callbacks, only onSecond calls the view model, passing the owning dialog
                // plus the value the card supplies.
                OfferCard(
                    modifier = modifier,
                    offer = offer,
                    managePlayer = viewModel::managePlayer,
                    isPlayerLoading = viewModel::isPlayerLoading,
                    enableGallery = false,
                    inArticle = false,
                    enableGeoRestriction = false,
                    onFirst = { },
                    onSecond = { viewModel.offerSecond(dialog, it) }
                )
            }
        }
    }
}
