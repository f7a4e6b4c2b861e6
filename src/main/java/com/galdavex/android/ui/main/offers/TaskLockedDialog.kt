package com.galdavex.android.ui.main.offers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import com.galdavex.android.R
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.widget.PawnsDialog

/**
 * Content of the locked-offer modal, as OffersLambda's kind 0 draws it: the locked art, title and
 * message, a button to the first unlocked offer when there is one ([onOfferClick], OfferClickAction's
 * work) and Close. The modal showing it is found from its view, and closed by OffersGatedDialogDismiss.
 */
@Composable
fun TaskLockedDialog(offer: Offer?, onOfferClick: (Offer) -> Unit) {
    val dialog = FragmentManager.findFragment<BaseDialogFragment>(LocalView.current)
    val onDismiss = remember(dialog) { OffersGatedDialogDismiss(dialog) }
    PawnsDialog(
        onDismiss = onDismiss,
        image = PawnsImageSource.Drawable(R.drawable.il_offers_locked_modal),
        title = stringResource(R.string.offers_locked_modal_title),
        message = stringResource(R.string.offers_locked_modal_message),
        primaryButton = offer?.let {
            PawnsButtonSource.Primary(text = DialogText.Resource(R.string.offers_locked_modal_cta), onClick = { onOfferClick(it) })
        },
        secondaryButton = PawnsButtonSource.Text(text = DialogText.Resource(R.string.common_close)),
    )
}
