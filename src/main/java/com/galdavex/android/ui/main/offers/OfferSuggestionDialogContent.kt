package com.galdavex.android.ui.main.offers

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.webview.BaseDialogFragment2
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.AuthenticationPanel
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.StateFlow
import talrorex.OfferCard

/**
 * The offer suggestion dialog's content (OfferSuggestionDialog.java, in Kotlin): it closes only
 * through its own buttons (not cancelable); over a two-stop gradient (the brand tint to the
 * background, so the texts stay readable), its art, title and description, Start (the suggested
 * offer's click) and Not now (dismiss), and the suggested offer's card (OffersLambda's kind 1),
 * whose video is acquired and watched through [playerFlag] and [settings]; a tap on the card
 * opens the offer and closes the dialog (kind 1's offerSecond, OfferActionHandler's dialog branch).
 */
@Composable
internal fun BaseDialogFragment2.OfferSuggestionDialog(
    offer: Offer,
    dismissDialog: () -> Unit,
    offerClickAction: () -> Unit,
    playerFlag: (Boolean, String) -> Any?,
    settings: (String) -> Any,
) {
    isCancelable = false
    AuthenticationPanel(
        onDismiss = dismissDialog,
        showCloseButton = false,
        image = PawnsImageSource.Drawable(R.drawable.il_offer_suggestion),
        title = stringResource(R.string.offer_suggestion_title),
        subtitle = stringResource(R.string.offer_suggestion_description),
        bottomContent = {
            @Suppress("UNCHECKED_CAST")
            OfferCard(
                modifier = Modifier.padding(top = LocalDimensions.current.topPadding),
                offer = offer,
                managePlayer = { id, shouldBeEnabled, _ -> id?.let { playerFlag(shouldBeEnabled, it) } as ExoPlayer? },
                isPlayerLoading = { id -> settings(id.orEmpty()) as StateFlow<Boolean> },
                shimmer = false,
                showGrid = false,
                onImpression = {},
                onOfferClick = {
                    offerClickAction()
                    dismissDialog()
                },
            )
        },
        primaryButton = PawnsButtonSource.Primary(text = DialogText.Resource(R.string.common_start), onClick = offerClickAction),
        secondaryButton = PawnsButtonSource.Text(text = DialogText.Resource(R.string.common_not_now)),
        backgroundGradient = listOf(PawnsTheme.colors.lightBrand, PawnsTheme.colors.background),
    )
}
