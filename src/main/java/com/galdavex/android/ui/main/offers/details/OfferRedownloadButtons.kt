package com.galdavex.android.ui.main.offers.details

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.offerdetails.DismissAction
import app.offerdetails.OfferDetailsViewModel
import app.webview.BaseDialogFragment2
import com.galdavex.android.R
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsButtonSecondary

/**
 * The redownload dialog's two buttons (as OfferRedownloadContent calls them): each closes the
 * dialog and opens the offer, as not installed (DismissAction mode 0) or as installed (mode 1, the
 * link then asks for tracking).
 */
@Composable
internal fun OfferRedownloadButtons(dialog: BaseDialogFragment2, viewModel: OfferDetailsViewModel, context: Context) {
    val download = remember(dialog, viewModel, context) { DismissAction(dialog, viewModel, context, 0) }
    val installed = remember(dialog, viewModel, context) { DismissAction(dialog, viewModel, context, 1) }
    Column(Modifier.fillMaxWidth()) {
        PawnsButtonPrimary(text = stringResource(R.string.offers_redownload_download), onClick = { download() }, modifier = Modifier.fillMaxWidth())
        PawnsButtonSecondary(text = stringResource(R.string.offers_redownload_installed), onClick = { installed() }, modifier = Modifier.fillMaxWidth())
    }
}
