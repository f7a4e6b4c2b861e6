/*
 * Hosts the offer details Compose screen: GetContent collects the view model's viewData as state
 * and passes it, the back-click handler and two OfferDetailsAction instances, built with 0 and 1,
 * to OfferDetailsScreen.
 */
package com.galdavex.android.ui.main.earn.offers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import kotlinx.coroutines.Dispatchers
import offerdetails.OfferDetailsScreen

class OfferDetailsFragment : BaseOfferDetailsFragment() {

    override val screenKey: ConfluenceScreenKeys =
        ConfluenceScreenKeys.ScreenOfferDetails

    private val viewModel: OfferDetailsViewModel by viewModels()

    @Composable
    override fun GetContent() {
        val context = LocalContext.current
        // Each action is remembered with the fragment and current context as keys, so it is
        // rebuilt only when one of them changes, not on every recomposition.
        OfferDetailsScreen(
            viewModel.viewData.collectAsState(Dispatchers.Main.immediate).value,
            viewModel::onBackClick,
            remember(this, context) { OfferDetailsAction(this, context, 0) },
            remember(this, context) { OfferDetailsAction(this, context, 1) },
        )
    }
}
