/*
 * Draws the redownload dialog for a given dialog fragment. Dismissing the dialog closes that
 * fragment. The dialog's body is OfferRedownloadButtons, which receives the same fragment, the
 * view model and the context.
 */
package com.galdavex.android.ui.main.offers.details

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.PawnsDialog
import app.webview.BaseDialogFragment2
import app.offerdetails.OfferDetailsViewModel

// Dialog asking the user to download an offer again.
internal class OfferRedownloadContent(
    val viewModel: OfferDetailsViewModel,
    val context: Context,
) {
    @Composable
    operator fun invoke(p1: BaseDialogFragment2) {
        // dismissAllowingStateLoss avoids the exception a plain dismiss would throw after the
        // host's state is saved.
        val dismiss = { p1.dismissAllowingStateLoss() }
        val dialog = p1
        PawnsDialog(
            onDismiss = dismiss,
            image = PawnsImageSource.Drawable(R.drawable.il_offer_redownload),
            title = stringResource(R.string.offers_redownload_text),
            content = {
                OfferRedownloadButtons(dialog = dialog, viewModel = viewModel, context = context)
            },
        )
    }
}
